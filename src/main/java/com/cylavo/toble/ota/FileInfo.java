package com.cylavo.toble.ota;

/**
 * An OTA image file found in the OTA folder: a .bin, or an archive holding one.
 */
public class FileInfo {
    private final String filePath;
    private final String fileName;
    private final boolean zip;

    public FileInfo(String filePath, String fileName) {
        this(filePath, fileName, false);
    }

    public FileInfo(String filePath, String fileName, boolean zip) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.zip = zip;
    }

    public String getFileName() {
        return fileName;
    }
}

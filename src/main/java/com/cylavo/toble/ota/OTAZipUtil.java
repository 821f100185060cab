/*
 * Reads firmware images out of archive files for OTAManager. Each of the three readers opens the
 * archive twice, walking entries in order with ZipInputStream and opening the chosen entry's data
 * through ZipFile. Directories and hidden names are skipped, and only names ending in .bin are
 * examined. getFileInfoFromZip and readFileHeader accept an entry only when its 16-byte header
 * carries one of the two tags checkBinCorrect recognises, while readFileData copies the first .bin
 * entry it meets. Errors during the walk are logged and give null or false, and each finally block
 * closes the handles.
 */
package com.cylavo.toble.ota;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class OTAZipUtil {
    private static String TAG = "OTAZipUtil";
    /**
     * Size of the image header that the tag and version bytes are read from.
     */
    private static final int OAD_BLOCK_SIZE = 16;

    /**
     * 获取zip压缩文件中的文件的信息
     */
    public static FileInfo getFileInfoFromZip(String zipPath, String fileName) throws Exception {
        // Returns a FileInfo for the archive itself, not for the entry, as soon as one .bin entry
        // qualifies; null when none does.
        Log.d(TAG, "zipFilePath:" + zipPath);
        Log.d(TAG, "filename:" + fileName);
        byte[] mFileIndexBuffer = new byte[OAD_BLOCK_SIZE];
        ZipFile mZipFile = new ZipFile(zipPath);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(zipPath));
        ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);
        ZipEntry zipEntry;
        try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    continue;
                }
                // On Android a name that begins with a dot counts as hidden, so such entries are
                // skipped.
                if (new File(zipEntry.getName()).isHidden()) {
                    continue;
                }
                if (zipEntry.getName().endsWith(".bin")) {

                    InputStream stream = mZipFile.getInputStream(zipEntry);
                    // Entries no longer than the 16-byte header are passed over.
                    if (stream.available() <= OAD_BLOCK_SIZE) {
                        stream.close();
                        continue;
                    }
                    stream.read(mFileIndexBuffer, 0, OAD_BLOCK_SIZE);
                    byte[] sdType = new byte[4];
                    // Bytes 8–11 of the header hold the image type tag.
                    System.arraycopy(mFileIndexBuffer, 8, sdType, 0, sdType.length);
                    if ( //BBBB
                            (sdType[0] == 0x42
                                    && sdType[1] == 0x42
                                    && sdType[2] == 0x42
                                    && sdType[3] == 0x42)
                                    ||//SSSS
                                    (sdType[0] == 0x53 &&
                                            sdType[1] == 0x53
                                            && sdType[2] == 0x53
                                            && sdType[3] == 0x53)) {
                        stream.close();
                        return new FileInfo(zipPath, fileName, true);
                    }
                    stream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Also runs after the early return above, closing the entry stream, the buffered file
            // stream and the ZipFile.
            if (zipInputStream != null) {
                zipInputStream.closeEntry();
                zipInputStream.close();
                bufferedInputStream.close();
                mZipFile.close();
            }

        }
        return null;
    }

    /**
     * 返回zip中的bin文件的数据
     */
    public static boolean readFileData(String zipFilePath, byte[] mFileBuffer) throws Exception {
        // Copies the first .bin entry into mFileBuffer from offset 0 and returns true, or false
        // when there is none. mFileBuffer must hold the whole entry; OTAManager passes its
        // 262144-byte image buffer.
        Log.d(TAG, "filePath:" + zipFilePath);
        ZipFile mZipFile = new ZipFile(zipFilePath);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(zipFilePath));
        ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);
        ZipEntry zipEntry;
        try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    continue;
                }
                if (new File(zipEntry.getName()).isHidden()) {
                    continue;//过滤隐藏文件
                }
                if (zipEntry.getName().endsWith(".bin")) {
                    InputStream stream = mZipFile.getInputStream(zipEntry);
                    byte[] b = new byte[1024];
                    int len = 0;
                    int total = 0;
                    // Reads in 1024-byte chunks, each appended at the running total, so a
                    // 1500-byte entry lands as 1024 and then 476 bytes.
                    while ((len = stream.read(b)) != -1) {
                        System.arraycopy(b, 0, mFileBuffer, total, len);
                        total += len;
                    }
                    // The header copy is only logged; the caller parses mFileBuffer itself.
                    byte[] mFileIndexBuffer = new byte[OAD_BLOCK_SIZE];
                    System.arraycopy(mFileBuffer, 0, mFileIndexBuffer, 0, OAD_BLOCK_SIZE);
                    Log.d(TAG, "header:" + bytes2HexString(mFileIndexBuffer));
                    stream.close();

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                zipInputStream.closeEntry();
                zipInputStream.close();
                bufferedInputStream.close();
                mZipFile.close();

            }

        }
        return false;
    }

    /**
     * Formats bytes as space-separated upper-case hex.
     */
    public static String bytes2HexString(byte[] bArray) {
        if (bArray == null) return "";
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bArray.length; i++) {
            // 255 & b maps each byte to 0–255, and a single digit gets a leading zero: {0x0A,
            // (byte) 0xFF} becomes "0a ff " and, after upper-casing and trim, "0A FF".
            String sTemp = Integer.toHexString(255 & bArray[i]);
            if (sTemp.length() == 1)
                sTemp = "0" + sTemp;
            sb.append(sTemp);
            sb.append(" ");
        }
        return sb.toString().toUpperCase().trim();
    }


    /**
     * Returns a new 16-byte copy of the header of the first .bin entry that is longer than 16
     * bytes and carries a recognised tag; null when none does or when an error stops the walk.
     */
    public static byte[] readFileHeader(String zipFilePath) throws Exception {
        ZipFile mZipFile = new ZipFile(zipFilePath);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(zipFilePath));
        ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);
        ZipEntry zipEntry;
        try {
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                if (zipEntry.isDirectory()) {
                    continue;
                }
                if (new File(zipEntry.getName()).isHidden()) {
                    continue;//过滤隐藏文件
                }
                if (zipEntry.getName().endsWith(".bin")) {

                    byte[] mFileIndexBuffer = new byte[OAD_BLOCK_SIZE];
                    InputStream stream = mZipFile.getInputStream(zipEntry);
                    if (stream.available() > OAD_BLOCK_SIZE) {
                        stream.read(mFileIndexBuffer, 0, OAD_BLOCK_SIZE);
                        byte[] temp = new byte[4];
                        System.arraycopy(mFileIndexBuffer, 8, temp, 0, temp.length);
                        if (//BBBB
                                (temp[0] == 0x42
                                        && temp[1] == 0x42
                                        && temp[2] == 0x42
                                        && temp[3] == 0x42)
                                        ||//SSSS
                                        (temp[0] == 0x53 &&
                                                temp[1] == 0x53
                                                && temp[2] == 0x53
                                                && temp[3] == 0x53)) {
                            stream.close();
                            Log.d(TAG, "read header:" + bytes2HexString(mFileIndexBuffer));
                            return mFileIndexBuffer;
                        }
                    }
                    stream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipInputStream != null) {
                zipInputStream.closeEntry();
                zipInputStream.close();
                bufferedInputStream.close();
                mZipFile.close();
            }

        }
        return null;


    }
}

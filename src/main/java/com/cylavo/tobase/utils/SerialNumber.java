package com.cylavo.tobase.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Ids for requests and uploaded files.
 */
public class SerialNumber {

    private static final Random random = new Random();

    /**
     * A request serial number: the time to the millisecond and four random digits.
     */
    public static String get() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%04d", random.nextInt(10000));
    }

    /**
     * A random UUID without dashes, e.g. the name of an uploaded file.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

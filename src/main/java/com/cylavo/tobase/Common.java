package com.cylavo.tobase;

/**
 * Constants shared by the screens.
 */
public class Common {
    /**
     * Rows asked for per page of a list; a shorter page is the last one.
     */
    public static final Integer PAGE_SIZE = 10;
}

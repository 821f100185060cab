package com.cylavo.jshare.uitool;

/**
 * A platform as the share board's click callback names it; the callback passes the platform's
 * name beside it, which is what the share uses.
 */
public class SnsPlatform {
}

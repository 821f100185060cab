/*
 * Declares four constants whose ordinals run from 0 for NONE to 3 for BODY.
 */
package com.cylavo.toface.logging;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.cylavo.worker.module;

public class MainActivity {
}

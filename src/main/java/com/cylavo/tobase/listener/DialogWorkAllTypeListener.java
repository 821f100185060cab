/*
 * Returns a code and its name as two Strings together.
 */
package com.cylavo.tobase.listener;

public interface DialogWorkAllTypeListener {
    void onText(
            String code,
            String name);
}

/*
 * Returns one String of text through a single onText callback.
 */
package com.cylavo.tobase.listener;

public interface EditDialogListener {
    void onText(String text);
}

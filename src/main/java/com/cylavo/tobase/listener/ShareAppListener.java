/*
 * Single callback, onItem, that passes nothing back.
 */
package com.cylavo.tobase.listener;

public interface ShareAppListener {
    void onItem();
}

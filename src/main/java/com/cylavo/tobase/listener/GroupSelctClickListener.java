/*
 * Reports an item click as the item's text rather than a position.
 */
package com.cylavo.tobase.listener;

public interface GroupSelctClickListener {
    void onItemClick(String text);
}

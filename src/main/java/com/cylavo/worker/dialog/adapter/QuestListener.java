/*
 * Callback taking an array of selections and one integer score.
 */
package com.cylavo.worker.dialog.adapter;

public interface QuestListener {
    void data(String[] sel, int score);
}

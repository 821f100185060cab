/*
 * Receives ItemQuestAdapter's own sel and score arrays once every question has an answer.
 */
package com.cylavo.worker.dialog.adapter;

public interface QuestionFinishListener {
    void onFinish(String[] sel,String[] score);
}

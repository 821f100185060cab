/*
 * Hands a status string back to its caller through onResult.
 */
package com.cylavo.worker.module.home.listener;

public interface CheckBlackListener {

    void onResult(String status);
}

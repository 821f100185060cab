/*
 * Holds no requests or state of its own; it only hands the application and the HTTP repository to
 * BaseViewModel.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.repository.HttpRepository;

public class HardwordEquipmentViewModel extends BaseViewModel {
    public HardwordEquipmentViewModel(@NonNull Application application, HttpRepository model) {
        super(application, model);
    }
}

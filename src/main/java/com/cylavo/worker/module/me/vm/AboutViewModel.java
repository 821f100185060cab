/*
 * Holds no state or requests of its own; it only passes the application and HTTP repository up to
 * BaseViewModel.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.repository.HttpRepository;

public class AboutViewModel extends BaseViewModel {
    public AboutViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }
}

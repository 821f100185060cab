/*
 * Holds no state or requests; it only hands the application and HTTP repository to BaseViewModel,
 * typed for HttpRepository.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.repository.HttpRepository;

public class BillDetailViewModel extends BaseViewModel<HttpRepository> {

    public BillDetailViewModel(@NonNull Application application, HttpRepository repository) {
        super(application, repository);
    }
}

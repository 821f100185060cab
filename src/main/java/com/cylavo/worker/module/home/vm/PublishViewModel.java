/*
 * Passes the application and HTTP repository to BaseViewModel and adds no state or behaviour of
 * its own.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.repository.HttpRepository;

public class PublishViewModel extends BaseViewModel {
    public PublishViewModel(Application application, HttpRepository model) {
        super(application, model);
    }
}

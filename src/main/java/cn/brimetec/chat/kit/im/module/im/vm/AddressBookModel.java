/*
 * Holds only the repository passed to the base view model and adds no requests or state of its
 * own.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.base.BaseViewModel;

public class AddressBookModel extends BaseViewModel<HttpRepository> {
    public AddressBookModel(Application application, HttpRepository model) {
        super(application, model);
    }
}

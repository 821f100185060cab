package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;

import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * View model type of the recruitment-message layout's binding; no screen of the kit uses it yet.
 */
public class RecruitmentMessageViewModel extends BaseViewModel<HttpRepository> {

    public RecruitmentMessageViewModel(Application application, HttpRepository model) {
        super(application, model);
    }
}

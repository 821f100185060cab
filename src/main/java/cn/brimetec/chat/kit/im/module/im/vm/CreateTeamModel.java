package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;

import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * View model of the create-team screen, which keeps its input in its own views.
 */
public class CreateTeamModel extends BaseViewModel<HttpRepository> {

    public CreateTeamModel(Application application, HttpRepository model) {
        super(application, model);
    }
}

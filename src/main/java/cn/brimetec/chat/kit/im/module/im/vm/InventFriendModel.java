package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

/**
 * The invitation list works on the same friend requests as NewApplyModel.
 */
public class InventFriendModel extends NewApplyModel {

    public InventFriendModel(Application application, HttpRepository model) {
        super(application, model);
    }
}

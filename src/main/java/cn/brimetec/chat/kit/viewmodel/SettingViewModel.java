package cn.brimetec.chat.kit.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Tells a screen that the user's IM settings changed.
 */
public class SettingViewModel extends ViewModel {
    private final MutableLiveData<Object> settingUpdatedLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> settingUpdatedLiveData() {
        return settingUpdatedLiveData;
    }
}

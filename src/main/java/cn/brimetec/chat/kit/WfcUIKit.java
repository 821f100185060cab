package cn.brimetec.chat.kit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * The chat kit's app-wide parts: view models that live as long as the app, shared by its screens.
 */
public class WfcUIKit {
    private static final ViewModelStore APP_STORE = new ViewModelStore();
    private static final ViewModelProvider APP_PROVIDER = new ViewModelProvider(APP_STORE, new ViewModelProvider.NewInstanceFactory());

    public static <T extends ViewModel> T getAppScopeViewModel(Class<T> modelClass) {
        return APP_PROVIDER.get(modelClass);
    }
}

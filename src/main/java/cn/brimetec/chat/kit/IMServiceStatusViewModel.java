package cn.brimetec.chat.kit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether the IM client can be used. The client runs in the app's own process, so it is ready
 * from the start.
 */
public class IMServiceStatusViewModel extends ViewModel {
    private final MutableLiveData<Boolean> imServiceStatusLiveData = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> imServiceStatusLiveData() {
        return imServiceStatusLiveData;
    }
}

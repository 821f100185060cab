/*
 * Keeps the list of status notices and, for as long as the ViewModel lives, listens to ChatManager
 * for connection changes. Each change updates the list and posts a fresh Object to the LiveData as
 * a bare signal; observers then call getNotificationItems for a copy of the list. The listener is
 * removed in onCleared.
 */
package cn.brimetec.chat.kit.conversationlist.notification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;

/**
 * The notices above the conversation lists: while the IM client is not connected, one says so.
 * Each change is told through statusNotificationLiveData.
 */
public class StatusNotificationViewModel extends ViewModel {
    private final MutableLiveData<Object> statusNotificationLiveData = new MutableLiveData<>();
    private final List<StatusNotification> notificationItems = new ArrayList<>();
    /**
     * A single shared instance, so contains and remove match it by identity; StatusNotification
     * does not override equals.
     */
    private final StatusNotification connectionNotification = new StatusNotification("连接已断开");
    /**
     * Held in a field so that the same reference goes to add and to remove.
     */
    private final OnConnectionStatusChangeListener connectionStatusChangeListener = this::onConnectionStatusChange;

    public StatusNotificationViewModel() {
        ChatManager.Instance().addConnectionChangeListener(connectionStatusChangeListener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ChatManager.Instance().removeConnectionChangeListener(connectionStatusChangeListener);
    }

    private void onConnectionStatusChange(int status) {
        if (status == ChatManager.CONNECTION_STATUS_CONNECTED) {
            notificationItems.remove(connectionNotification);
        } else if (!notificationItems.contains(connectionNotification)) {
            notificationItems.add(connectionNotification);
        }
        // postValue works from any thread, and the main thread later delivers it to observers.
        statusNotificationLiveData.postValue(new Object());
    }

    public MutableLiveData<Object> statusNotificationLiveData() {
        return statusNotificationLiveData;
    }

    public List<StatusNotification> getNotificationItems() {
        // A copy, so callers cannot change the list this ViewModel edits.
        return new ArrayList<>(notificationItems);
    }
}

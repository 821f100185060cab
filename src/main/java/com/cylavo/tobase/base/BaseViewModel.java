package com.cylavo.tobase.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the view models: holds the data layer ({@code model}) and the UI events (getUC()) that
 * its screen (BaseImmersionFragment, BaseActivity, BaseDialogFragment) carries out: the loading
 * dialog, the page states (loading, empty, error, content), opening a screen and closing it.
 * Requests subscribed through it (it is a Consumer of their Disposable) end when it is cleared.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {

    public static final String CANONICAL_NAME = "CANONICAL_NAME";
    public static final String BUNDLE = "BUNDLE";

    protected M model;
    private UIChangeLiveData uc;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog(null);
    }

    public void showDialog(String title) {
        getUC().getShowDialogEvent().setValue(title);
    }

    public void dismissDialog() {
        getUC().getDismissDialogEvent().call();
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(BUNDLE, bundle);
        }
        getUC().getStartContainerActivityEvent().setValue(params);
    }

    public void finish() {
        getUC().getFinishEvent().call();
    }

    protected void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        addSubscribe(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        compositeDisposable.clear();
    }

    /**
     * The events a view model sends to its screen.
     */
    public static final class UIChangeLiveData {
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;
        private SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Void> loadEvent;
        private SingleLiveEvent<EventContaner> emptyEvent;
        private SingleLiveEvent<Void> errorEvent;
        private SingleLiveEvent<Void> contentEvent;

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent = create(showDialogEvent);
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent = create(dismissDialogEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent = create(startContainerActivityEvent);
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent = create(finishEvent);
        }

        /** The page is loading. */
        public SingleLiveEvent<Void> getLoadEvent() {
            return loadEvent = create(loadEvent);
        }

        /** The page has nothing to show; the value (or none) gives its image and text. */
        public SingleLiveEvent<EventContaner> getEmptyEvent() {
            return emptyEvent = create(emptyEvent);
        }

        /** Loading the page failed. */
        public SingleLiveEvent<Void> getErrorEvent() {
            return errorEvent = create(errorEvent);
        }

        /** The page shows its content. */
        public SingleLiveEvent<Void> getContentEvent() {
            return contentEvent = create(contentEvent);
        }

        private <T> SingleLiveEvent<T> create(SingleLiveEvent<T> event) {
            return event == null ? new SingleLiveEvent<T>() : event;
        }
    }
}

/*
 * Creates view models by reflection, handing each the Application and HttpRepository captured when
 * the process-wide factory was first built. A class without a public (Application, HttpRepository)
 * constructor falls back to NewInstanceFactory's plain creation.
 */
package cn.brimetec.chat.kit.im.module.repository.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.brimetec.chat.kit.im.module.repository.HttpRepository;
import cn.brimetec.chat.kit.im.module.repository.http.HttpImSourceImpl;
import cn.brimetec.chat.kit.im.module.repository.http.service.ImApiService;

import com.cylavo.tobase.http.base.imp.RetrofitClient;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds the chat kit's view models. Each of them takes (Application, HttpRepository); the
 * repository is the chat kit's, over its ImApiService from the shared RetrofitClient.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field holds the Application, which lives as long as the process; the lint check
     * for static context fields is silenced here.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final HttpRepository httpRepository;

    /**
     * Returns the process-wide factory; the application is used by the call that builds it.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // Double-checked locking on the volatile field, so concurrent first calls still build a
        // single factory.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, provideRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The next getInstance builds a new factory and calls provideRepository again, but
     * HttpImSourceImpl.getInstance still returns its first instance, so the new service is not
     * used there.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Package-private so code in this package can get the same repository wiring without the
     * factory.
     */
    static HttpRepository provideRepository() {
        ImApiService service = RetrofitClient.getInstance().create(ImApiService.class);
        return HttpRepository.getInstance(HttpImSourceImpl.getInstance(service));
    }

    private AppViewModelFactory(Application application, HttpRepository httpRepository) {
        this.mApplication = application;
        this.httpRepository = httpRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only a public constructor taking exactly these two parameter
            // types.
            return modelClass.getConstructor(Application.class, HttpRepository.class)
                    .newInstance(mApplication, httpRepository);
        } catch (NoSuchMethodException e) {
            // The superclass fallback needs a no-argument constructor.
            return super.create(modelClass);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            // InvocationTargetException here means the view model's constructor itself threw; that
            // exception stays in the cause chain.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}

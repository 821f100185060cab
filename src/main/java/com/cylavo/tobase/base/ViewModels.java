/*
 * create() finds the view model class from the screen's generic declarations and asks a
 * ViewModelProvider bound to owner for it, with a factory that calls the class's public
 * (Application) constructor. Because the provider keeps models in the owner's store, a second call
 * with the same owner and class returns the same instance.
 */
package com.cylavo.tobase.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes the default view model of a screen that gives none in initViewModel(): the class named by
 * the screen's second type argument (BaseViewModel where that is not a class), built with its
 * (Application) constructor.
 */
final class ViewModels {

    private ViewModels() {
    }

    static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Object screen, final Application application) {
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        // Walks up from the screen's own class. For example, for a class declared as Page extends
        // Base<Binding, LoginViewModel>, args[1] is LoginViewModel and the walk stops. A type
        // variable in that place is not a Class, so the search goes on to the next superclass; if
        // none fits, BaseViewModel itself is used.
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    modelClass = ((Class<?>) args[1]).asSubclass(BaseViewModel.class);
                    break;
                }
            }
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> cls) {
                try {
                    // Any class without a public constructor taking only an Application fails
                    // here, wrapped in a RuntimeException.
                    return cls.getConstructor(Application.class).newInstance(application);
                } catch (Exception e) {
                    throw new RuntimeException("Cannot create an instance of " + cls, e);
                }
            }
        };
        // Unchecked: if the caller expects a type other than the one found, the ClassCastException
        // shows up at the caller's assignment.
        @SuppressWarnings("unchecked")
        VM viewModel = (VM) new ViewModelProvider(owner, factory).get(modelClass);
        return viewModel;
    }
}

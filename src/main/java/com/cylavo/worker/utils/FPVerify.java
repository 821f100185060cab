package com.cylavo.worker.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPVerify;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.app.AppApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Real-person verification. start(token, listener) runs the check for a token that the server
 * issued. start(fragment) begins it from a screen: the screen's view model asks the server for
 * the token and handles the outcome (its getAuth or getAuthToken); a screen whose view model has
 * neither opens the verification page (OperateFragment, type 14), whose retry button runs it.
 */
public class FPVerify {

    private static final String OPERATE_FRAGMENT = "com.cylavo.worker.module.start.view.OperateFragment";
    private static final String[] AUTH_METHODS = {"getAuth", "getAuthToken"};

    public static void start(String verifyToken, RPEventListener listener) {
        RPVerify.start(AppApplication.getInstance(), verifyToken, listener);
    }

    public static void start(Fragment fragment) {
        Object viewModel = viewModelOf(fragment);
        if (viewModel != null) {
            for (String name : AUTH_METHODS) {
                try {
                    Method method = viewModel.getClass().getMethod(name);
                    method.invoke(viewModel);
                    return;
                } catch (NoSuchMethodException e) {
                    // try the next name
                } catch (ReflectiveOperationException e) {
                    KLog.e("FPVerify", name + ": " + e);
                    return;
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 14);
        fragment.startActivity(new Intent(fragment.requireContext(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, OPERATE_FRAGMENT)
                .putExtra(ContainerActivity.BUNDLE, bundle));
    }

    private static Object viewModelOf(Fragment fragment) {
        if (!(fragment instanceof BaseImmersionFragment)) {
            return null;
        }
        try {
            Field field = BaseImmersionFragment.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return field.get(fragment);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

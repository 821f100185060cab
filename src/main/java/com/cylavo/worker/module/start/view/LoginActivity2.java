package com.cylavo.worker.module.start.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cylavo.tobase.base.ContainerActivity;

/**
 * The login screen that the start and the guide open: SMS login or registration
 * (LoginPhoneMessageFragment), from which the password login opens.
 */
public class LoginActivity2 extends ContainerActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent().getStringExtra(FRAGMENT) == null) {
            getIntent().putExtra(FRAGMENT, LoginPhoneMessageFragment.class.getCanonicalName());
        }
        super.onCreate(savedInstanceState);
    }
}

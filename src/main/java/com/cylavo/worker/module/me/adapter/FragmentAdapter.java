/*
 * Pager adapter over a caller's fragment list. Its tab titles come from one of two fixed two-entry
 * arrays, chosen once in the constructor from the current user's type and manager mode.
 */
package com.cylavo.worker.module.me.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.app.AppApplication;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {
    private String[] tabs1 = {"班组", "个人"},
            tabs2 = {"招聘", "公司"},
            tabs;
    /**
     * Kept by reference; getCount and getItem read it live.
     */
    ArrayList<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // User type "11" gets tabs1. For any other type, a project manager gets tabs2 only in mode
        // 300 and tabs1 in any other mode; a user who is not a project manager gets tabs2.
        if (("11").equals(AppApplication.getInstance().getCurrentUserType())) {
            tabs = tabs1;
        } else {
            if (UserUtils.isProjectManager()) {
                if (UserUtils.getManagerMode() == 300) {
                    tabs = tabs2;
                } else {
                    tabs = tabs1;
                }
            } else {
                tabs = tabs2;
            }
        }

        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from a two-entry array, so the fragment list must hold at most two
        // fragments, in the same order as the titles.
        return tabs[position];
    }

}

/*
 * Delivers a whole ArrayList of ProjectType.ListBean items in one call.
 */
package com.cylavo.tobase.listener;

import com.cylavo.tobase.bean.ProjectType;

import java.util.ArrayList;

public interface DialogResultManyListener {
    void onData(ArrayList<ProjectType.ListBean> data);
}

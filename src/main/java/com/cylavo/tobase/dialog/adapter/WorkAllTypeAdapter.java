package com.cylavo.tobase.dialog.adapter;

import com.cylavo.tobase.bean.WorkAllTypeResponse;

/**
 * The work types of the picker, by name.
 */
public class WorkAllTypeAdapter extends SingleSelectAdapter<WorkAllTypeResponse> {

    @Override
    String text(WorkAllTypeResponse item) {
        return item.getName();
    }
}

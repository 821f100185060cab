package com.cylavo.tobase.dialog.adapter;

import com.cylavo.tobase.bean.WorkTypeRespone;

/**
 * The worker posts (group 11).
 */
public class WorkTypeAdapter11 extends SingleSelectAdapter<WorkTypeRespone> {

    /**
     * Chooses the first post, as a tap on it does.
     */
    public void firstClick() {
        if (getItemCount() > 0) {
            select(null, 0);
        }
    }

    @Override
    String text(WorkTypeRespone item) {
        return item.getPostName();
    }
}

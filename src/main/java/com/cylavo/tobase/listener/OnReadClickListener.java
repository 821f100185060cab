/*
 * Same shape as OnItemClickListener: the clicked View plus its int position.
 */
package com.cylavo.tobase.listener;

import android.view.View;

public interface OnReadClickListener {
    void onItemClick(View view , int position);
}

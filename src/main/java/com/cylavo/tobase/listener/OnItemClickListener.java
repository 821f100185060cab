/*
 * Reports an item click with the clicked View and its int position.
 */
package com.cylavo.tobase.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view , int position);
}

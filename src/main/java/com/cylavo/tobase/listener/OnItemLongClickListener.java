/*
 * Reports a long click with the RecyclerView holder, its position and the View.
 */
package com.cylavo.tobase.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}

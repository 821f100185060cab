/*
 * Callback that receives the clicked item view and its adapter position.
 */
package com.cylavo.jshare;

import android.view.View;

/**
 * RecycleView item点击接口
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}

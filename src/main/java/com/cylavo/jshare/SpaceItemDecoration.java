/*
 * Spaces a three-column RecyclerView grid. Each item gets a left offset chosen by its column, and
 * every row after the first gets a fixed top gap. The column spacing is either passed in or
 * computed from the screen width.
 */
package com.cylavo.jshare;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.jshare.uitool.DensityUtil;

/**
 * 自定义ItemDecoration，设置RecyclerView的列间距和行间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private Activity context;

    public SpaceItemDecoration(int space, Activity context) {
        this.space = space;
        this.context = context;
    }

    /**
     * Spreads the leftover width over the gaps. For example, on a 1080 px screen where 90dp is 270
     * px, (1080 - 810) / 6 gives 45. The result goes negative if the screen is narrower than three
     * buttons.
     */
    public SpaceItemDecoration(Activity context) {
        int screenWidth = DensityUtil.getScreenWidth(context); // 屏幕宽度
        int buttonWidth = DensityUtil.dip2px(context, 90.0F) * 3; // 按钮总宽度
        space = (screenWidth - buttonWidth) / 6;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column comes from the adapter position mod 3, so position 4 is in the second column
        // and gets one space of left offset.
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            //第一列
            outRect.left = 0;
        } else if ((parent.getChildAdapterPosition(view) % 3) == 1) {
            //第二列
            outRect.left = space;
        } else {
            //第三列
            outRect.left = space * 2;
        }
        // 行间距
        if (parent.getChildAdapterPosition(view) >= 3) {
            // Positions 3 and up are below the first row, so they get a 10dp gap above.
            outRect.top = DensityUtil.dip2px(context, 10.0F);
        } else {
            outRect.top = 0;
        }
    }
}

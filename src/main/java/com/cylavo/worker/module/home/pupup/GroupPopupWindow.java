/*
 * A pop-up window, 400dp high and full width, lists projects in rv1 through a GroupAdapter that
 * also receives rv2 and the activity. setOnItemLisener must be called before setData, because
 * setData hands the listener's current value to the new adapter and a later change never reaches
 * it. showBackground dims the host activity's window.
 */
package com.cylavo.worker.module.home.pupup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.alibaba.security.common.utils.DisplayUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.adapter.GroupAdapter;
import com.cylavo.worker.module.home.listener.SelectProjectGroupItemListener;

public class GroupPopupWindow extends PopupWindow {
    public final RecyclerView rl1;
    private final RecyclerView rl2;
    private Activity context;

    public GroupPopupWindow(Activity context) {
        super(context);
        //设置窗口的地、宽和背景色
        this.setHeight(DisplayUtils.dip2px(context, 400));
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹窗外是否可点击
        this.setOutsideTouchable(true);
        // Focus lets the popup take key events, so Back dismisses it.
        this.setFocusable(true);
        // A non-null background lets outside taps dismiss the popup on older platforms.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = LayoutInflater.from(context).inflate(R.layout.popup_group_select, null, false);
        this.context = context;

        rl1 = v.findViewById(R.id.rv1);
        rl2 = v.findViewById(R.id.rv2);
        this.setContentView(v);
    }

    /**
     * Sets the whole activity window's alpha, for example 0.5f to dim it; nothing here resets it
     * on dismiss, so passing 1f back is left to the caller.
     */
    public void showBackground(float f) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = f;
        context.getWindow().setAttributes(lp);
    }

    private GroupAdapter groupAdapter;

    /**
     * Each call builds a new adapter and replaces the previous one.
     */
    public void setData(ProgramRespone programRespone) {
        groupAdapter = new GroupAdapter(rl2, context);
        groupAdapter.setOnItemLisener(listener);
        rl1.setLayoutManager(new LinearLayoutManager(context));
        rl1.setAdapter(groupAdapter);
        groupAdapter.setNewData(programRespone.getList());

    }

    public SelectProjectGroupItemListener listener;

    public void setOnItemLisener(SelectProjectGroupItemListener listener) {
        this.listener = listener;
    }

}

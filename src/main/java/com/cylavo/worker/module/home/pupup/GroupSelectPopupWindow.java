/*
 * Offers a 110 dp dropdown listing the two group types other than the current one, and reports the
 * text of the tapped type. setCurrent fills the two labels and setListener wires their taps. Since
 * the text is read at tap time, the two calls can come in either order.
 */
package com.cylavo.worker.module.home.pupup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylavo.tobase.listener.GroupSelctClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.utils.DensityUtil;

public class GroupSelectPopupWindow extends PopupWindow {

    /**
     * The three type labels serve as switch cases and also as the text shown and reported back.
     */
    public final static String TYPE_WORK = "零工";
    public final static String TYPE_MANAGER = "工程管理人员";
    public final static String TYPE_GLASS = "班组";


    private final TextView tv1;
    private final TextView tv2;

    public GroupSelectPopupWindow(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(DensityUtil.dip2px(context, 110));

        setOutsideTouchable(true);

        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = LayoutInflater.from(context).inflate(R.layout.popup_group_3, null, false);

        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        setContentView(view);
    }

    /**
     * Shows the other two types: for example, a current TYPE_WORK puts TYPE_GLASS in the first
     * label and TYPE_MANAGER in the second. An unknown value leaves the labels unchanged, and a
     * null argument throws NullPointerException from the string switch.
     */
    public void setCurrent(String typeWork) {
        if (tv1 == null || tv2 == null) {
            return;
        }
        switch (typeWork) {
            case TYPE_WORK:
                tv1.setText(TYPE_GLASS);
                tv2.setText(TYPE_MANAGER);
                break;
            case TYPE_MANAGER:
                tv1.setText(TYPE_GLASS);
                tv2.setText(TYPE_WORK);
                break;
            case TYPE_GLASS:
                tv1.setText(TYPE_WORK);
                tv2.setText(TYPE_MANAGER);
                break;
        }
    }

    /**
     * The listener is captured in both click handlers. A null listener makes taps do nothing, and
     * calling this again replaces both handlers.
     */
    public void setListener(GroupSelctClickListener listener) {
        if (tv1 != null) {
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(tv1.getText().toString());
                    }
                }
            });
        }
        if (tv2 != null) {
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(tv2.getText().toString());
                    }
                }
            });
        }
    }
}

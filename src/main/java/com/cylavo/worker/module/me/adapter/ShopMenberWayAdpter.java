/*
 * Shows purchase options as selectable cards with one highlighted choice, and reports choices to a
 * listener. position holds the selected adapter position and sel the view drawn as selected.
 * convert repaints each row from position and selects position 0 by default while the remembered
 * choice is still 0. A click moves the highlight and updates position. Each card shows the name,
 * the renew amount with a yen sign, and the face price struck through. A discount tag appears when
 * the time unit is 11.
 */
package com.cylavo.worker.module.me.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;

public class ShopMenberWayAdpter extends BaseQuickAdapter<PayShopResponse, BaseViewHolder> {

    /**
     * Can be set directly or through setOnItemLisener.
     */
    public OnItemClickListener listener;
    /**
     * View currently drawn as selected; dropped when the view it points to is rebound for another
     * position.
     */
    public LinearLayout sel;
    /**
     * Starts at 0, so the first option is the selected one until the user taps another.
     */
    private int position=0;
    public ShopMenberWayAdpter() {
        super(R.layout.item_money_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayShopResponse item) {
        LinearLayout ll = helper.<LinearLayout>getView(R.id.ll);
        TextView tvDiscount = helper.getView(R.id.tvDiscount);
        TextView tvMoneyTip = helper.<TextView>getView(R.id.tvMoneyTip);
        TextView tvMoney = helper.<TextView>getView(R.id.tvMoney);
        TextView tvMoneyFree = helper.<TextView>getView(R.id.tvMoneyFree);
        // setFlags replaces the paint flags with strike-through plus anti-aliasing on every bind.
        tvMoneyFree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);   //加中划线
        tvMoneyFree.setText(Html.fromHtml("&yen")+item.getFacePrice());
        // Time unit 11 shows the discount tag. Other units use INVISIBLE, which keeps the tag's
        // space so the card layout does not shift.
        if (item.getTimeUnit()==11){
            tvDiscount.setVisibility(View.VISIBLE);
        }else{
            tvDiscount.setVisibility(View.INVISIBLE);
        }

        tvMoneyTip.setText(item.getName());
        tvMoney.setText(Html.fromHtml("&yen")+item.getRenewActAmount());
        // Every bind sets this row's background from whether it is the remembered position.
        if (helper.getAdapterPosition() == position) {
            sel = ll;
            ll.setBackgroundResource(R.drawable.shape_money_corner_select);
        } else {
            // Views are recycled, so the remembered view may now show another position. Clearing
            // sel stops a later click from un-highlighting the wrong card.
            if (sel == ll) {
                sel = null;
            }
            ll.setBackgroundResource(R.drawable.shape_money_corner);
        }
        // While no other option is chosen, binding position 0 makes it the default choice and calls
        // the listener with a null view.
        // The listener must be set before data is bound, because this call has no null check.
        if (helper.getAdapterPosition() == 0 && position == 0) {
            if(sel!=null){
                sel.setBackgroundResource(R.drawable.shape_money_corner);
            }
            position = helper.getAdapterPosition();
            sel = ll;//记录一下
            ll.setBackgroundResource(R.drawable.shape_money_corner_select);
            listener.onItemClick(null, helper.getAdapterPosition());
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a click changes neither the highlight nor position.
                if (listener != null) {
                    if(sel!=null){
                        sel.setBackgroundResource(R.drawable.shape_money_corner);
                    }
                    // position is updated before the callback, so a later rebind repaints the new
                    // choice as selected.
                    position = helper.getAdapterPosition();
                    sel = ll;//记录一下
                    sel.setBackgroundResource(R.drawable.shape_money_corner_select);
                    listener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemLisener(OnItemClickListener onItemLisener) {
        this.listener = onItemLisener;
    }
}

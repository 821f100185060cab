/*
 * Binds rejection records into rows whose layout depends on mode. Mode 1 shows a compact second
 * layout with the last rejection's avatar, name, post and work name, plus a score. Modes 3 and 4
 * show the main layout, with the current rejection in a blue, disabled modify area. Any other mode
 * shows the main layout and fills the modify area only when a rejection exists. Every branch reads
 * getLastrejection(), so each item must carry one, and taps on the modify area are reported with
 * the row position.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.FlowRejectionRecordResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.ScoreView;

public class RejectClassMemberAdapter extends BaseQuickAdapter<FlowRejectionRecordResponse.RejectionListDTO, BaseViewHolder> {

    /**
     * The default 0 takes the last branch. setMode does not rebind rows, so a new mode only shows
     * on views bound after the change unless the data is refreshed.
     */
    private int mode = 0;

    public RejectClassMemberAdapter() {
        super(R.layout.item_im_reject_class_menber);
    }

    private OnItemClickListener listener;

    public void setItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowRejectionRecordResponse.RejectionListDTO item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        TextView tvName = (TextView) helper.getView(R.id.tvName);
        TextView tvTip = (TextView) helper.getView(R.id.tvTip);
        ImageView ivImSwip = (ImageView) helper.getView(R.id.ivImSwip);

        ImageView ivModifyAvatar = (ImageView) helper.getView(R.id.ivModifyAvatar);
        TextView tvModifyOperate = (TextView) helper.getView(R.id.tvModifyOperate);
        TextView tvModifyName = (TextView) helper.getView(R.id.tvModifyName);
        TextView tvModifyTip = (TextView) helper.getView(R.id.tvModifyTip);

        FrameLayout llModify = (FrameLayout) helper.getView(R.id.llModify);
        LinearLayout llModifyEnd = (LinearLayout) helper.getView(R.id.llModifyEnd);
        LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
        LinearLayout llItem2 = (LinearLayout) helper.getView(R.id.llItem2);
        ImageView ivAvatar2 = (ImageView) helper.getView(R.id.ivAvatar2);
        TextView tvName2 = (TextView) helper.getView(R.id.tvName2);
        TextView tvTip2 = (TextView) helper.getView(R.id.tvTip2);
        ScoreView scoreView = helper.getView(R.id.scoreView);
        // Mode 1 hides the swipe icon and the whole modify area, so no modify taps can come from
        // these rows.
        if (mode == 1) {
            llItem2.setVisibility(View.VISIBLE);
            llItem.setVisibility(View.GONE);
            ivImSwip.setVisibility(View.GONE);
            llModify.setVisibility(View.GONE);
            GlideUtils.loadCircle(ivAvatar2, item.getLastrejection().getAvatar());
            tvName2.setText(item.getLastrejection().getName());
            // The post and work names are joined with one space, so "Teacher" and "Math" give
            // "Teacher Math"; Java string concatenation renders a null part as "null".
            tvTip2.setText(item.getLastrejection().getPostName() + " " + item.getLastrejection().getWorkName());
            scoreView.setScore(item.getLastrejection().getScore());
        } else if (mode == 3) {
            llItem.setVisibility(View.VISIBLE);
            llItem2.setVisibility(View.GONE);
            tvModifyOperate.setVisibility(View.GONE);
            llModifyEnd.setVisibility(View.VISIBLE);
            llModify.setBackgroundResource(R.drawable.shape_bg_blue);
            GlideUtils.loadCircle(ivAvatar, item.getLastrejection().getAvatar());
            tvName.setText(item.getLastrejection().getName());
            tvTip.setText(item.getLastrejection().getPostName() + " " + item.getLastrejection().getWorkName());
            // If there is no rejection, the modify views are cleared so a recycled row shows
            // nothing from a previous bind.
            if (item.getRejection() != null) {

                GlideUtils.loadCircle(ivModifyAvatar, item.getRejection().getAvatar());
                tvModifyName.setText(item.getRejection().getName());
                tvModifyTip.setText(item.getRejection().getPostName() + " " + item.getRejection().getWorkName());
            } else {
                ivModifyAvatar.setImageDrawable(null);
                tvModifyName.setText("");
                tvModifyTip.setText("");
            }
            // A disabled view does not call its click listener, so in modes 3 and 4 the modify
            // area reports no taps.
            llModify.setEnabled(false);
        } else if (mode == 4) {
            llItem.setVisibility(View.VISIBLE);
            llItem2.setVisibility(View.GONE);
            tvModifyOperate.setVisibility(View.GONE);
            llModifyEnd.setVisibility(View.VISIBLE);
            llModify.setBackgroundResource(R.drawable.shape_bg_blue);
            GlideUtils.loadCircle(ivAvatar, item.getLastrejection().getAvatar());
            tvName.setText(item.getLastrejection().getName());
            tvTip.setText(item.getLastrejection().getPostName() + " " + item.getLastrejection().getWorkName());
            if (item.getRejection() != null) {

                GlideUtils.loadCircle(ivModifyAvatar, item.getRejection().getAvatar());
                tvModifyName.setText(item.getRejection().getName());
                tvModifyTip.setText(item.getRejection().getPostName() + " " + item.getRejection().getWorkName());
            } else {
                ivModifyAvatar.setImageDrawable(null);
                tvModifyName.setText("");
                tvModifyTip.setText("");
            }
            llModify.setEnabled(false);
        } else {
            // Because mode is shared by every row, a recycled view was last bound in this same
            // mode unless setMode changed in between. So the views this branch leaves alone keep
            // their layout defaults.
            llItem.setVisibility(View.VISIBLE);
            llItem2.setVisibility(View.GONE);
            GlideUtils.loadCircle(ivAvatar, item.getLastrejection().getAvatar());
            tvName.setText(item.getLastrejection().getName());
            tvTip.setText(item.getLastrejection().getPostName() + " " + item.getLastrejection().getWorkName());
            // With no rejection, the modify views keep whatever they already held.
            if (item.getRejection() != null) {

                GlideUtils.loadCircle(ivModifyAvatar, item.getRejection().getAvatar());
                tvModifyName.setText(item.getRejection().getName());
                tvModifyTip.setText(item.getRejection().getPostName() + " " + item.getRejection().getWorkName());
            }
        }
        // Attached in every mode, but it can only fire in the last branch, where this method
        // neither hides nor disables llModify.
        llModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }
}

/*
 * Lists phone contacts under letter headers and shows, for each row, whether the contact is being
 * verified, is already a friend, or can be added. The header key is the first character of the
 * pinyin, or of the phone number when the pinyin is empty. A header shows only when the key
 * differs from the row above, so the data must be sorted by that key for groups to stay together.
 * setMap must be called before rows whose flag is not 1 are bound, because the friend lookup by
 * phone number reads it. Only the add button of a contact not yet added reports clicks.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.bean.FriendListResponse;
import com.cylavo.tobase.bean.PhoneDto;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.Map;

public class ContactAdapter extends BaseQuickAdapter<PhoneDto, BaseViewHolder> {
    private OnItemClickListener listener;
    /**
     * Friends keyed by phone number. A hit marks the contact as added and supplies the avatar and
     * display name.
     */
    private Map<String, FriendListResponse> map;

    public ContactAdapter() {
        super(R.layout.item_im_contact);
    }

    public void setMap(Map<String, FriendListResponse> map) {
        this.map = map;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneDto item) {
        helper.setText(R.id.tvTitle, item.getName());
        Button btn = helper.findView(R.id.btn);
        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        TextView tvTip = helper.findView(R.id.tvTip);
        // Example: pinyin "zhang" gives "z". An empty pinyin with a phone number starting with 1
        // gives "1".
        String currentKey = TextUtils.isEmpty(item.getPinyin()) ? item.getTelPhone().charAt(0) + "" : item.getPinyin().charAt(0) + "";
        // Comparing with the previous item's key decides the header. Keys "z" then "z" hide the
        // second header, while keys "y" then "z" show "z".
        if (helper.getAdapterPosition() > 0) {//只有在它不是第一个的时候，才去获取上一个的首字母,  然后在做判断
            String lastKey = TextUtils.isEmpty(getData().get(helper.getAdapterPosition() - 1).getPinyin()) ? getData().get(helper.getAdapterPosition() - 1).getTelPhone().charAt(0) + "" : getData().get(helper.getAdapterPosition() - 1).getPinyin().charAt(0) + "";//获取到上一个item的判断值
            //若和上一个item的判断值相等 , 说明是一组,则不需要设置
            if (currentKey.equals(lastKey)) {
                tvTip.setVisibility(View.GONE);
            } else {
                //若和上一个item的判断值不等 , 说明不是一组,则需要设置
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText(currentKey);
            }
        } else {// 第一个就需要显示
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(currentKey);
        }
        // Flag 1 shows a disabled gray button labelled 验证中 with the default avatar, and skips the
        // friend lookup.
        if (item.getFlag() == 1) {
            btn.setBackgroundResource(R.drawable.shape_button_gray_corner_6);
            btn.setText("验证中");
            GlideUtils.loadCircle(ivAvatar, R.mipmap.ic_avatar);
            btn.setEnabled(false);
        } else {
            if (map.get(item.getTelPhone()) != null) {//已添加
                GlideUtils.loadCircle(ivAvatar, map.get(item.getTelPhone()).getAvatar());
                btn.setBackgroundResource(R.drawable.shape_bg_blue_corners_6);
                // For a known friend, the friend's name replaces the contact name set above.
                helper.setText(R.id.tvTitle, map.get(item.getTelPhone()).getName());
                btn.setText("已添加");
                // Text color is set in both branches because a recycled button keeps the color of
                // the row it showed before.
                btn.setTextColor(BApplication.getInstance().getResources().getColor(R.color.white));
                btn.setEnabled(false);
            } else {//未添加
                GlideUtils.loadCircle(ivAvatar, R.mipmap.ic_avatar);
                btn.setBackgroundResource(R.drawable.shape_button_topic_6);
                btn.setText("添加");
                btn.setTextColor(BApplication.getInstance().getResources().getColor(R.color.black));
                btn.setEnabled(true);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // The button, not the row, is passed as the clicked view.
                            listener.onItemClick(btn, helper.getAdapterPosition());
                        }
                    }
                });
            }
        }


    }

    public void setItemListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

}

/*
 * Renders each alerted user as an avatar with a name, pulsing and showing an alarm icon when the
 * entry is new. The animation is tied to the attach and detach of the row's frame, so it starts
 * when the view enters the window and is cleared when it leaves. Tapping a user other than the
 * signed-in one opens a single chat with that user's principal code.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.AlarmSafeListResponse;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.wildfirechat.model.Conversation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

public class AlarmSafePersonAdapter extends BaseQuickAdapter<AlarmSafeListResponse.AlertUsersDTO, BaseViewHolder> implements LoadMoreModule {

    public int position = -1;

    public OnItemClickListener listener;




    public AlarmSafePersonAdapter() {
        super(R.layout.im_item_alarm_safe);

    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmSafeListResponse.AlertUsersDTO item) {

        TextView tvName = helper.getView(R.id.tvName);
        FrameLayout llPerson = helper.getView(R.id.fl);

        tvName.setText(item.getNickname());
        ImageView ivPerson = helper.getView(R.id.ivPerson);
        ImageView ivAlarm = helper.getView(R.id.ivAlarm);
        // The listener from an earlier bind is kept in the frame's tag. Removing it first stops a
        // recycled view from piling up listeners that would animate against a previous item.
        if (llPerson.getTag() instanceof View.OnAttachStateChangeListener) {
            llPerson.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) llPerson.getTag());
        }

        View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Reads isNew at attach time, not bind time, so the flag's value when the view
                // appears decides the icon and the scale.
                if (item.isNew()) {
                    ivAlarm.setVisibility(View.VISIBLE);
                    AnimationUtils.scale(llPerson);
                } else {
                    ivAlarm.setVisibility(View.GONE);
                    AnimationUtils.clearScale(llPerson);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                AnimationUtils.clearScale(llPerson);
            }
        };
        llPerson.addOnAttachStateChangeListener(onAttachStateChangeListener);
        // Stored so the next bind of this view can find and remove it.
        llPerson.setTag(onAttachStateChangeListener);
        GlideUtils.loadRoundCorner(ivPerson, item.getAvatar(), R.mipmap.icon_def_avatar);
        llPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing against the signed-in user's code keeps a tap on one's own avatar from
                // opening a chat with oneself.
                if (!BApplication.getInstance().getUserCode().equals(item.getPrincipalCode())) {
                    Intent intent = new Intent(getContext(), ConversationActivity.class);
                    intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, item.getPrincipalCode()));
                    getContext().startActivity(intent);
                }

            }
        });
    }

}

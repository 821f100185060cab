/*
 * Conversation screen that adds status-bar styling on top of the inherited view setup and replaces
 * the portrait-tap behaviour. A tap on an avatar first applies the group's private-chat
 * restriction, using the inherited group and user view models. Then, for users not marked deleted,
 * it opens a profile page hosted in ContainerActivity.
 */
package cn.brimetec.chat.kit.im.module.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.im.module.im.view.PersonInfoFragment;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.R;
import com.cylavo.tobase.base.ContainerActivity;

public class ImConversationFragment extends ConversationFragment {
    private static final String TAG = "ImConversationFragment";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the styling is applied once the base view exists: dark status-bar
        // text, a white navigation bar, and keyboard handling left off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onPortraitClick(UserInfo userInfo) {
        // In groups with private chat restricted, only owners/managers may be reached or reach others
        if (groupInfo != null && groupInfo.privateChat == 1) {
            // Looks up the current user's own membership in this group; if it is missing, the else
            // branch finds no owner or manager role and the tap is refused.
            GroupMember groupMember = groupViewModel.getGroupMember(groupInfo.target, userViewModel.getUserId());
            boolean canOther = false;
            // A normal member may only open the profile of an owner or manager; for example, a
            // normal member tapping another normal member gets the toast and nothing opens.
            if (groupMember != null && groupMember.type == GroupMember.GroupMemberType.Normal) {
                GroupMember groupMemberDest = groupViewModel.getGroupMember(groupInfo.target, userInfo.uid);
                if (groupMemberDest != null && (groupMemberDest.type == GroupMember.GroupMemberType.Owner || groupMemberDest.type == GroupMember.GroupMemberType.Manager)) {
                    canOther = true;
                }
            } else {
                // Owners and managers may open any member's profile.
                if (groupMember != null && (groupMember.type == GroupMember.GroupMemberType.Owner || groupMember.type == GroupMember.GroupMemberType.Manager)) {
                    canOther = true;
                }
            }
            if (!canOther) {
                Toast.makeText(getActivity(), "禁止群成员私聊", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Taps on deleted users do nothing. Otherwise the user info is requested with the flag
        // set, and PersonInfoFragment is named by class name for ContainerActivity, with the uid
        // passed as userCode inside a nested bundle.
        if (userInfo.deleted == 0) {
            userViewModel.getUserInfo(userInfo.uid, true);
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userInfo.uid);
            Intent intent = new Intent(getContext(), ContainerActivity.class);
            intent.putExtra("fragment", PersonInfoFragment.class.getCanonicalName());
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

}

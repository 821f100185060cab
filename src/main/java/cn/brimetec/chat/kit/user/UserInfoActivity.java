package cn.brimetec.chat.kit.user;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

/**
 * A user's profile: hosts UserInfoFragment with this activity's extras ("userInfo", and "groupId"
 * when opened from a group) as its arguments.
 */
public class UserInfoActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        hostFragment(new UserInfoFragment());
    }
}

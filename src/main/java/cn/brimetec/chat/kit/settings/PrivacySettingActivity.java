/*
 * Privacy settings screen with a blacklist item and a moments-privacy item; tapping the blacklist
 * item opens BlacklistListActivity, and clicks are wired by the binding class.
 */
package cn.brimetec.chat.kit.settings;

import android.content.Intent;

import butterknife.OnClick;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.settings.blacklist.BlacklistListActivity;

public class PrivacySettingActivity extends WfcBaseActivity {
    @Override
    protected int contentLayout() {
        return R.layout.privacy_setting_activity;
    }

    @OnClick(R.id.blacklistOptionItemView)
    void blacklistSettings() {
        startActivity(new Intent(this, BlacklistListActivity.class));
    }

    @OnClick(R.id.momentsPrivacyOptionItemView)
    void mementsSettings() {
    }
}

/*
 * Shows the contacts hub: a fixed title, a search bar and rows that each open another screen
 * through startContainerActivity, some with a Bundle of arguments and some logging a MobclickAgent
 * event first. It also keeps a new-friend-apply badge in step with the integer stored under
 * NOTIFY_FRIEND_APPLY in SPUtils, showing it when the count is above zero and hiding it otherwise.
 * The same check runs in onResume and whenever ACTION_UPDATE_UNREAD_SUM is posted on LiveEventBus.
 * Each time, it also sets a second badge view handed in by the creator.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImAddressBookBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.SPUtils;

public class AddressBookFragment extends BaseImmersionFragment<FragmentImAddressBookBinding, BaseViewModel> {

    /**
     * Badge view outside this fragment's own layout, set only by the one-argument constructor and
     * shown or hidden together with the local new-apply badge.
     */
    TextView tvCallTip;

    /**
     * tvCallTip may be null, for example when the system recreates this fragment; the event
     * observer and onResume then update only the local badge.
     */
    public AddressBookFragment(TextView tvCallTip) {
        this.tvCallTip = tvCallTip;
    }

    /**
     * Leaves tvCallTip null, so only binding.tvNewApplyTip is toggled.
     */
    public AddressBookFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_address_book;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.tvTitle.setText("通讯录");

        binding.rlFriendsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_AddressBook_FrindList");
                Bundle bundle = new Bundle();
                // FriendsListFragment receives the value 2 under the key "type".
                bundle.putInt("type", 2);
                startContainerActivity(FriendsListFragment.class.getCanonicalName(), bundle);
            }
        });
        //群聊
        binding.rlGroupList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                startContainerActivity(GroupsFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.layoutllSearch.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // ImSearchFragment gets searchType 10 in its Bundle. The group and search rows
                // build a Bundle, while the new-apply and add rows pass none.
                bundle.putInt("searchType", 10);
                startContainerActivity(ImSearchFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.rlNewApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(NewApplyFragment.class.getCanonicalName());
            }
        });

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startContainerActivity(AddFriendsFragment.class.getCanonicalName());
            }
        });

        binding.rlPhoneContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_AddressBook_PhoneAdd");
                startContainerActivity(PhoneContactListFragment.class.getCanonicalName());
            }
        });
        // The observer is bound to this fragment's lifecycle. The posted Boolean is ignored and
        // serves only as a signal to re-read NOTIFY_FRIEND_APPLY. A missing key reads as 0, so the
        // badges stay hidden, while a stored count of 3 shows both.
        LiveEventBus.get("ACTION_UPDATE_UNREAD_SUM", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0) > 0) {
                    binding.tvNewApplyTip.setVisibility(View.VISIBLE);
                    if (tvCallTip != null) tvCallTip.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNewApplyTip.setVisibility(View.GONE);
                    if (tvCallTip != null) tvCallTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored count each time the fragment resumes, so a change made while it was
        // off screen shows up even if no event was posted.
        if (SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0) > 0) {
            binding.tvNewApplyTip.setVisibility(View.VISIBLE);
            if (tvCallTip != null) tvCallTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvNewApplyTip.setVisibility(View.GONE);
            if (tvCallTip != null) tvCallTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initImmersionBar() {
        // Applies a white navigation bar and dark status bar text for this page.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)// 解决状态栏和布局重叠问题
                .keyboardEnable(false)
                .statusBarDarkFont(true)// 状态栏深色字体
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}

/*
 * Shows the profile of the user whose code arrives as the "userCode" argument and offers
 * add-friend, send-message and a more menu. initData wires the buttons and requests the profile.
 * The profile observer then fills the views, copies the blacklist flags into fields and installs
 * the menu icon. Each menu tap builds its list from viewModel.getTipItem and dispatches on the
 * item id, either opening another screen or asking for confirmation before calling the view model.
 * The result observers flip the blacklist fields and clear viewModel.tipItems, or close this
 * screen and any open conversation after a friend is deleted.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImPersonInfoBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImUserInfoResponse;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.vm.PersonInfoModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.wildfirechat.model.Conversation;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.PostReviewData;
import com.cylavo.tobase.dialog.BottomSheetDialog;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleView;

public class PersonInfoFragment extends BaseImmersionFragment<FragmentImPersonInfoBinding, PersonInfoModel> {
    /**
     * Read from the arguments in initParam. It is used for the profile request, the check for the
     * signed-in user's own profile and the chat target.
     */
    private String userCode;
    /**
     * Copied from the profile response and changed by the blacklist observers. It is passed to
     * getTipItem when the menu list is built.
     */
    private boolean blackPFlag;
    private boolean blacklist;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_im_person_info;
    }

    @Override
    public PersonInfoModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PersonInfoModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle data) {
        userCode = data.getString("userCode");
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("个人资料");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both retry callbacks request the same profile again.
        configStatuView(R.id.llContent, view -> viewModel.getPersonInfo(userCode),
                view -> viewModel.getPersonInfo(userCode));
        // On the signed-in user's own profile both buttons are hidden before the response arrives.
        // The observer hides them again when the data is applied.
        if (BApplication.getInstance().getUserCode().equals(userCode)) {
            binding.btnAddFriend.setVisibility(View.GONE);
            binding.btnSendMessage.setVisibility(View.GONE);
        }

        RxUtils.clicks(binding.btnAddFriend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing until a profile has loaded, because the principal code and
                // type sent to SendFriendApplyFragment come from that response.
                if (viewModel.imUserInfoResponseSingleLiveEvent.getValue() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("principalCode", viewModel.imUserInfoResponseSingleLiveEvent.getValue().getPrincipalCode());
                    bundle.putInt("principalType", viewModel.imUserInfoResponseSingleLiveEvent.getValue().getPrincipalType());
                    startContainerActivity(SendFriendApplyFragment.class.getCanonicalName(), bundle);
                }
            }
        });
        RxUtils.clicks(binding.btnSendMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open ConversationActivity is closed first, so a new single chat with
                // userCode replaces it instead of stacking a second one.
                AppManager.getAppManager().finishActivity(ConversationActivity.class);
                Intent intent = new Intent(getActivity(), ConversationActivity.class);
                intent.putExtra("conversation", new Conversation(Conversation.ConversationType.Single, userCode, 0));
                startActivity(intent);
            }
        });
        viewModel.getPersonInfo(userCode);
    }

    @Override
    public void initViewObservable() {
        viewModel.imUserInfoResponseSingleLiveEvent.observes(this, new Observer<ImUserInfoResponse>() {
            @Override
            public void onChanged(ImUserInfoResponse data) {
                // A null value leaves the screen unchanged.
                if (data == null) {
                    return;
                }
                blacklist = data.isBlacklist();
                blackPFlag = data.isFlag();
                GlideUtils.loadCircle(binding.ivAvatar, data.getAvatar());
                if (BApplication.getInstance().getUserCode().equals(userCode)) {
                    binding.btnAddFriend.setVisibility(View.GONE);
                    binding.btnSendMessage.setVisibility(View.GONE);
                } else {
                    // For other users the add button is shown only when the response says they are
                    // not a friend. The send-message button keeps its layout visibility.
                    if (data.getFriend()) {
                        binding.btnAddFriend.setVisibility(View.GONE);
                    } else {
                        binding.btnAddFriend.setVisibility(View.VISIBLE);
                    }
                }
                // The more icon and its listener appear only after a profile has loaded, so the
                // menu always has data to read.
                binding.titleView.setRightImage(R.drawable.walk_ic_more);
                binding.titleView.setOnImageRightClickListener(new TitleView.OnRightImageClickListener() {
                    @Override
                    public void onRightClick(View view) {
                        // A new popup is built on each tap, so its list reflects the blacklist
                        // fields at that moment.
                        ListPopupWindow mWindow = new ListPopupWindow(getActivity());
                        mWindow.setData(viewModel.getTipItem(blacklist, data.getType(), blackPFlag, data.getFriend(), userCode));
                        mWindow.setOnItemListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View itemView, int position) {
                                // The clicked id is looked up again by position through
                                // getTipItem. The list indexed here must therefore come out in the
                                // same order as the one shown.
                                int code = viewModel.getTipItem(blacklist, data.getType(), data.isFlag(), data.getFriend(), userCode).get(position).getId();
                                switch (code) {
                                    // Builds a PostReviewData from the profile with an empty sum,
                                    // then opens PostReviewFragment with type 4.
                                    case 1001:
                                        Bundle bundle = new Bundle();
                                        PostReviewData postReviewData = new PostReviewData();
                                        postReviewData.setArea(data.getOrigin());
                                        postReviewData.setCompany(viewModel.getCompany(data.getWorkUnitNames()));
                                        postReviewData.setSum("");
                                        postReviewData.setTitle(data.getName());
                                        postReviewData.setAvator(data.getAvatar());
                                        postReviewData.setPrincipalType(data.getPrincipalType());
                                        postReviewData.setToPrincipalCode(data.getPrincipalCode());
                                        bundle.putInt("type", 4);
                                        bundle.putParcelable("postReviewData", postReviewData);
                                        startContainerActivity(PostReviewFragment.class.getCanonicalName(), bundle);
                                        break;
                                    case 1003:
                                        // Only the dialog's confirming click sends the request.
                                        // Its result arrives on addBlackEvent.
                                        new BottomSheetDialog(getActivity(), "加入黑名单",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        viewModel.addBlack(data.getPrincipalCode(), data.getPrincipalType());
                                                    }
                                                }
                                        ).show();
                                        break;
                                    case 10021://移除黑名单
                                        // Same confirm-then-request pattern. The result arrives on
                                        // delBlackEvent.
                                        new BottomSheetDialog(getActivity(), "解除黑名单",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        viewModel.delBlack(data.getPrincipalCode(), data.getPrincipalType());
                                                    }
                                                }
                                        ).show();
                                        break;
                                    case 10016://个人/对公名片
                                        Bundle bundle1 = new Bundle();
                                        // Types 10 and 13 open BDetailInfoFragment with type 200,
                                        // type 11 opens it with type 300, and any other type opens
                                        // CompanyBDetailFragment with only set to true. These
                                        // targets are started by their fully qualified name
                                        // strings.
                                        if (data.getType() == 10 || data.getType() == 13) {
                                            bundle1.putInt("type", 200);
                                            bundle1.putString("groupAndUserCode", data.getPrincipalCode());
                                            bundle1.putInt("pageType", 4);
                                            startContainerActivity("com.cylavo.worker.module.home.view.BDetailInfoFragment", bundle1);
                                        } else if (data.getType() == 11) {
                                            bundle1.putInt("type", 300);
                                            bundle1.putString("groupAndUserCode", data.getPrincipalCode());
                                            bundle1.putInt("pageType", 4);
                                            startContainerActivity("com.cylavo.worker.module.home.view.BDetailInfoFragment", bundle1);
                                        } else {
                                            Bundle b = new Bundle();
                                            b.putString("userCode", data.getPrincipalCode());
                                            b.putBoolean("only", true);
                                            startContainerActivity("com.cylavo.worker.module.home.view.CompanyBDetailFragment", b);
                                        }
                                        break;
                                    case 10015://删除好友
                                        // After confirmation the deletion result arrives on
                                        // delFrendsEvent. This last case needs no break.
                                        new BottomSheetDialog(getActivity(), "删除好友",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        viewModel.delFriends(data.getPrincipalCode());
                                                    }
                                                }
                                        ).show();
                                }
                                // The popup closes after any item, including unmatched ids. It
                                // closes before any confirmation dialog is answered.
                                mWindow.dismiss();
                            }
                        });
                        // Drops the popup below the right title icon, aligned to its start edge.
                        PopupWindowCompat.showAsDropDown(mWindow, binding.titleView.getIvRight(), 0, 0, Gravity.START);
                    }
                });
                // Type 11 hides the company card and type 12 hides the hometown card. Other types
                // keep both as laid out.
                if (data.getType() == 11) {
                    binding.cvCompany.setVisibility(View.GONE);
                } else if (data.getType() == 12) {
                    binding.cvHometown.setVisibility(View.GONE);
                }
                // The phone number is formatted by RegexUtils.setPhone4 before display.
                binding.tvPhone.setText(RegexUtils.setPhone4(data.getMobile()));
                binding.tvName.setText(data.getName());
                binding.tvArea.setText(data.getOrigin());
                binding.tvGroup.setText(viewModel.getCompany(data.getWorkUnitNames()));
            }
        });
        viewModel.addBlackEvent.observes(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                ToastUtils.showLong("添加黑名单成功！");
                // Both flags are set so the next menu is built for a blacklisted user.
                // viewModel.tipItems is cleared with them so the view model keeps no menu list
                // from before the change.
                blacklist = true;
                blackPFlag = true;
                viewModel.tipItems = null;
            }
        });
        viewModel.delBlackEvent.observes(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer data) {
                ToastUtils.showLong("解除黑名单成功！");
                // Mirrors the add case, with both flags reset to false.
                blacklist = false;
                blackPFlag = false;
                viewModel.tipItems = null;
            }
        });
        viewModel.delFrendsEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void data) {
                ToastUtils.showLong("删除好友成功！");
                // After deletion the menu icon is hidden and the add button is shown. Then any
                // open ConversationActivity is finished along with this screen's activity.
                binding.titleView.setRightIvVisibility(View.GONE);
                binding.btnAddFriend.setVisibility(View.VISIBLE);
                Activity activity = AppManager.getAppManager().getActivity(ConversationActivity.class);
                if (activity != null) {
                    activity.finish();
                }
                getActivity().finish();
            }
        });

    }

    @Override
    public void initImmersionBar() {
        // Uses dark status-bar icons and a white navigation bar, as on the other screens.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}

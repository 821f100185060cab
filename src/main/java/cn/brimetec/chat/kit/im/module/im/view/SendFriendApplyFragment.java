/*
 * Lets the user send a friend request to the principal named in the fragment arguments, with an
 * editable message prefilled using the view model's name. initParam stores the target code and
 * type. The next-button handler builds a RequestFriendRequest from them plus the current user's
 * code and type, and SendFriendApplyModel.sendMessage submits it. When sendApplyEvent fires, the
 * flag is set, a success toast is shown and the activity closes.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImSendFriendApplyBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.RequestFriendRequest;
import cn.brimetec.chat.kit.im.module.im.vm.SendFriendApplyModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

public class SendFriendApplyFragment extends BaseImmersionFragment<FragmentImSendFriendApplyBinding, SendFriendApplyModel> {

    /**
     * Set only when sendApplyEvent fires. Once true, further clicks show a wait toast instead of
     * building another request.
     */
    private boolean flag = false;
    private String  principalCode;
    private int     principalType;

    @Override
    public SendFriendApplyModel initViewModel() {

        return ViewModelProviders
                .of(SendFriendApplyFragment.this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(SendFriendApplyModel.class);
    }

    @Override
    public void initParam(Bundle bundleArguments) {
        // Bundle.getInt returns 0 if principalType is missing. A missing principalCode stays null,
        // which makes the send button return without doing anything.
        principalCode = bundleArguments.getString("principalCode");
        principalType = bundleArguments.getInt("principalType");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_send_friend_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("好友请求");
        // The prefilled message includes the view model's getName() result; the user may edit it,
        // and the edited text becomes the request reason.
        binding.etDesc.setText("我是" + viewModel.getName() + ",请求通过验证！");

        RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(principalCode)) {
                    return;
                }

                // 发送一次后不再重复发送请求
                if (flag) {
                    ToastUtils.showLong("您已发送请求，请等待对方验证通过！");
                    return;
                }
                // Request body: force is always true and type is fixed at 101. The reason is
                // whatever the message field holds at click time, and the sender code comes from
                // BApplication's current user.
                RequestFriendRequest friendRequest = new RequestFriendRequest();
                friendRequest.setForce(true);
                friendRequest.setFriendCode(principalCode);
                friendRequest.setFriendType(principalType);
                friendRequest.setType(101);
                friendRequest.setReason(binding.etDesc.getText().toString());
                friendRequest.setUserCode(BApplication.getInstance().getUserCode());

                // The sender's userType is copied only when the current user type string is "11"
                // or "10". Any other value leaves it unset on the request.
                if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                    friendRequest.setUserType(11);
                } else if ("10".equals(BApplication.getInstance().getCurrentUserType())) {
                    friendRequest.setUserType(10);
                }
                viewModel.sendMessage(friendRequest);
            }
        });
    }

    @Override
    public void initViewObservable() {
        //事件监听 得到发送请求状态及回应
        viewModel.sendApplyEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // 改变初始值 不允许重复点击发送按钮
                flag = true;
                ToastUtils.showLong("发送请求成功！");
                getActivity().finish();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }

}

/*
 * Runs the account cancellation screen in two steps: ticking an agreement box enables the next
 * button, and next fades a confirmation panel in place of the first one. The agreement text links
 * to a page whose address is read from SPUtils. Confirming calls viewModel.destoryUser, and each
 * value posted on destoryUserEvent shows a toast and calls AppApplication.clearEnd; cancelling or
 * the title's back action finishes the host activity.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentMeDestoryAccountBinding;
import com.cylavo.worker.module.me.vm.DestoryAccountViewModel;
import com.cylavo.worker.module.start.view.WebConentFragment;

public class DestoryAccountFragment extends BaseImmersionFragment<FragmentMeDestoryAccountBinding, DestoryAccountViewModel> {
    /**
     * Whether the agreement box is ticked; reset to false in initData and flipped on each tap.
     */
    private boolean agree;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_destory_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DestoryAccountViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(DestoryAccountViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("账号注销");
        viewModel.getData();
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // If this text is edited, the span offsets 7 and 15 below count characters of this literal
        // and must be changed with it.
        SpannableString spannableString = new SpannableString("我已阅读并同意《账号注销协议》");
        // The span covers 《账号注销协议》 at indices 7 to 14, running to the end of the 15-character
        // text; EXCLUSIVE_INCLUSIVE means text appended at the end would join the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The address is read on each tap; an empty or missing value shows a toast instead
                // of opening the page.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("APP_PROTOCOL_USER_DESTORY_URL"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", SPUtils.getInstance().getString("APP_PROTOCOL_USER_DESTORY_URL"));
                    bundle.putString("title", "账号注销协议");
                    startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
                } else {
                    ToastUtils.showShort("协议加载有误，请稍后再试！");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set and super is not called, so the link shows blue without
                // the default underline.
                ds.setColor(getResources().getColor(R.color.blue));
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvAgree.setText(spannableString);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

        agree = false;
        binding.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch reads the state before it is flipped: a ticked box becomes unticked
                // and disables next with the low style, an unticked one becomes ticked and enables
                // it.
                if (agree) {
                    binding.ivAgree.setImageResource(R.mipmap.ic_choice_agree);
                    binding.btnNext.setBackgroundResource(R.drawable.shape_button_topic_low);
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.ivAgree.setImageResource(R.mipmap.ic_choice_agree_sel);
                    binding.btnNext.setBackgroundResource(R.drawable.shape_button_topic);
                    binding.btnNext.setEnabled(true);
                }
                agree = !agree;
            }
        });

        RxUtils.clicks(binding.btnNext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next only swaps the panels; btnSure is what starts the cancellation.
                AnimationUtils.fadeOut(binding.llContainer);
                AnimationUtils.fadeIn(binding.llSureContainer);
            }
        });

        RxUtils.clicks(binding.btnCancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        RxUtils.clicks(binding.btnSure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.destoryUser();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The Boolean is not checked, so any emission shows the success toast and calls clearEnd.
        viewModel.destoryUserEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils.showLong("注销成功！当前用户不可用");
                AppApplication.getInstance().clearEnd();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons over a white navigation bar, with the bar library's keyboard
        // handling off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}

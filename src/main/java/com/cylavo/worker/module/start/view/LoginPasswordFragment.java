/*
 * Password login screen. initData wires the views: an agreement text with two tappable links, a
 * password visibility toggle, a phone watcher that asks the view model for the number's registered
 * roles, and a login button that validates input in a fixed order. initViewObservable reacts to
 * the view model: the role list either sets the role directly or opens a choice dialog, a
 * successful login opens MainActivity2, and a separate event moves to the staff info screen. The
 * chosen role lives in currentUserType and is sent with the phone and password to viewModel.login.
 */
package com.cylavo.worker.module.start.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.UserTypeResponse;
import com.cylavo.worker.databinding.FragmentLoginPasswordBinding;
import com.cylavo.worker.dialog.RoleListDialog;
import com.cylavo.worker.dialog.adapter.SelectListener;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.cylavo.worker.module.start.vm.LoginPasswordViewModel;

import java.util.ArrayList;
import java.util.List;

public class LoginPasswordFragment extends BaseImmersionFragment<FragmentLoginPasswordBinding, LoginPasswordViewModel> {

    /**
     * Agreement checkbox state. initData resets it to false, each tap on llLoginAgree flips it,
     * and login is refused while it is false.
     */
    private boolean agree;
    /**
     * The last phone-field text that passed isMobileExact; it is reused when tvRole is tapped to
     * fetch the roles again.
     */
    private String phone;
    /**
     * Role code sent with the login request. Null means no role has been chosen yet, and the login
     * tap then asks for one instead of logging in.
     */
    private String currentUserType;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginPasswordViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LoginPasswordViewModel.class);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .barColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        // The link ranges count characters of this exact string. 7 to 17 covers 《108匠用户协议》 and 18
        // to 24 covers 《隐私政策》, leaving the comma at index 17 plain, so any edit to the text means
        // recounting both ranges.
        SpannableString spannableString = new SpannableString("我已阅读并同意《108匠用户协议》,《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set, so the link text is drawn blue without the default
                // underline.
                ds.setColor(getResources().getColor(R.color.blue));
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // The address is read from SPUtils at tap time, so a value stored after this
                // screen opened is still used.
                bundle.putString("url", SPUtils.getInstance().getString("APP_PROTOCOL_USER_URL"));
                bundle.putString("title", "108匠用户协议");
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
            }
        }, 7, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.blue));
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", SPUtils.getInstance().getString("APP_PROTOCOL_PRIVACY_URL"));
                bundle.putString("title", "隐私政策");
                startContainerActivity(WebConentFragment.class.getCanonicalName(), bundle);
            }
        }, 18, 24, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvLoginAgree.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        binding.tvLoginAgree.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvNewUserReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApplication.getInstance().clearActivity();
                startContainerActivity(LoginPhoneMessageFragment.class.getCanonicalName());
            }
        });

        // 返回
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // 切换密码显示隐藏
        binding.ivPasswordEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible text-password input type is treated as the visible state and
                // switched to hidden; any other input type is switched to visible.
                if ((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == binding.etPassword.getInputType()) {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.ivPasswordEye.setImageResource(R.mipmap.ic_password_no);
                } else {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.ivPasswordEye.setImageResource(R.mipmap.ic_password_yes);
                }
                // Switching the input type and transformation moves the cursor, so it is put back
                // at the end of the text.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the whole field is an exact mobile number. The old role is
                // cleared first so a login tap cannot reuse a role fetched for a different number;
                // the new number's roles are then requested and arrive through typeEvent.
                if (RegexUtils.isMobileExact(s)) {
                    setRole(null);
                    phone = s.toString();
                    viewModel.getType(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The eye icon is made INVISIBLE rather than GONE when the field is empty, so it
                // keeps its space in the layout.
                if (TextUtils.isEmpty(s)) {
                    binding.ivPasswordEye.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivPasswordEye.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-requesting the roles produces a fresh typeEvent, which reopens the choice
                // dialog when the number has more than one role.
                if (RegexUtils.isMobileExact(phone)) {
                    viewModel.getType(phone);
                }
            }
        });

        // 登录
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(),"A_Login_psw");

                // This local phone is the current field text and shadows the phone field, which
                // may hold an earlier number.
                String phone = binding.etPhone.getText().toString();
                String password = binding.etPassword.getText().toString();
                // Checks run in this order: phone not empty, phone format, password not empty,
                // password format, agreement. The first failure shows its message and stops the
                // login.
                if (!TextUtils.isEmpty(phone)) {
                    if (RegexUtils.isMobileExact(phone)) {
                        if (!TextUtils.isEmpty(password)) {
                            if (RegexUtils.isPassword(password)) {
                                if (agree) {
                                    // 当登录身份没设置的时候，弹窗选择
                                    if (currentUserType == null) {
                                        // With no role chosen, the role list already received for
                                        // the number is offered. The pick only sets the role, so
                                        // the user taps login again to actually log in. If no list
                                        // was received, the number is treated as unregistered.
                                        if (viewModel.typeEvent.getValue() != null && viewModel.typeEvent.getValue().getType() != null) {
                                            showSingleChoiceDialog(phone, viewModel.typeEvent.getValue().getType());
                                        } else {
                                            ToastUtils.showShort("该用户还没注册！");
                                        }
                                    } else {
                                        viewModel.login(phone, password, currentUserType);
                                    }
                                } else {
                                    ToastUtils.showLong("请勾选同意用户协议");
                                    // Tapping the agreement row programmatically ticks it and sets
                                    // agree to true, so the next login tap gets past this check.
                                    binding.llLoginAgree.performClick();
                                }
                            } else {
                                ToastUtils.showShort(R.string.password_tip);
                            }
                        } else {
                            ToastUtils.showShort(R.string.password_no_tip);
                        }
                    } else {
                        ToastUtils.showShort("请输入正确的手机号！");
                    }
                } else {
                    ToastUtils.showShort("请输入电话号码");
                }

            }
        });

        // 找回登录密码
        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "找回登录密码");
                startContainerActivity(LoginPasswordResetFragment.class.getCanonicalName(), bundle);
            }
        });


        // Reset before the listener is attached, so the checkbox starts unticked each time the
        // views are set up.
        agree = false;
        binding.llLoginAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old value before agree flips, so ic_choice_agree_sel
                // shows once agree becomes true.
                if (agree) {
                    binding.ivLoginAgree.setImageResource(R.mipmap.ic_choice_agree);
                } else {
                    binding.ivLoginAgree.setImageResource(R.mipmap.ic_choice_agree_sel);
                }
                agree = !agree;
            }
        });


    }

    /**
     * The chosen entry, looked up by its position in lists, becomes the current role, and the
     * dialog is then closed.
     */
    private void showSingleChoiceDialog(final String phone, final List<String> lists) {
        final RoleListDialog dialog = new RoleListDialog(getActivity(), "请选择身份", (ArrayList) lists);
        dialog.setListener(new SelectListener() {
            @Override
            public void onSel(String v, int position) {
                setRole(lists.get(position));
                dialog.cancle();
            }
        });
        dialog.show();
    }

    /**
     * Maps a role code to its label: 11 shows worker, 12 shows engineering manager, and 13 and 14
     * both show employer. Any other value, null included, hides the label and clears
     * currentUserType, so the next login tap asks for a role again.
     */
    public void setRole(String role) {
        if ("11".equals(role)) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("登录身份-工人");
            currentUserType = role;
        } else if ("12".equals(role)) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("登录身份-工程管理人员");
            currentUserType = role;
        } else if ("13".equals(role) || "14".equals(role)) {
            binding.tvRole.setVisibility(View.VISIBLE);
            binding.tvRole.setText("登录身份-用人方");
            currentUserType = role;
        } else {
            binding.tvRole.setVisibility(View.GONE);
            currentUserType = null;
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.typeEvent.observes(this, new Observer<UserTypeResponse>() {
            @Override
            public void onChanged(UserTypeResponse response) {
                // For example, a type list of ["11","12"] opens the choice dialog, while ["13"]
                // sets the employer role at once. A null or empty list changes nothing.
                if (response.getType()!= null && response.getType().size() > 1) {
                    showSingleChoiceDialog(response.getPhone(), response.getType());
                } else if (response.getType()!= null && response.getType().size() > 0){
                    String type = response.getType().get(0);
                    setRole(type);
                }
            }
        });
        viewModel.result.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean response) {
                // A false result leaves the screen as it is; only true clears the activities and
                // opens MainActivity2.
                if (response) {
                    AppApplication.getInstance().clearActivity();
                    ToastUtils.showShort("登录成功");
                    startActivity(MainActivity2.class);
                }
            }
        });
        viewModel.goCUserinfoEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean response) {
                // Runs for any value the event carries: the current activity is finished and the
                // staff info screen is opened in its place.
                getActivity().finish();
                startContainerActivity(RoleStaffInfoFragment.class.getCanonicalName());
            }
        });
    }
}

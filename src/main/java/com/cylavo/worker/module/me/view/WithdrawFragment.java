/*
 * Runs a withdrawal screen: the caller's bundle supplies the balance and the bound payout
 * accounts, and the view model supplies a minimum amount through withdrawEvent after
 * getSystemParam is called. The typed amount is held to two decimals and capped at the balance,
 * and the first account is preselected until the picker dialog changes currentWay. Pressing
 * withdraw asks the view model whether a trade password exists; if so, a password dialog collects
 * it and calls withWallet. When withWalletEvent fires, the same dialog is cancelled and a result
 * page opens, so that event relies on the password dialog having been created first.
 */
package com.cylavo.worker.module.me.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.AdManager2;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.databinding.FragmentMyWithdrawBinding;
import com.cylavo.worker.dialog.BottomTradePasswordDialog;
import com.cylavo.worker.dialog.BottomWithdrawWayDialog;
import com.cylavo.worker.dialog.TipNDialog;
import com.cylavo.worker.dialog.adapter.TradePasswordListener;
import com.cylavo.worker.dialog.adapter.WithdrawPayWayListener;
import com.cylavo.worker.module.me.vm.WithdrawViewModel;
import com.cylavo.worker.module.start.view.OperateFragment;

import java.util.ArrayList;

public class WithdrawFragment extends BaseImmersionFragment<FragmentMyWithdrawBinding, WithdrawViewModel> {
    /**
     * Bound payout accounts from the caller; may stay null when the bundle lacks the key, which
     * initData checks before use.
     */
    private ArrayList<BindPayInfoResponse> walletInfoResponses;
    /**
     * Current balance; parsed from a string argument and falls back to 0 when the string is empty
     * or missing.
     */
    private float money;
    private BottomTradePasswordDialog bottomTradePasswordDialog;
    /**
     * Account that will receive the withdrawal; null until the list has an entry or the user picks
     * one.
     */
    private BindPayInfoResponse currentWay;

    @Override
    public WithdrawViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WithdrawViewModel.class);
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        // The balance arrives as a string, so a value such as "12.5" becomes 12.5f, and a
        // non-numeric string would throw NumberFormatException.
        walletInfoResponses = bundle.getParcelableArrayList("walletInfoResponse");
        String moneyS = bundle.getString("money");
        if (!TextUtils.isEmpty(moneyS)) {
            money = Float.parseFloat(moneyS);
        } else {
            money = 0;
        }
    }

    /**
     * Minimum amount needed to withdraw, filled in by withdrawEvent; while it is still 0, any
     * balance passes the check at the withdraw button.
     */
    private float dataMoney = 0;

    @Override
    public void initData() {
        binding.title.setTitle("提现");
        binding.title.setOnRightClickListener(new TitleViewTopic.OnRightTextClickListener() {
            @Override
            public void onRightClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startContainerActivity(BillFragment.class.getCanonicalName(), bundle);
            }
        });
        // Requests the minimum amount, which comes back through withdrawEvent and sets dataMoney,
        // the button's visibility and the tip label.
        viewModel.getSystemParam();
        configStatuView(R.id.contain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The balance is concatenated with Float's default formatting, so 12.5f shows as "12.5"
        // and 0 shows as "0.0".
        binding.tvMoney.setText("当前零钱余额" + money + "元，");
        binding.tvMoneyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip label only carries this text once withdrawEvent finds balance >=
                // minimum; otherwise it shows the threshold message and this tap does nothing.
                if ("全部提现".equals(binding.tvMoneyTip.getText().toString())) {
                    binding.etMoney.setText("" + money);
                }
            }
        });
        binding.title.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Preselects the first account. The label is set only for channel types 10 and 11, but
        // currentWay is set for any type.
        if (walletInfoResponses != null && walletInfoResponses.size() > 0) {
            if (walletInfoResponses.get(0).getChannelType() == 10) {
                binding.tvPayWay.setText("微信");
            } else if (walletInfoResponses.get(0).getChannelType() == 11) {
                binding.tvPayWay.setText("支付宝");
            }
            currentWay = walletInfoResponses.get(0);
        }
        binding.llPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomWithdrawWayDialog bottomWithdrawWayDialog = new BottomWithdrawWayDialog(getActivity(), new WithdrawPayWayListener() {
                    @Override
                    public void onSel(BindPayInfoResponse way) {
                        if (10 == way.getChannelType()) {
                            binding.tvPayWay.setText("微信");
                        } else if (11 == way.getChannelType()) {
                            binding.tvPayWay.setText("支付宝");
                        }
                        currentWay = way;
                    }
                });
                // The picker receives the same account list and the balance; its choice goes back
                // through onSel, which updates both the label and currentWay.
                bottomWithdrawWayDialog.setData(walletInfoResponses, money);
                bottomWithdrawWayDialog.show();
            }
        });
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            /**
             * 保留小数点后digits位
             */
            private int digits = 2;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText inside this method fires the watcher again with the corrected text,
                // so every branch must leave text that reaches a stable state.
                if (s.toString().contains(".") ) {
                    // Cuts extra decimals: for "12.345", '.' is at index 2 and 6 - 1 - 2 = 3 > 2,
                    // so the text becomes subSequence(0, 5) = "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                        binding.etMoney.setText(s);
                        binding.etMoney.setSelection(s.length());
                    }
                }
                // A bare "." is rewritten to "0." and the cursor is placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.etMoney.setText(s);
                    binding.etMoney.setSelection(2);
                }
                // Blocks leading zeros: "05" has no '.' at index 1, so the text falls back to "0"
                // and the method returns before the balance check.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etMoney.setText(s.subSequence(0, 1));
                        binding.etMoney.setSelection(1);
                        return;
                    }
                }
                // Reads the field rather than s, so this check sees whatever the branches above
                // wrote. Anything above the balance is replaced with the balance, e.g. typing 20
                // with a balance of 12.5 gives "12.5".
                if (!TextUtils.isEmpty(binding.etMoney.getText().toString())) {
                    if (Float.parseFloat(binding.etMoney.getText().toString()) > money) {
                        ToastUtils.showShort("不能超过可提金额");
                        binding.etMoney.setText(money + "");
                        binding.etMoney.setSelection((money + "").length());
                    }

                }
            }
            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(binding.etMoney.getText().toString())) {
                    // Compares the balance, not the typed amount, with the minimum. A pass only
                    // starts the password check; the withdrawal itself is sent from the password
                    // dialog.
                    if (money >= dataMoney) {
                        viewModel.getMoneyTradePassword();
                    } else {
                        ToastUtils.showShort("提现的金额少于" + dataMoney + "元，不能提现！");
                    }
                } else {
                    ToastUtils.showShort("请输入提现金额");
                }
            }
        });
        // The ad manager is created here and released in onDestroy, so onDestroy depends on
        // initData having run.
        adManager = new AdManager2();
        adManager.loadADWithdraw(this, binding.flContent);
    }

    private AdManager2 adManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        adManager.destory();
    }

    @Override
    public void initViewObservable() {
        // Fires after withWallet completes: closes the password dialog, opens the result page with
        // type 24 and finishes this screen.
        viewModel.withWalletEvent.observes(this,
                new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object b) {
                        bottomTradePasswordDialog.cancle();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 24);
                        startContainerActivity(OperateFragment.class.getCanonicalName(), bundle);
                        getActivity().finish();
                    }
                });
        // Receives the minimum amount as a string. An empty value hides the withdraw button, and a
        // non-numeric one would throw when parsed.
        viewModel.withdrawEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String  b) {
                if (!TextUtils.isEmpty(b)) {
                    dataMoney = Float.parseFloat(b);
                    // With a balance of 12.5 and a minimum of 10, the button shows and the tip
                    // turns into the clickable full-withdraw label; with a minimum of 20, the
                    // button hides and the tip shows the threshold in red.
                    if (money >= dataMoney) {
                        binding.btnWithdraw.setVisibility(View.VISIBLE);
                        binding.tvMoneyTip.setText("全部提现");
                        binding.tvMoneyTip.setTextColor(Color.parseColor("#0A63FE"));
                    } else {
                        binding.btnWithdraw.setVisibility(View.GONE);
                        binding.tvMoneyTip.setText("需满" + dataMoney + "元才可提现");
                        binding.tvMoneyTip.setTextColor(Color.parseColor("#FF2626"));
                    }
                } else {
                    binding.btnWithdraw.setVisibility(View.GONE);
                }
            }
        });
        // True means a trade password is set, so the keyboard is hidden and the password dialog
        // opens; false shows a dialog that links to the password page.
        viewModel.moneyTradePasswordEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b == true) {
                    AppUtils.hideSoftKeyBoard(getActivity());
                    // Kept in a field because withWalletEvent cancels this same dialog after the
                    // withdrawal completes.
                    bottomTradePasswordDialog = new BottomTradePasswordDialog(getActivity(), new TradePasswordListener() {
                        @Override
                        public void onSel(String result) {
                            if (currentWay != null) {
                                // Sends the typed amount, the entered password and the channel
                                // type of the selected account, all as strings.
                                viewModel.withWallet(binding.etMoney.getText().toString() + "", result, currentWay.getChannelType() + "");
                            } else {
                                ToastUtils.showShort("请选择到账账号");
                            }
                        }
                    });
                    bottomTradePasswordDialog.show();
                } else {
                    TipNDialog tipNDialog = new TipNDialog(getActivity());
                    tipNDialog.setTitle("提示", "您还没设置交易密码，请设置交易密码");
                    tipNDialog.setSureText("去设置");
                    tipNDialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // Opens the password page with UpdatePassword set to false; this
                            // screen stays open underneath.
                            bundle.putBoolean("UpdatePassword", false);
                            startContainerActivity(PasswordTradeFragment.class.getCanonicalName(), bundle);
                        }
                    });
                    tipNDialog.show();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons on a transformed status bar, white navigation bar, and keyboard
        // handling switched off for this screen.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_withdraw;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that the base class uses to attach the view model to the layout.
        return BR.viewModel;
    }
}

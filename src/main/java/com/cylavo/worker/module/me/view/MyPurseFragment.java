/*
 * Shows the user's wallet: the total and frozen balances, a bill entry, a withdraw button and an
 * ad area. initData wires the clicks and makes the first getWalletInfo call. Results come back
 * through the view model's live events, which initViewObservable turns into text, an update to the
 * cached user and navigation. Withdrawal takes two steps: a positive shown balance triggers
 * getBindInfo, and the bound-account list that arrives either opens the withdraw screen with
 * request code 112 or asks the user to bind an account. Returning with code 112 reloads the
 * wallet, and onDestroy releases the ad manager that initData creates.
 */
package com.cylavo.worker.module.me.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.utils.AdManager2;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.bean.respone.pay.WalletInfoResponse;
import com.cylavo.worker.databinding.FragmentMyPurseBinding;
import com.cylavo.worker.dialog.TipNDialog;
import com.cylavo.worker.module.me.vm.MyPurseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyPurseFragment extends BaseImmersionFragment<FragmentMyPurseBinding, MyPurseViewModel> {
    /**
     * Assigned and loaded in initData and released in onDestroy, so onDestroy depends on initData
     * having run.
     */
    private AdManager2 adManager;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_purse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyPurseViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyPurseViewModel.class);
    }

    @Override
    public void initData() {
     binding.title.setTvRight("账单");
     binding.title.setOnRightClickListener(new TitleViewTopic.OnRightTextClickListener() {
         @Override
         public void onRightClick() {
             Bundle bundle = new Bundle();
             bundle.putInt("type",1);
             startContainerActivity(BillFragment.class.getCanonicalName(),bundle);
         }
     });

     // Both click handlers given to the status view for the contain area do the same thing: they
     // request the wallet info again.
     configStatuView(R.id.contain, new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             viewModel.getWalletInfo();
         }
     }, new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             viewModel.getWalletInfo();
         }
     });

     binding.title.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
         @Override
         public void onTitleLeftClick() {
             getActivity().finish();
         }
     });

        binding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The balance is read back from the displayed text, so it is whatever the last
                // wallet response set. For "12.50" the check passes and the bound accounts are
                // fetched. For "0" or "0.00" a toast is shown instead.
                try {
                    if (Float.parseFloat(binding.tvAllMoney.getText().toString()) > 0) {
                        viewModel.getBindInfo();
                    } else {
                        ToastUtils.showShort("没有可提现的金额");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.llFreeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The explanation dialog opens only when the app's config tip map exists and holds
                // a PROJECT_FINISH_RULE entry; otherwise the tap is ignored. The entry's param
                // value becomes the dialog body.
                if (AppApplication.getInstance().getConfigTip() != null && AppApplication.getInstance().getConfigTip().get("PROJECT_FINISH_RULE") != null) {
                    TipNDialog tipNDialog = new TipNDialog(getActivity());
                    tipNDialog.setTitle("冻结余额说明", AppApplication.getInstance().getConfigTip().get("PROJECT_FINISH_RULE").getParamValue(), null);
                    tipNDialog.show();
                }
            }
        });


        binding.title.setTitle("我的钱包");

        // First wallet request; its result arrives through walletInfoResponseSingleLiveEvent,
        // which is observed in initViewObservable.
        viewModel.getWalletInfo();



        adManager = new AdManager2();

        // The ad is loaded into the flContent container, with this fragment passed in.
        adManager.loadADMyPurse(this, binding.flContent);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        adManager.destory();
    }

    @Override
    public void initViewObservable() {

        viewModel.walletInfoResponseSingleLiveEvent.observes(this, new Observer<WalletInfoResponse>() {
            @Override
            public void onChanged(WalletInfoResponse walletInfoResponse) {
                // The total is always put on screen, and the withdraw click later parses this same
                // text.
                binding.tvAllMoney.setText(walletInfoResponse.getTotalBalance());
                // The cached user is updated only when it is a CUserInfo. Its total balance is
                // replaced, the user is saved again, and an ACTION_UPDATE_ME_INFO event is posted
                // to listeners elsewhere. The frozen balance is also set only inside this branch.
                if(AppApplication.getInstance().getUserInfo() instanceof CUserInfo){
                    CUserInfo userInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();
                    userInfo.setTotalBalance(walletInfoResponse.getTotalBalance());
                    AppApplication.getInstance().saveUserInfo("10", userInfo);
                    LiveEventBus.get("ACTION_UPDATE_ME_INFO").post(true);
                    binding.tvFreeze.setText(walletInfoResponse.getFreezeBalance());
                }

            }
        });
        viewModel.queryBindPayInfoEvent.observes(this, new Observer<List<BindPayInfoResponse>>() {
            @Override
            public void onChanged(List<BindPayInfoResponse> walletInfoResponse) {
                // A null or empty list leads to a dialog that offers to open the bind screen
                // instead of withdrawing.
                if (walletInfoResponse != null && walletInfoResponse.size()>0) {
                    Bundle bundle = new Bundle();
                    // The cast needs the list to really be an ArrayList of Parcelable items, or it
                    // throws ClassCastException. The withdraw screen also receives the shown total
                    // as the "money" string.
                    bundle.putParcelableArrayList("walletInfoResponse", (ArrayList<? extends Parcelable>) walletInfoResponse);
                    bundle.putString("money", binding.tvAllMoney.getText().toString());
                    // Request code 112 is matched in onActivityResult to reload the wallet.
                    startContainerActivityResult(WithdrawFragment.class.getCanonicalName(), 112, bundle);
                } else {
                    TipNDialog tipNDialog = new TipNDialog(getActivity());
                    tipNDialog.setTitle(null, "您尚未绑定支付账户，请先绑定");
                    tipNDialog.setSureText("去绑定");
                    tipNDialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startContainerActivity(PayBindFragment.class.getCanonicalName());
                        }
                    });
                    tipNDialog.show();
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 112 reloads. Any result code, including a cancel, triggers the refresh.
        if (requestCode == 112) {
            viewModel.getWalletInfo();
        }

    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons with colour transform, keyboard handling off, and a white
        // navigation bar.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }
}

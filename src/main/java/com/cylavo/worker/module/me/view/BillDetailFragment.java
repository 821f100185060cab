/*
 * Shows the details of one bill entry passed in the arguments: either a wallet log entry or a
 * payment record, with the wallet entry taking priority when both are present. For a wallet entry,
 * billType picks the sign of the amount and tradeType picks the status text. For a payment record,
 * the amount is always shown as negative and tradeType picks the payment method. No data is
 * loaded; only the base view model is used.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.pay.Bill;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;
import com.cylavo.worker.databinding.FragmentMyBillDetailBinding;

public class BillDetailFragment extends BaseImmersionFragment<FragmentMyBillDetailBinding, BaseViewModel> {
    /**
     * Both are read as parcelables from the arguments, and either may be null; when both are null,
     * only the title is set.
     */
    private WalletListResponse.ListDTO wallet;
    private Bill.ListDTO recharge;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        wallet = bundle.getParcelable("wallet");
        recharge = bundle.getParcelable("recharge");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("账单详情");
        if (wallet!=null){
            binding.tvName.setText(wallet.getRemark());
            // billType 1 prefixes "+" and 2 prefixes "-", e.g. billType 2 with amount "10.00"
            // shows "-10.00" in both fields; any other billType leaves both amounts unset.
            if (wallet.getBillType()==1){
                binding.tvOrderMoney.setText("+"+wallet.getAmountStr());
                binding.tvMoney.setText("+"+wallet.getAmountStr());
            }else if (wallet.getBillType()==2){
                binding.tvOrderMoney.setText("-"+wallet.getAmountStr());
                binding.tvMoney.setText("-"+wallet.getAmountStr());
            }
            // Status text per tradeType: 5 withdrawal, 3 refund, 4 transfer, 2 top-up, 1 payment,
            // each marked as successful; any other value leaves the status as the layout has it.
            switch (wallet.getTradeType()) {
                case 5:
                    binding.tvTypeStatu.setText("提现成功");
                    break;
                case 3:
                    binding.tvTypeStatu.setText("退款成功");
                    break;
                case 4:
                    binding.tvTypeStatu.setText("转账成功");
                    break;
                case 2:
                    binding.tvTypeStatu.setText("充值成功");
                    break;
                case 1:
                    binding.tvTypeStatu.setText("支付成功");
                    break;
            }
            binding.tvTime.setText(wallet.getCreateTime());
            binding.tvSerial.setText(wallet.getWalletAccountLogCode());
        }else if (recharge != null){
            binding.tvName.setText(recharge.getProductName());
            binding.tvOrderMoney.setText("-"+recharge.getActAmountStr());
            binding.tvTypeStatu.setText("支付成功");
            binding.tvPayWay.setText("支付方式");
            // tradeType 10 shows WeChat and 11 shows Alipay, each with its icon; 12 shows wallet
            // without an icon, and other values leave the method empty.
            if (recharge.getTradeType() == 10 ){
                binding.tvMoney.setText("微信");
                binding.ivPay.setVisibility(View.VISIBLE);
                binding.ivPay.setImageResource(R.mipmap.icon_pay_wechat);
            }else if (recharge.getTradeType() == 11 ){
                binding.tvMoney.setText("支付宝");
                binding.ivPay.setVisibility(View.VISIBLE);
                binding.ivPay.setImageResource(R.mipmap.icon_pay_zhifubao);
            }else if (recharge.getTradeType() == 12 ){
                binding.tvMoney.setText("钱包");
            }
            binding.tvTime.setText(recharge.getCreateTime());
            binding.tvSerial.setText(recharge.getSerialCode());
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_bill_detail;
    }
}

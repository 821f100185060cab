/*
 * Shows the membership centre: user name and avatar, the membership products, each product's HTML
 * detail, and payment through WeChat or Alipay. Each resume asks the view model for the membership
 * flag. Its observer decides whether to show the pay bar and which lists to fetch. The channel and
 * product observers then fill the cached list and the adapter that the pay click later reads.
 * Tapping a product stores it, renders its detail and shows its price and savings. Tapping pay
 * opens a bottom dialog whose choice calls the view model, and the order data comes back through
 * observers that pass it to the Alipay scheme, the WeChat API or the Alipay SDK.
 */
package com.cylavo.worker.module.me.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.CheckApp;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.PayWay;
import com.cylavo.worker.bean.WXPay;
import com.cylavo.worker.bean.respone.pay.MenberFlag;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.databinding.FragmentMemberCentreBinding;
import com.cylavo.worker.dialog.BottomPayWayDialog;
import com.cylavo.worker.dialog.adapter.PayWayListener;
import com.cylavo.worker.module.me.adapter.ShopMenberWayAdpter;
import com.cylavo.worker.module.me.vm.MemberCentreViewModel;
import com.cylavo.worker.utils.HtmlUtil;

import java.net.URLEncoder;
import java.util.List;

/**
 * 会员中心页面.
 */
public class MemberCentreFragment extends BaseImmersionFragment<FragmentMemberCentreBinding, MemberCentreViewModel> {


    /**
     * Adapter for the product list; its item listener is also where the selected product is
     * captured.
     */
    private ShopMenberWayAdpter shopMenberWayAdpter;
    /**
     * Product tapped most recently; it stays null until an item is tapped, and the pay click does
     * nothing while it is null.
     */
    private PayShopResponse payShopResponse;
    /**
     * Kept so the agreement-URL observer can close it before leaving for Alipay; a new dialog
     * replaces it on each pay click.
     */
    private BottomPayWayDialog bottomPayWayDialog;
    /**
     * Latest channel list from the view model; it is only fetched when the user is not a member,
     * so for members the pay click returns early.
     */
    private List<PayChanelResponse> payChanelResponseList;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_member_centre;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MemberCentreViewModel initViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model survives configuration changes and is the one
        // every observer below reads.
        return ViewModelProviders.of(this, viewModelFactory).get(MemberCentreViewModel.class);
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startContainerActivity(BillFragment.class.getCanonicalName());
            }
        });
        // Both retry actions of the status views around rlBg re-request the membership flag, which
        // restarts the whole loading chain.
        configStatuView(R.id.rlBg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getMenberFlag();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getMenberFlag();
            }
        });
        // The user info can be either of two types, and both give a nickname and avatar; any other
        // type leaves the header unset.
        if (viewModel.getUserInfo() instanceof CUserInfo) {
            CUserInfo userInfo = (CUserInfo) viewModel.getUserInfo();
            binding.tvUsername.setText(userInfo.getNickname());
            GlideUtils.loadCircle(binding.ivAvatar, userInfo.getAvatar());
        } else if(viewModel.getUserInfo() instanceof BUserInfo) {
            BUserInfo userInfo = (BUserInfo) viewModel.getUserInfo();
            binding.tvUsername.setText(userInfo.getNickname());
            GlideUtils.loadCircle(binding.ivAvatar, userInfo.getAvatar());
        }
        binding.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paying needs loaded channels and a selected product; without either, the click
                // is ignored without any message.
                if (null ==payChanelResponseList || payChanelResponseList.size() <=0 ){
                    return;
                }
                if (null ==payShopResponse ){
                    return;
                }
                // Time unit 11 goes through an Alipay agreement; only 10 reaches the per-channel
                // payment below, and any other value shows no dialog.
                if (payShopResponse.getTimeUnit() == 11){
                    bottomPayWayDialog = new BottomPayWayDialog(getActivity(), new PayWayListener() {
                        @Override
                        public void onSel(PayChanelResponse payChanelResponse) {
                            if (CheckApp.checkZHIFUBAO(getActivity().getPackageManager())) {
                                // The product code comes from the first entry of the loaded
                                // product list, together with the chosen channel's code and
                                // request number.
                                viewModel.createAgreement(payChanelResponse.getChannelCode(),viewModel.payShopEvent.getValue().get(0).getProductCode(),
                                        payChanelResponse.getRequestNo());
                            } else {
                                ToastUtils.showShort("请安装支付宝");
                            }
                        }
                    });
                    // Only the first channel is offered here; the guard at the start of the
                    // handler ensures the cached copy of this same list is non-empty before
                    // subList(0, 1).
                    List<PayChanelResponse> payChanelResponses= viewModel.payChannelList.getValue().subList(0,1);
                    bottomPayWayDialog.setData(payChanelResponses,viewModel.payShopEvent.getValue().get(0));
                    bottomPayWayDialog.show();
                }else {//否则单次开通
                    if (payShopResponse.getTimeUnit() == 10) {
                        bottomPayWayDialog = new BottomPayWayDialog(getActivity(),new PayWayListener() {
                            @Override
                            public void onSel(PayChanelResponse payChanelResponse) {

                                // Channel type "10" is WeChat and "11" is Alipay, matching the
                                // payUrlEvent observer; each branch checks that the app is
                                // installed before ordering, and other types do nothing.
                                if ("10".equals(payChanelResponse.getChannelType())){//微信支付
                                    if (AppApplication.getInstance().getWXApi().isWXAppInstalled()) {//是否安装微信；
                                        // Sends the channel, product, discounted and original
                                        // renewal amounts, channel type and a subject built from
                                        // the product name; the result returns through
                                        // payUrlEvent.
                                        viewModel.pay(payChanelResponse.getChannelCode(), payShopResponse.getProductCode(),
                                                payShopResponse.getRenewActAmount(), payShopResponse.getRenewAmount(),payChanelResponse.getChannelType(),"开通"+payShopResponse.getName()+"VIP服务");
                                    } else {
                                        ToastUtils.showShort("请安装微信");
                                    }
                                }else  if ("11".equals(payChanelResponse.getChannelType())){
                                    if (CheckApp.checkZHIFUBAO(getActivity().getPackageManager())){
                                        viewModel.pay(payChanelResponse.getChannelCode(), payShopResponse.getProductCode(),
                                                payShopResponse.getRenewActAmount(), payShopResponse.getRenewAmount(),payChanelResponse.getChannelType(),"开通"+payShopResponse.getName()+"VIP服务");
                                    }else {
                                        ToastUtils.showShort("请安装支付宝");
                                    }

                                }
                            }
                        });
                        // Unlike the agreement path, every loaded channel is offered, together
                        // with the stored selection.
                        bottomPayWayDialog.setData(viewModel.payChannelList.getValue(), payShopResponse);
                        bottomPayWayDialog.show();
                    }
                }


            }
        });
        shopMenberWayAdpter = new ShopMenberWayAdpter();
        shopMenberWayAdpter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped product's detail is wrapped by HtmlUtil and loaded as HTML with no
                // base URL.
                binding.webView.loadDataWithBaseURL(null, HtmlUtil.getHtmlData(shopMenberWayAdpter.getData().get(position).getDetail()), "text/html", "UTF-8", null);
                // A new client is set on each tap; when the page finishes rendering, the view
                // model is told through callLoadContent.
                binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        viewModel.callLoadContent();
                    }
                });
                // Stores the selection that the pay click reads.
                payShopResponse = shopMenberWayAdpter.getData().get(position);
                // Shows the discounted renewal amount after the mark that Html.fromHtml builds
                // from the entity text.
                binding.tvPayAct.setText(Html.fromHtml("&yen") + shopMenberWayAdpter.getData().get(position).getRenewActAmount());
                // Savings are the original minus the discounted renewal amount as floats, e.g.
                // "30" and "25" show 立省5.0元; both strings must parse as numbers or parseFloat
                // throws.
                binding.tvPayFree.setText("立省" + (Float.parseFloat(shopMenberWayAdpter.getData().get(position).getRenewAmount()) -
                        Float.parseFloat(shopMenberWayAdpter.getData().get(position).getRenewActAmount())) + "元");

            }

        });
        // Products scroll horizontally in a single row.
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rv.setAdapter(shopMenberWayAdpter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so the page refreshes when the user comes back from an
        // external payment app.
        viewModel.getMenberFlag();
    }

    @Override
    public void initViewObservable() {
        viewModel.menberFlagEvent.observes(this, new Observer<MenberFlag>() {
            @Override
            public void onChanged(MenberFlag menberFlag) {
                // A non-null flag is treated as an active membership.
                if (menberFlag != null) {//不显示支付。
                    binding.llPay.setVisibility(View.GONE);
                    // Products are still loaded for members, but channels are not, so the hidden
                    // pay bar's click could not proceed anyway.
                    viewModel.getPayShop();//获取商品层级。
                    if (menberFlag.getRechargeType()==10){//如果是连续会员。
                        binding.tvVIPTip.setText("已开通包月续费会员");
                    }
                    // Only a CUserInfo user is marked as a member; a BUserInfo user is left
                    // unchanged.
                    if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo){
                        CUserInfo cUserInfo = (CUserInfo)AppApplication.getInstance().getUserInfo();
                        cUserInfo.setMenber(true);//是否是VIP状态。
                    }
                } else {//显示支付。
                    // No flag means not a member: show the pay bar and product list, then fetch
                    // both channels and products.
                    binding.llPay.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.VISIBLE);
                    viewModel.getPayChannel();
                    viewModel.getPayShop();
                }
            }
        });
        viewModel.payChannelList.observes(this, new Observer<List<PayChanelResponse>>() {
            @Override
            public void onChanged(List<PayChanelResponse> payChanelResponses) {
                // Cached for the guard in the pay click.
                payChanelResponseList=payChanelResponses;
            }
        });
        viewModel.payShopEvent.observes(this, new Observer<List<PayShopResponse>>() {
            @Override
            public void onChanged(List<PayShopResponse> payShopResponses) {
                // A null product list hides the list instead of clearing the adapter.
                if (payShopResponses != null) {
                    shopMenberWayAdpter.setNewData(payShopResponses);
                }else {
                    binding.rv.setVisibility(View.GONE);
                }
            }
        });
        viewModel.createAgreeUrlEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Closed before leaving for Alipay; it is null if no pay click has happened yet.
                if (bottomPayWayDialog != null) {
                    bottomPayWayDialog.cancle();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                StringBuilder builder = new StringBuilder();
                try {
                    // The signed parameters are URL-encoded as one query value of the Alipay
                    // scheme URL; an encoding failure, or no app handling the scheme, is caught
                    // and only printed.
                    builder.append("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + URLEncoder.encode(s, "UTF-8"));
                    KLog.d(TAG, "--------------builder:" + builder.toString());
                    intent.setData(Uri.parse(builder.toString()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        viewModel.payUrlEvent.observes(this, new Observer<PayWay>() {
            @Override
            public void onChanged(PayWay payWay) {
                // Dispatches on the channel type the order was made with: "10" WeChat, "11"
                // Alipay; other types are ignored.
                if ("10".equals(payWay.getType())){
                    // The url field carries JSON with the WeChat prepay fields, which are copied
                    // one by one into the SDK request and sent through the app's shared WeChat
                    // API.
                    WXPay wxPay = JSONObject.parseObject(payWay.getUrl(),WXPay.class );//微信支付回来类;
                    PayReq req = new PayReq();
                    req.prepayId = wxPay.getPrepayid();
                    req.appId = wxPay.getAppid();
                    req.partnerId = wxPay.getPartnerid();
                    req.packageValue = wxPay.getPackageStr();
                    req.nonceStr = wxPay.getNoncestr();
                    req.timeStamp = wxPay.getTimestamp();
                    req.sign = wxPay.getSign();
                    KLog.d(TAG,"req.sign:"+ req.sign);
                    AppApplication.getInstance().getWXApi().sendReq(req);
                }else if ("11".equals(payWay.getType())){
                    // payV2 blocks until the payment flow ends, so it runs on a new thread; its
                    // returned result is not read, and the membership state is refreshed on the
                    // next resume.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            alipay.payV2(payWay.getUrl(), true);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });

    }

    @Override
    public void initImmersionBar() {
        // Light status bar with dark icons and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}

/*
 * Shows whether an Alipay or a WeChat payout account is already bound, and binds one through each
 * platform's own login flow. getData loads the bound list, and queryBindPayInfoEvent marks each
 * bound row with the "查看" label, which also blocks taps on that row. For Alipay, the view model
 * supplies an auth string, an AuthTask runs it on a worker thread, and a code taken from its
 * result is sent through bindingPayInfo. For WeChat, jumpWx sends an auth request and the code
 * comes back on the "wxAuth" LiveEventBus channel. After a successful bind, bindPayInfoEvent
 * reloads the list so that the labels update.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.rx.Nobnserver;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.pay.BindPayInfoRequest;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.databinding.FragmentMePayBindBinding;
import com.cylavo.worker.module.me.vm.PayBindViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Map;

public class PayBindFragment extends BaseImmersionFragment<FragmentMePayBindBinding, PayBindViewModel> {

    @Override
    public PayBindViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PayBindViewModel.class);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me_pay_bind;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    public void initData() {
        binding.titleView.setTitle("绑定支付账号");
        // Both status view listeners retry the same getData call, so either retry path reloads the
        // bound account list.
        configStatuView(R.id.rlBg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getData();
            }
        });
            viewModel.getData();
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.rlbindPayZhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tip text becomes "查看" once queryBindPayInfoEvent reports this channel as
                // bound, so tapping a bound row starts no new authorization.
                if (!"查看".equals(binding.tvZhifubaoTip.getText())) {
                    jumpZhifubao();
                }
            }
        });
        binding.rlbindWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"查看".equals(binding.tvWxTip.getText())) {
                    jumpWx();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.alipayAuthEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String authInfo) {
                // AuthTask.authV2 blocks until the Alipay flow returns, so it runs on a new thread
                // instead of inside the observer.
                Runnable authRunnable = new Runnable() {
                    @Override
                        public void run() {
                            // 构造AuthTask 对象
                            AuthTask authTask = new AuthTask(getActivity());
                            // 调用授权接口，获取授权结果
                            Map<String, String> result = authTask.authV2(authInfo, true);
                            // The existing note treats only "9000" as success; any other status,
                            // including null, ends the runnable without binding.
                            String resultStatus = result.get("resultStatus");
                            KLog.d(TAG,"resultStatus:"+resultStatus);
                           //resultStatus=9000表示成功,其余均为失败
                            if("9000".equals(resultStatus)){
                                String data=result.get("result");
                                // The result string is split on "&" and read by position: at least
                                // seven fields are needed, and the seventh is taken as auth_code.
                                String[] dataArr=data.split("&");
                                KLog.d(TAG, "data:::::"+dataArr);
                                if(dataArr.length>6) {
                                    String auth_code=dataArr[6];
                                    // The part after the first "=" becomes the code; with no "="
                                    // the split has one element and nothing is sent.
                                    String[]data2=auth_code.split("=");
                                    if(data2.length>1) {
                                        BindPayInfoRequest bindPayInfoRequest = new BindPayInfoRequest();
                                        // Channel type 11 is the one that queryBindPayInfoEvent
                                        // shows as the bound Alipay account.
                                        bindPayInfoRequest.setChannelType(11);
                                        bindPayInfoRequest.setCode(data2[1]);
                                        // The request is passed through RxUtils.main and
                                        // bindingPayInfo is called from its observer, not directly
                                        // from the auth thread.
                                        RxUtils.main(new ObservableOnSubscribe<BindPayInfoRequest>() {


                                            @Override
                                            public void subscribe(ObservableEmitter<BindPayInfoRequest> emitter) throws Exception {
                                                emitter.onNext(bindPayInfoRequest);
                                            }
                                        }, new Nobnserver<BindPayInfoRequest>() {
                                            @Override
                                            public void onNext(BindPayInfoRequest response) {
                                                viewModel.bindingPayInfo(bindPayInfoRequest);
                                            }
                                        });
                                    }
                                }
                            }
                    }
                };
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }
        });
        viewModel.queryBindPayInfoEvent.observes(this, new Observer<List<BindPayInfoResponse>>() {
            @Override
            public void onChanged(List<BindPayInfoResponse> bindPayInfoResponses) {
                // A null or empty list leaves both rows with their layout text, so they stay
                // tappable.
                if (bindPayInfoResponses != null&&bindPayInfoResponses.size()>0) {
                    for (BindPayInfoResponse response : bindPayInfoResponses) {
                        // Each entry updates only its own row, so the order of the list does not
                        // matter and duplicates just set the same text again.
                        if (response.getChannelType() == 11) {
                            binding.tvZhifubao.setText("绑定支付宝账号(已绑定)");
                            binding.tvZhifubaoTip.setText("查看");
                        } else if(response.getChannelType() == 10) {
                            binding.tvWx.setText("绑定微信账号(已绑定)");
                            binding.tvWxTip.setText("查看");

                        }
                    }
                }
            }
        });

        viewModel.bindPayInfoEvent.observes(this, new Observer<BindPayInfoRequest>() {
            @Override
            public void onChanged(BindPayInfoRequest bindPayInfoResponse) {
                // Reloads the bound list after a bind so the row changes to its bound label.
                viewModel.getData();
            }
        });
        // The WeChat result arrives on the "wxAuth" channel, not through a return value, and is
        // bound with channel type 10, which the list shows as WeChat.
        LiveEventBus.get("wxAuth", SendAuth.Resp.class)
                .observe(this, new Observer<SendAuth.Resp>() {
                    @Override
                    public void onChanged(SendAuth.Resp wxAuth) {
                        BindPayInfoRequest bindPayInfoRequest = new BindPayInfoRequest();
                        bindPayInfoRequest.setChannelType(10);
                        bindPayInfoRequest.setCode(wxAuth.code);
                        viewModel.bindingPayInfo(bindPayInfoRequest);
                    }
                });
    }

    /**
     * 跳转微信授权
     */
    public void jumpWx() {
        SendAuth.Req req = new SendAuth.Req();
        // Requests the snsapi_userinfo scope; the code that comes back is handled by the "wxAuth"
        // observer.
        req.scope = "snsapi_userinfo";
        req.state = "none";
        req.openId="WX_APP_ID_PLACEHOLDER";
        AppApplication.getInstance().getWXApi().sendReq(req);
    }


    /**
     * Only asks the view model for the auth string; alipayAuthEvent then starts the AuthTask.
     */
    public void jumpZhifubao() {
        viewModel.getAliPayAuth();
    }

}

/*
 * A red-envelope chat message opens this dialog, and the countdown built in initData only starts
 * once the ad load callback in loadBannerAd reports success. The tick at two seconds left calls
 * getMoney, whose callbacks store the reply in isMoneyStatus and moneyResponse and then call
 * replied. onFinish reads those fields, together with moneyAsked and failAd, to choose between
 * showing a win, showing a loss or closing. Each shown result goes through dealRedPagStatus, which
 * writes the group code into the message and sets status, and dismiss later hands that code, or
 * null, to the listener.
 */
package cn.brimetec.chat.kit.im.module.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.AdMoneyOpenResponse;
import cn.brimetec.chat.kit.bean.OpenMoney;
import cn.brimetec.chat.kit.databinding.DialogAdMoneyBinding;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.remote.ChatManager;

import com.blankj.utilcode.util.GsonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.adconfig.TTAdManagerHolder;
import com.cylavo.tobase.base.BaseDialogFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.listener.AdOpenRedListener;
import com.cylavo.tobase.utils.AdManager2;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Shows an ad inside a red-envelope dialog and counts down while the ad is visible. Two seconds
 * before the end it asks the server for the draw result, and it reveals win or loss when the
 * countdown finishes, or when a later reply lands. A failed ad load shows a loss at once.
 */
public class AdRedMomeyNotificationDialog extends BaseDialogFragment<DialogAdMoneyBinding, BaseViewModel> {

    /**
     * Supplies the periods, sequence, ad length and group code of the envelope; read by the
     * countdown, getMoney, dealRedPagStatus and dismiss.
     */
    private OpenMoney openMoney;
    /**
     * The current countdown; the continue button replaces it with a new one, and onDestroy nulls
     * it, which also makes replied do nothing.
     */
    private CountDownTimer timer;
    /**
     * Whole seconds left on the countdown, rewritten on each tick; 0 means onFinish has run, which
     * replied relies on to show a late reply.
     */
    private int opentateFlag;

    /**
     * Receives the group code, or null, when the dialog closes; dismiss only closes the dialog
     * when this is set.
     */
    private AdRedMoneyDialogListener listener;
    /**
     * True only after a successful draw reply; onError and each new request set it back to false.
     */
    private boolean isMoneyStatus;
    private Response<String> moneyResponse;
    /** True while the draw request is out, so onFinish waits for its reply. */
    private boolean moneyAsked;
    /**
     * The response last shown, whether it came from the server or was built locally for a loss.
     */
    private AdMoneyOpenResponse result;
    /**
     * Set by dealRedPagStatus once a result has been applied to the message; dismiss then reports
     * the group code instead of null.
     */
    private boolean status;
    /**
     * Chat message carrying the envelope, whose content extra is rewritten by dealRedPagStatus;
     * null when the fragment was rebuilt through the no-argument constructor.
     */
    private Message message;

    public AdRedMomeyNotificationDialog(OpenMoney openMoney, AdRedMoneyDialogListener listener, Message message) {
        this.openMoney = openMoney;
        this.listener = listener;
        this.message = message;
    }

    /**
     * Lets the system recreate the fragment; every field then stays unset, which initData treats
     * as nothing to open.
     */
    public AdRedMomeyNotificationDialog() {
    }

    /**
     * Centers the window at full width and content height, with a scale animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.picker_view_scale_anim);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_ad_money;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // Recreated by the system, the dialog has no red envelope to open and closes.
        if (message == null) {
            super.dismiss();
            return;
        }
        if (openMoney != null) {
            MobclickAgent.onEvent(BApplication.getInstance(), "red_envelope_advertising", openMoney.getPeriods() + "-" + openMoney.getSequence());
        }
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());
        // The ad load starts before initTime has built the timer, so the success callback starts
        // the countdown only if the timer exists by the time it runs.
        loadBannerAd();
        binding.tvQuite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llOpeateAd.setVisibility(View.GONE);
                KLog.d(TAG, "tvContinue1");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                    KLog.d(TAG, "tvContinue::" + opentateFlag);
                    // Pausing cancelled the old timer, so resuming builds a new one from the
                    // seconds left: paused at 5, it restarts as a 5000 ms countdown; with no timer
                    // the click only hides the panel.
                    initTime(opentateFlag * 1000);
                    timer.start();
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 0 the countdown is over, or the ad failed to load, and the dialog closes.
                // Otherwise from 1 to 9 it pauses and offers quit or continue.
                if (opentateFlag == 0 || failAd) {
                    dismiss();
                } else if (opentateFlag < 10) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The quit and continue panel covers the ad. With 10 or more seconds left no
                    // branch runs, so with a 15-second countdown the ticks from 14 down to 10
                    // ignore the close button.
                    binding.llOpeateAd.setVisibility(View.VISIBLE);
                } else if (failAd) {
                    dismiss();
                }
            }
        });
        GlideUtils.loadGif(binding.ivMoney, R.raw.ad_red_money);
        // The draw is requested on the tick that reads 2, so the countdown must exceed 2 seconds:
        // a 3000 ms timer first ticks at about 2999 ms, which floors to 2, while a 2000 ms one
        // starts at 1 and never asks; otherwise 10 seconds is used.
        if (openMoney != null && openMoney.getAdvertSeconds() != null && openMoney.getAdvertSeconds() > 2) {
            opentateFlag = openMoney.getAdvertSeconds();
            initTime(openMoney.getAdvertSeconds() * 1000);
        } else {
            opentateFlag = 10;
            initTime(10 * 1000);
        }

    }

    /**
     * Builds, but does not start, a countdown of the given milliseconds that ticks once a second;
     * callers start it themselves.
     */
    public void initTime(long times) {
        timer = new CountDownTimer(times, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tv.setText(String.format("还有%d秒开奖,请不要离开", millisUntilFinished / 1000));
                // Integer division floors, so 9400 ms left reads as 9 seconds.
                opentateFlag = (int) (millisUntilFinished / 1000);
                KLog.d(TAG, "opentateFlag,开奖" + opentateFlag);
                // Earlier reply state is cleared first, so onFinish only uses a reply to this
                // request. A reply arriving after onFinish runs onFinish again to show it.
                if (opentateFlag == 2) {
                    isMoneyStatus = false;
                    moneyResponse = null;
                    moneyAsked = true;
                    getMoney(openMoney.getPeriods(), openMoney.getSequence());
                }
            }

            @Override
            public void onFinish() {
                // Set first, so any reply that lands from here on finds the countdown over and
                // runs this method again through replied.
                opentateFlag = 0;

                KLog.d(TAG, "failAd:" + failAd);
                setCancelOnTouchOutside(true);
                if (failAd) {
                    KLog.d(TAG, "failAd:广告没有加载" + failAd);
                    // A failed ad gets a not-won response built locally, so the loss is shown
                    // without asking the server.
                    AdMoneyOpenResponse adMoneyOpenResponse = new AdMoneyOpenResponse();
                    adMoneyOpenResponse.setIsSucceed(true);
                    AdMoneyOpenResponse.DataDTO dataDTO = new AdMoneyOpenResponse.DataDTO();
                    dataDTO.setIsWon(false);
                    adMoneyOpenResponse.setData(dataDTO);
                    if (adMoneyOpenResponse.getIsSucceed()) {
                        result = adMoneyOpenResponse;
                        binding.tv.setVisibility(View.GONE);
                        binding.ivAvator.setVisibility(View.VISIBLE);
                        binding.ivBg.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitleDesc.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText("很遗憾");
                        binding.tvTitleDesc.setText("你手慢了,下次再努力");
                        GlideUtils.loadGif(binding.ivMoney, R.raw.ad_red_money_open);

                        // 800 ms after the opening GIF starts loading, the envelope image is
                        // replaced by the static icon.
                        ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.ivMoney.setVisibility(View.VISIBLE);
                                binding.ivMoney.setImageResource(R.mipmap.icon_red_money);
                            }
                        }, 800);
                        dealRedPagStatus();
                    }

                } else {
                    if (isMoneyStatus) {
                        // A reply counts only if the HTTP call succeeded; otherwise the dialog
                        // closes without showing a result.
                        if (moneyResponse == null || !moneyResponse.isSuccessful()) {
                            dismiss();
                            return;
                        }

                        // If parsing yields null or isSucceed is false, nothing below runs: the
                        // countdown text stays visible and status stays unset.
                        AdMoneyOpenResponse adMoneyOpenResponse = GsonUtils.fromJson(moneyResponse.body(), AdMoneyOpenResponse.class);
                        if (adMoneyOpenResponse != null && adMoneyOpenResponse.getIsSucceed()) {
                            result = adMoneyOpenResponse;
                            // A win needs data present and isWon true; any other reply goes to
                            // failRedBag.
                            if (adMoneyOpenResponse.getData() != null && adMoneyOpenResponse.getData().getIsWon()) {
                                binding.tv.setVisibility(View.GONE);
                                binding.ivAvator.setVisibility(View.VISIBLE);
                                binding.ivBg.setVisibility(View.VISIBLE);
                                binding.tvTitle.setVisibility(View.VISIBLE);
                                binding.tvTitleDesc.setVisibility(View.VISIBLE);
                                GlideUtils.loadGif(binding.ivMoney, R.raw.ad_red_money_open);
                                ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.ivMoney.setVisibility(View.GONE);
                                        binding.ivMoney2.setVisibility(View.VISIBLE);
                                    }
                                }, 800);
                                binding.tvTitle.setText("恭喜");
                                binding.tvTitleDesc.setText("您获得" + adMoneyOpenResponse.getData().getCashBonus() + "元红包");
                                // Posts update on the getCUserInfo channel of LiveEventBus.
                                LiveEventBus.get("getCUserInfo").post("update");

                            } else {
                              failRedBag();
                            }
                            dealRedPagStatus();
                        }
                    } else {
                        // The reply is still on its way and shows the result when it lands.
                        if (moneyAsked) {
                            return;
                        }
                        {
                            // No reply came, so the round is shown as not won.
                            AdMoneyOpenResponse adMoneyOpenResponse = new AdMoneyOpenResponse();
                            // After an error reply, isMoneyStatus is false and replied has already
                            // cleared moneyAsked, so a failed request ends here with a loss.
                            adMoneyOpenResponse.setIsSucceed(true);
                            AdMoneyOpenResponse.DataDTO dataDTO = new AdMoneyOpenResponse.DataDTO();
                            dataDTO.setIsWon(false);
                            adMoneyOpenResponse.setData(dataDTO);
                            if (adMoneyOpenResponse.getIsSucceed()) {
                                result = adMoneyOpenResponse;
                                binding.tv.setVisibility(View.GONE);
                                binding.ivAvator.setVisibility(View.VISIBLE);
                                binding.ivBg.setVisibility(View.VISIBLE);
                                binding.tvTitle.setVisibility(View.VISIBLE);
                                binding.tvTitleDesc.setVisibility(View.VISIBLE);
                                binding.tvTitle.setText("很遗憾");
                                binding.tvTitleDesc.setText("你手慢了,下次再努力");
                                GlideUtils.loadGif(binding.ivMoney, R.raw.ad_red_money_open);

                                ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.ivMoney.setVisibility(View.VISIBLE);
                                        binding.ivMoney.setImageResource(R.mipmap.icon_red_money);
                                    }
                                }, 800);
                                dealRedPagStatus();
                            }
                        }
                    }
                }
            }
        };
    }


    /**
     * Hands the listener the group code only after a result was applied to the message, otherwise
     * null; with no listener the dialog stays open.
     */
    @Override
    public void dismiss() {
        if (listener != null) {

            KLog.d(TAG, "88888888888d:" + status + ",,," + openMoney.getGroupCode());
            if (status) {
                listener.onDismiss(openMoney.getGroupCode());
            } else {
                listener.onDismiss(null);
            }
            super.dismiss();
        }
    }

    /**
     * Loads the ad into flContent; released in onDestroyView.
     */
    private AdManager2 adManager;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and the null makes replied ignore any reply still in
        // flight.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Sends userId, period and sequence as GET query parameters, with sequence as text; the
     * JSONObject is only built for the log line. Both callbacks store their outcome in the shared
     * fields before calling replied, so onFinish sees the reply whether it lands before or after
     * the countdown ends.
     */
    public void getMoney(String Periods, int sequence) {
//        userId	    int		用户编号
//        period	    String		需要去开奖的期数
//        sequence	Int		需要开奖的数量

        HashMap map = new HashMap<>();
        map.put("userId", BApplication.getInstance().getUserCode());
        map.put("period", Periods);
        map.put("sequence", sequence + "");
        JSONObject jsonObject = new JSONObject(map);
        KLog.d(TAG, "JSONObject:" + jsonObject.toString());

        OkGo.<String>get("https://lotto-service.example:8106/ILottery/cashLottery").tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        isMoneyStatus = true;
                        moneyResponse = response;
                        Log.d(TAG, "response:" + response.body());
                        replied();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isMoneyStatus = false;
                        moneyResponse = null;
                        KLog.e(TAG, "onERROR response:" + response.body());
                        replied();

                    }
                });
    }

    /** A reply that lands after the countdown ended is shown now. */
    private void replied() {
        moneyAsked = false;
        // Before the countdown ends, onFinish reads the stored reply itself later, so nothing is
        // shown here.
        if (opentateFlag == 0 && timer != null) {
            timer.onFinish();
        }
    }

    /**
     * Marks the envelope as opened in the message: when extra has no groupCode yet,
     * "groupCode":"<code>", is inserted at index 1, so {"periods":"P",...} becomes
     * {"groupCode":"G","periods":"P",...}. The contains check stops a second call from inserting
     * it twice.
     */
    private void dealRedPagStatus() {
        if (!message.content.extra.contains("groupCode")) {
            // A failed parse leaves the message untouched; otherwise the parsed periods and
            // sequence are used only to build the map key.
            OpenMoney openMoney = GsonUtils.fromJson(message.content.extra, OpenMoney.class);
            if (openMoney != null) {
                message.content.extra = new StringBuffer(message.content.extra)
                        .insert(1, "\"groupCode\":\"" + this.openMoney.getGroupCode() + "\",")
                        .toString();
                // Stores the read status and the rewritten content under this message id.
                ChatManager.Instance().updateMessageNoLisener(message.messageId, MessageStatus.Readed);
                ChatManager.Instance().updateMessageContentNoListener(message.messageId, message.content);
                // The key joins periods and sequence as text, so periods "P" with sequence 3 gives
                // "P3".
                ChatManager.Instance().messageHashMapAd.put(openMoney.getPeriods() + openMoney.getSequence(), this.openMoney.getGroupCode());
                KLog.d(TAG, "88888888888d::dealRedPagStatus::" + ChatManager.Instance().messageHashMapAd.get(openMoney.getPeriods() + openMoney.getSequence()));
                KLog.d(TAG, "88888888888d::dealRedPagStatus::" + ChatManager.Instance().messageHashMapAd.size());
            }
        }
        // Set even when extra already held a group code, so dismiss still reports it.
        this.status = true;

    }

    /**
     * Shows the loss view; unlike the losses built locally in onFinish, after 800 ms it swaps
     * ivMoney for ivMoney2 instead of showing the static icon.
     */
    private void failRedBag() {
        binding.tv.setVisibility(View.GONE);
        binding.ivAvator.setVisibility(View.VISIBLE);
        binding.ivBg.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitleDesc.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("很遗憾");
        binding.tvTitleDesc.setText("你手慢了,下次再努力");
        GlideUtils.loadGif(binding.ivMoney, R.raw.ad_red_money_open);

        ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivMoney.setVisibility(View.GONE);
                binding.ivMoney2.setVisibility(View.VISIBLE);
            }
        }, 800);
    }

    /**
     * Set by the ad callbacks; when true, onFinish shows a loss without a reply and the close
     * button dismisses at once.
     */
    boolean failAd = false;

    private void loadBannerAd() {
        this.adManager = new AdManager2();
        adManager.loadOpenRed(this, binding.flContent, new AdOpenRedListener() {
            @Override
            public void onError() {
                // On failure the ad area hides and the loss is shown and applied to the message at
                // once, without any countdown.
                binding.rlAd.setVisibility(View.GONE);
                failAd = true;
                failRedBag();
                dealRedPagStatus();
            }

            @Override
            public void onNativeExpressAdLoad() {
                failAd = false;
                // The countdown and the ad area only begin once the ad has loaded, so the timer
                // runs while the ad is visible.
                if (timer != null) {
                    timer.start();
                    binding.rlAd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad manager along with the view that holds the ad.
        if (this.adManager != null) {
            this.adManager.destory();
        }
    }
}

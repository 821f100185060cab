/*
 * Adds an emergency intercom action to the conversation extension menu. When picked in a
 * ConversationFragment and no SOS channel code is set on the application, it asks for
 * confirmation, logs an analytics event, shows a loading dialog, and posts an empty JSON body to
 * an SOS-open URL ending in the conversation target. The success, other and error callbacks each
 * close that loading dialog through the shared dialog field.
 */
package cn.brimetec.chat.kit.conversation.ext;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.ExtContextMenuItem;
import cn.brimetec.chat.kit.bean.SosOpen;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.ext.core.ConversationExt;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.LoadingDialog;

public class EmergencyIntercomInputExt extends ConversationExt {


    @ExtContextMenuItem
    public void image(View containerView, Conversation conversation) {
        if (!(fragment instanceof ConversationFragment)) {
            return;
        }
        // A non-empty sosChannalCode means an intercom is already running, so the user sees a
        // toast saying one cannot be started and no confirmation opens.
        if (!TextUtils.isEmpty(BApplication.getInstance().sosChannalCode)){
            ToastUtils.showShort("正在处于紧急对讲中，不能发起");
            return;
        }
        TipDialog tipDialog = new TipDialog(activity);
        tipDialog.comfirmDialog("发起紧急对讲", "所有项目相关人员全部接听对讲", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_GroupChat_SOS");
                tipDialog.cancle();
                // Checked after the confirmation closes, so no loading dialog is attached to an
                // activity that is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                showDialog("正在发起...");
                // The target is the last path segment; for example, target "g1" gives a URL ending
                // in "/open/sos/g1".
                String url = "https://gateway-pro.example:8102/cili-im-client/cili-im-client/workchats/open/sos/"+conversation.target;
                OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), url, "{}", new HttpResultListenerU<SosOpen>() {
                    @Override
                    public void get(BaseResponse<SosOpen> response) {
                        dismissDialog();
                    }

                    @Override
                    public void other(BaseResponse<SosOpen> response) {
                        super.other(response);
                        dismissDialog();
                    }

                    @Override
                    public void error(Exception e) {
                        // The toast and dismissal are posted to the main handler so this UI work
                        // runs on the main thread.
                        ChatManager.Instance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(e.getMessage());
                                dismissDialog();
                            }
                        });
                    }
                });
            }
        });
        tipDialog.show();
    }

    @Override
    public int iconResId() {
        return R.mipmap.ic_sos;
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public String title(Context context) {
        return "紧急对讲";
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        // Every tag gets the same title as the menu entry.
        return title(context);
    }

    private LoadingDialog dialog;

    /**
     * 显示对话框
     */
    public void showDialog(String age) {
        // Each call replaces the field, so dismissDialog can only close the most recent dialog.
        dialog = new LoadingDialog(activity, age);
        dialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // The null check covers a dismiss before any dialog was shown, and isShowing skips one
        // that is already closed.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}

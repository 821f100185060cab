/*
 * Shows a centered dialog with the details of one HireNotifyResponse: its title, name and
 * principal name in text views, and a WebView that loads the address from getPlatConsulSerDesc.
 * When isAcceptHire is true, the dialog switches to hire-confirmation wording and shows an extra
 * explanatory line. Otherwise that line is hidden, and the title and button keep the layout's own
 * text. Everything is built once in the constructor; callers register a click listener with
 * setListener and then call show.
 */
package cn.brimetec.chat.kit.im.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.HireNotifyResponse;

import com.cylavo.tobase.utils.DensityUtil;

public class SendHireReadDialog {
    private Dialog bottomDialog;
    /**
     * Only setListener assigns this, and the confirm handler calls it without a check, so it must
     * be set before the user can press confirm.
     */
    View.OnClickListener onClickListener;
    private HireNotifyResponse hireNotifyResponse;
    /**
     * Chooses between the plain notice and the acceptance wording in get; it is read only once,
     * while the view is built.
     */
    private boolean isAcceptHire;
    public SendHireReadDialog(Activity activity,HireNotifyResponse hireNotifyResponse,boolean isAcceptHire) {
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.hireNotifyResponse=hireNotifyResponse;
        this.isAcceptHire=isAcceptHire;
        get(activity);
    }

    private void get(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_send_hire_read, null);
        bottomDialog.setContentView(contentView);
       ImageView ivCancel=contentView.findViewById(R.id.ivCancel);
       //岗位描述
       TextView tvJobDesc=contentView.findViewById(R.id.tvJobDesc);
       TextView tvTitle=contentView.findViewById(R.id.tvTitle);
       TextView tvSendHireDesc=contentView.findViewById(R.id.tvHireDesc);
       //所属项目
        TextView tvProjectDesc=contentView.findViewById(R.id.tvProjectDesc);
        //发布人
        TextView tvNameDesc=contentView.findViewById(R.id.tvNameDesc);
        //平台服务描述
        WebView webView=contentView.findViewById(R.id.webview);
        Button btnSure=contentView.findViewById(R.id.btnSure);
        tvJobDesc.setText(hireNotifyResponse.getTitile());
        tvProjectDesc.setText(hireNotifyResponse.getName());
        tvNameDesc.setText(hireNotifyResponse.getPrincipalName());
        if (isAcceptHire) {
            tvSendHireDesc.setVisibility(View.VISIBLE);
            // Every "项目" is stripped from the name and then one is appended, so the word appears
            // exactly once: both "Bridge项目" and "Bridge" become "Bridge项目" before the job title is
            // added.
            tvSendHireDesc.setText("同意被录用后，系统会自动创建"+hireNotifyResponse.getName().replace("项目","")+"项目"+hireNotifyResponse.getTitile()+"工作群，将通知您的班组成员录用成功信息！");
            tvTitle.setText("录用确认");
            btnSure.setText("同意协议并确认录用");
        } else {
            // GONE rather than INVISIBLE, so the hidden line takes no space in the layout.
            tvSendHireDesc.setVisibility(View.GONE);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancle();
            }
        });
        // Wide viewport plus overview mode makes the page lay out at its own declared width and
        // then zoom out to fit the WebView.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(hireNotifyResponse.getPlatConsulSerDesc());

        bottomDialog.setCanceledOnTouchOutside(false);
        // The layout params exist only because setContentView above attached the inflated view, so
        // this block has to stay after it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = widthPixels -  DensityUtil.dip2px(activity,50);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity,0);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first, so the listener runs after the dismissal has
                // started; the listener receives the confirm button as its view.
                cancle();
                onClickListener.onClick(v);
            }
        });
    }
    public void setListener(View.OnClickListener onClickListener) {
        this.onClickListener=onClickListener;
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    public void cancle() {
        if (bottomDialog != null) {
            bottomDialog.cancel();
        }
    }
}

/*
 * Builds a centered dialog that shows how many workers were selected and asks for a reason. The
 * sure button closes it and hands non-empty text to the listener, while cancel only closes it.
 */
package cn.brimetec.chat.kit.im.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

import com.cylavo.tobase.listener.EditDialogListener;
import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.tobase.utils.ToastUtils;

public class RejectClassEditDialog {

    private Dialog bottomDialog;
    EditDialogListener editDialogListener;


    /**
     * Inflates and wires the dialog at once; show must be called separately, and setListener
     * before the sure button is pressed.
     */
    public RejectClassEditDialog(Activity activity, int count) {
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        get(activity, count);
    }

    private void get(Activity activity, int count) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_reject_class_edit, null);
        // Comes before the margin cast below, because a view inflated with no parent only gets
        // layout parameters once the window attaches it.
        bottomDialog.setContentView(contentView);
        Button btnSure = (Button) contentView.findViewById(R.id.btnSure);
        Button btnCancel = (Button) contentView.findViewById(R.id.btnCancel);
        TextView tvTitleTip = contentView.findViewById(R.id.tvTitleTip);
        tvTitleTip.setText("已经选择" + count + "名需要整改的工人");
        EditText et = contentView.findViewById(R.id.et);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancle();
            }
        });

        // Outside touches leave the dialog open, so the buttons close it.
        bottomDialog.setCanceledOnTouchOutside(false);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Width is the screen width less dip2px(activity, 50).
        params.width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(activity, 50);
        params.bottomMargin = DensityUtil.dip2px(activity, 0);
        contentView.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);//设置窗口弹出动画
        //确定
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the sure button does nothing and the dialog stays open.
                if (editDialogListener != null) {
                    // Only an empty string is refused with a toast, so a reason made of spaces
                    // passes; the dialog closes before onText runs.
                    if (!TextUtils.isEmpty(et.getText().toString())) {
                        cancle();
                        editDialogListener.onText(et.getText().toString());
                    } else {
                        ToastUtils.showShort("请输入整改原因");
                    }
                }
            }
        });
    }

    public void setListener(EditDialogListener editDialogListener) {
        this.editDialogListener = editDialogListener;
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

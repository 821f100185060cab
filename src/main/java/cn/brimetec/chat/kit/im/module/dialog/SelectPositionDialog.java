/*
 * Shows a centered dialog that lists a given set of QueryImFlagResponse entries in a RecyclerView
 * backed by ItemSelectPositionAdapter, with a title, a cancel area and a confirm button. The
 * constructor builds the whole view once through get, so the list, title and size are fixed when
 * the object is created. The caller registers a SelectListener with setListener and then calls
 * show. Confirm passes the adapter's getSel result to the listener, and the cancel area closes the
 * dialog through cancle.
 */
package cn.brimetec.chat.kit.im.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.adapter.ItemSelectPositionAdapter;
import cn.brimetec.chat.kit.im.module.adapter.SelectListener;

import com.cylavo.tobase.bean.QueryImFlagResponse;
import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.tobase.utils.KLog;

import java.util.List;

public class SelectPositionDialog {
    private Dialog bottomDialog;
    private ItemSelectPositionAdapter itemSelAdapter;
    /**
     * Only setListener assigns this, and the confirm handler calls it without a check, so
     * setListener must run before the user can press confirm.
     */
    SelectListener selectListener;
    /**
     * Assigned in the constructor before get runs, because get hands this list to the adapter.
     */
    private List<QueryImFlagResponse.PageVODTO.ListDTO> data;
    public SelectPositionDialog(Activity activity,String title,List<QueryImFlagResponse.PageVODTO.ListDTO> data) {
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.data=data;
        get(title,activity);
    }

    private void get(String title, Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_position, null);
        bottomDialog.setContentView(contentView);
        RecyclerView rv=contentView.findViewById(R.id.rv);
        Button btnSure=contentView.findViewById(R.id.btnSel);

        RelativeLayout rlCancel=contentView.findViewById(R.id.rlCancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cancle();
            }
        });
        TextView tvTitle=contentView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        itemSelAdapter=new ItemSelectPositionAdapter();
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(itemSelAdapter);
        itemSelAdapter.setNewData(data);

        // With outside taps ignored, the cancel area is the only view in this dialog that closes
        // it.
        bottomDialog.setCanceledOnTouchOutside(false);
        // The view only has layout params because setContentView above attached it; inflating with
        // a null root leaves them unset, so this block must stay after setContentView.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        // The content is as wide as the screen minus DensityUtil.dip2px(activity, 50), leaving a
        // gap around the centered dialog.
        layoutParams.width = widthPixels -  DensityUtil.dip2px(activity,50);
        layoutParams.bottomMargin = DensityUtil.dip2px(activity,0);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);


        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.d("sel","btnSure");
                // Confirm reports the current selection but leaves the dialog open; closing it is
                // up to the listener, for example by calling cancle.
                if (itemSelAdapter != null) {
                    selectListener.onSel(itemSelAdapter.getSel());
                }

            }
        });

    }

    public void setListener(SelectListener selectListener) {
        this.selectListener=selectListener;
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

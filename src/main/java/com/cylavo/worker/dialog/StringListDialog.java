/*
 * Shows a centered, titled dialog that lists the given strings through an ItemStringSelAdapter,
 * with a cancel area that closes it. The constructor inflates the shared selection layout, sets
 * the title and fills the list at once. Afterwards setListener hands a SelectListener to the
 * adapter, and show displays the dialog.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.worker.R;
import com.cylavo.worker.dialog.adapter.ItemStringSelAdapter;
import com.cylavo.worker.dialog.adapter.SelectListener;

import java.util.ArrayList;

public class StringListDialog {

    private Dialog bottomDialog;
    private ArrayList<String> data;
    private ItemStringSelAdapter itemSelAdapter;

    public StringListDialog(Activity activity, String title, ArrayList<String> data){
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.data = data;
        get(title, activity);
    }

    private void get(String title, Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_sel, null);
        bottomDialog.setContentView(contentView);

        RecyclerView rv = contentView.findViewById(R.id.rv);
        RelativeLayout rlCancel = contentView.findViewById(R.id.rlCancel);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });
        tvTitle.setText(title);
        itemSelAdapter = new ItemStringSelAdapter();

        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(itemSelAdapter);

        // The adapter gets the list during construction, so any later change to the caller's data
        // is not pushed to it from here.
        itemSelAdapter.setNewData(data);



        // Touches outside the window are ignored, so the cancel area is the on-screen way to close
        // it.
        bottomDialog.setCanceledOnTouchOutside(false);

        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * Nothing happens when the listener is null, so a listener set earlier on the adapter keeps
     * receiving clicks.
     */
    public void setListener(SelectListener positionListener){
        if(itemSelAdapter != null && positionListener != null){
            itemSelAdapter.setOnItemClickLisenter(positionListener);
        }
    }
    public void show(){
        if(bottomDialog != null){
            bottomDialog.show();
        }
    }
    public void cancle(){
        if(bottomDialog != null){
            bottomDialog.cancel();
        }
    }
}

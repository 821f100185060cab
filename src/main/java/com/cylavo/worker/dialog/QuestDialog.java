/*
 * Shows a centered rating dialog built from a list of questions, in two modes. The first
 * constructor rates a subject: it shows an avatar from a URL and preselects answers by topicCode.
 * The second edits a saved scoring template: it reads the template code and name from SPUtils and
 * shows a name field. In both modes the ItemQuestAdapter reports completion, which enables the
 * confirm button and adds up the scores. Confirming closes the dialog and hands the selection and
 * total to the QuestListener; template mode also saves the name, score and selection first.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.android.utils.StringUtils;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.dialog.adapter.ItemQuestAdapter;
import com.cylavo.worker.dialog.adapter.QuestListener;
import com.cylavo.worker.dialog.adapter.QuestionFinishListener;

import java.util.List;

public class QuestDialog {

    private Dialog bottomDialog;
    private QuestListener questListener;
    private List<QuestResponse> data;
    private ItemQuestAdapter adapter;
    /**
     * Running sum of scores. Each completion callback adds to it, and the confirm button reports
     * it.
     */
    int total = 0;
    private TextView tvEvalute;
    /**
     * Selection code given to the adapter. In template mode it is replaced by the saved
     * "ModelCode" value before the adapter is built.
     */
    private String topicCode;
    private String url;
    private String modelName;

    public QuestDialog(Activity activity, String title, String url, List<QuestResponse> data, String topicCode){
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.data = data;
        this.topicCode = topicCode;
        this.url = url;
        get(title, activity, false);
    }

    public QuestDialog(Activity activity, List<QuestResponse> data){
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.data = data;
        get("评分模板名", activity, true);
    }

    private void get(String title, Activity activity, boolean isModel) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_quest, null);
        bottomDialog.setContentView(contentView);

        RecyclerView rv = contentView.findViewById(R.id.rv);
        RelativeLayout rlCancel = contentView.findViewById(R.id.rlCancel);

        ImageView ivAvatar = contentView.findViewById(R.id.ivAvatar);
        EditText etModel = contentView.findViewById(R.id.etModel);
        tvEvalute = contentView.findViewById(R.id.tvEvalute);


        GlideUtils.loadCircle(ivAvatar, url);

        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        // Template mode swaps in the saved code before the adapter is created further down, since
        // the adapter takes topicCode in its constructor. An empty saved code means a new template
        // and sets the add label; a non-empty one sets the modify label.
        if(isModel) {
            tvTitle.setText(title);
            etModel.setVisibility(View.VISIBLE);

            ivAvatar.setVisibility(View.GONE);

            //选择下模板
            topicCode = SPUtils.getInstance().getString("ModelCode");

            modelName = SPUtils.getInstance().getString("ModelName");
            if(!TextUtils.isEmpty(modelName)) {
                etModel.setText(modelName);
            }

            if(!TextUtils.isEmpty(topicCode)) {
                tvEvalute.setText("确认修改");
            }else {
                tvEvalute.setText("确认添加");
            }

        }else {
            etModel.setVisibility(View.GONE);
        }

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancle();
            }
        });

        // setListener must be called before the user confirms, since both branches call
        // questListener directly. In template mode an empty name only shows a toast and keeps the
        // dialog open. Otherwise the selection is joined with commas, so two selected codes a and
        // b are saved as a,b.
        tvEvalute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isModel) {
                    //添加/修改模板
                    if(!TextUtils.isEmpty(etModel.getText().toString())) {
                        QuestDialog.this.cancle();
                        SPUtils.getInstance().put("ModelName", etModel.getText().toString());
                        SPUtils.getInstance().put("ModelScore", total);
                        SPUtils.getInstance().put("ModelCode", StringUtils.join(adapter.getSel(), ","));
                        questListener.data(adapter.getSel(), total);
                    }else {
                        ToastUtils.showShort("请输入模板名");
                    }

                }else {
                    cancle();
                    questListener.data(adapter.getSel(), total);
                }
            }
        });


        tvTitle.setText(title);
        adapter = new ItemQuestAdapter(topicCode);

        adapter.setFinishListener(new QuestionFinishListener() {
            @Override
            public void onFinish(String[] titles,String[] scores) {
                tvEvalute.setEnabled(true);
                tvEvalute.setTextColor(Color.parseColor("#141414"));
                tvEvalute.setBackgroundColor(Color.parseColor("#FCB900"));

                // Each non-empty score is parsed as an int and added to total, so scores "3", ""
                // and "5" add 8. A non-numeric score throws NumberFormatException.
                for (String s:scores){
                    if(!TextUtils.isEmpty(s)){
                        total += Integer.parseInt(s);
                    }
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setNewData(data);



        // Touching outside the window does not close this dialog.
        bottomDialog.setCanceledOnTouchOutside(false);

        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    public void setListener(QuestListener questListener){
        this.questListener = questListener;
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

    /**
     * Relabels the confirm button after construction, replacing the label set in get. Status 10
     * gives the modify-evaluation label, and any other value gives the plain evaluation label.
     */
    public void setModify(int status) {
        if(status == 10){
            if(tvEvalute != null){
                tvEvalute.setText("确认修改评价");
            }
        }else{
            if(tvEvalute != null){
                tvEvalute.setText("确认评价");
            }
        }
    }
}

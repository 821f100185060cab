/*
 * Renders a questionnaire in which each question's answers, split on '|', become radio buttons,
 * and records one answer and its score per row. setNewData sizes the sel and score arrays to the
 * list. Each bound row then writes its entry at its adapter position, either from the preselection
 * string given to the constructor or when the user checks a button. A sel entry has the form
 * topicCode|letter, with A for the first answer, and the score is the matching comma-separated
 * entry of the topic grade. Once every row has an entry, the finish listener gets both arrays.
 */
package com.cylavo.worker.dialog.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;

import java.util.List;

public class ItemQuestAdapter extends BaseQuickAdapter<QuestResponse, BaseViewHolder> {

    /**
     * Indexed by adapter position; stays null until setNewData gets a non-empty list, and getSel()
     * returns this same array.
     */
    private String[] sel = null;
    /**
     * Comma-split preselections, one per row by position; the part after the first '|' of each is
     * matched against the answer texts.
     */
    private String[] topSels;
    private QuestionFinishListener questionFinishListener;
    private String[] score = null;//分数
    private int totalScore;

    public ItemQuestAdapter(String topSel) {
        super(R.layout.item_quest);
        if(!TextUtils.isEmpty(topSel)) {
            topSels = topSel.split(",");
            KLog.d("ItemQuestAdapter","topSel:"+topSel);
        }
    }

    @Override
    public void setNewData(final List<QuestResponse> data) {
        // For null or empty data the previous arrays are kept.
        if (data != null && data.size() > 0) {
            sel = new String[data.size()];
            score = new String[data.size()];
        }

        super.setNewData(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuestResponse item) {
        TextView tvTitle = helper.findView(R.id.tvTitle);
        RadioGroup rg = helper.findView(R.id.rg);
        tvTitle.setText(item.getQuestion());
        // Example: a chooseAnswer of "Yes|No" yields two buttons with ids 0 and 1.
        String[] chooseAnswers = item.getChooseAnswer().split("\\|");
        // The listener is detached before clearCheck and removeAllViews, so clearing a recycled
        // row cannot fire the previous row's listener and overwrite that row's answer.
        rg.setOnCheckedChangeListener(null);
        rg.clearCheck();
        rg.removeAllViews();

        for (int i=0;i<chooseAnswers.length;i++){
            RadioButton radioButton = new RadioButton(getContext());
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(5));
            radioButton.setTextColor(getContext().getResources().getColor(R.color.black));
            radioButton.setPadding(SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(5), SizeUtils.dp2px(5));
            radioButton.setTextSize(15);
            // The id is the answer index, which the checked-change listener turns back into a
            // letter and a score index.
            radioButton.setId(i);
            radioButton.setText(chooseAnswers[i]);

            if (topSels!=null && topSels.length>0){
                // Example: a preselection "T1|Yes" checks any answer whose text contains "Yes";
                // each match overwrites this row's entries.
                if (chooseAnswers[i].contains(topSels[helper.getAdapterPosition()].split("\\|")[1])){
                    // Checked while the group has no listener, so this preselection does not reach
                    // onCheckedChanged.
                    radioButton.setChecked(true);
                    // (char)(i+65) gives the letter: index 0 becomes 'A' and index 2 becomes 'C'.
                    sel[helper.getAdapterPosition()] = item.getTopicCode()+"|"+(char)(i+65);
                    // topicGrade holds one comma-separated score per answer, in the same order as
                    // the answers.
                    score[helper.getAdapterPosition()] = item.getTopicGrade().split(",")[i];
                    KLog.d("ItemQuestAdapter","add:"+item.getTopicCode()+(char)(i+65));
                    // Preselection can complete the set during binding, so onFinish may fire from
                    // convert, and again each time a row is rebound.
                    if (allSelected()){
                        if (questionFinishListener!=null)
                            questionFinishListener.onFinish(sel,score);
                    }
                }
            }

            rg.addView(radioButton, layoutParams);
        }

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The position is read at check time, so the entry lands in the row the holder
                // shows now.
                sel[helper.getAdapterPosition()] = item.getTopicCode()+"|"+(char)(checkedId+65);
                score[helper.getAdapterPosition()] = item.getTopicGrade().split(",")[checkedId];
                // Same test as allSelected(): when every entry is non-empty, the finish listener
                // is told.
                int count = 0;
                for (String s : sel) {
                    if (!TextUtils.isEmpty(s)) {
                        count++;
                    }
                }
                if (count == sel.length) {
                    if (questionFinishListener != null)
                        questionFinishListener.onFinish(sel,score);
                }
            }
        });
    }

    private boolean allSelected() {
        for (String s : sel) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    public void setFinishListener(QuestionFinishListener questionFinishListener) {
        this.questionFinishListener = questionFinishListener;
    }

    public String[] getSel() {
        return sel;
    }
}

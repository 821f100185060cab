/*
 * Compound view that inflates view_score and shows a score as five star icons plus a text label.
 * setScore rounds the score to a whole number of stars, lights that many icons from the left, and
 * writes the exact value beside them. The view has no state beyond its child views, so each call
 * redraws all five icons when the rounded value is 0 to 5.
 */
package com.cylavo.tobase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavo.tobase.R;

public class ScoreView extends LinearLayout {

    private Context mContext;
    private ImageView btn1,btn2,btn3,btn4,btn5;
    private TextView tvScore;

    public ScoreView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Called from every constructor. attrs and defStyle are accepted but never read. The inflated
     * children are attached directly to this layout, which is why findViewById finds them.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_score, this);

        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);
        btn5=findViewById(R.id.btn5);
        tvScore=findViewById(R.id.tvScore);


    }
    public void setScore(float score){
        // Math.round rounds halves up: 3.5 gives 4, 2.49 gives 2 and -0.4 gives 0.
        int stars = Math.round(score);//四舍五入

        // The label is made visible on every call, whatever its visibility was before.
        tvScore.setVisibility(VISIBLE);
        // Only 0 to 5 have a case. Any other rounded value, such as 7 from a score of 6.8, leaves
        // the icons from the previous call, though the label still updates.
        switch (stars){
            case 0:
                btn1.setImageResource(R.mipmap.ic_scores);
                btn2.setImageResource(R.mipmap.ic_scores);
                btn3.setImageResource(R.mipmap.ic_scores);
                btn4.setImageResource(R.mipmap.ic_scores);
                btn5.setImageResource(R.mipmap.ic_scores);
                break;
            case 1:
                btn1.setImageResource(R.mipmap.ic_scores_select);
                btn2.setImageResource(R.mipmap.ic_scores);
                btn3.setImageResource(R.mipmap.ic_scores);
                btn4.setImageResource(R.mipmap.ic_scores);
                btn5.setImageResource(R.mipmap.ic_scores);
                break;
            case 2:
                btn1.setImageResource(R.mipmap.ic_scores_select);
                btn2.setImageResource(R.mipmap.ic_scores_select);
                btn3.setImageResource(R.mipmap.ic_scores);
                btn4.setImageResource(R.mipmap.ic_scores);
                btn5.setImageResource(R.mipmap.ic_scores);
                break;
            case 3:
                btn1.setImageResource(R.mipmap.ic_scores_select);
                btn2.setImageResource(R.mipmap.ic_scores_select);
                btn3.setImageResource(R.mipmap.ic_scores_select);
                btn4.setImageResource(R.mipmap.ic_scores);
                btn5.setImageResource(R.mipmap.ic_scores);
                break;
            case 4:
                btn1.setImageResource(R.mipmap.ic_scores_select);
                btn2.setImageResource(R.mipmap.ic_scores_select);
                btn3.setImageResource(R.mipmap.ic_scores_select);
                btn4.setImageResource(R.mipmap.ic_scores_select);
                btn5.setImageResource(R.mipmap.ic_scores);
                break;
            case 5:
                btn1.setImageResource(R.mipmap.ic_scores_select);
                btn2.setImageResource(R.mipmap.ic_scores_select);
                btn3.setImageResource(R.mipmap.ic_scores_select);
                btn4.setImageResource(R.mipmap.ic_scores_select);
                btn5.setImageResource(R.mipmap.ic_scores_select);
                break;
        }
        // The label shows the unrounded float, so a score of 3.5 reads "3.5分" while four stars are
        // lit.
        tvScore.setText(score+"分");

    }
}

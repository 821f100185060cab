/*
 * Lists projects as "…项目招聘" title rows and hides the divider line under the last row. It keeps a
 * reference to the TextView bound at position 0, so that clickOne can simulate a tap on the first
 * row. convert and clickOne share that reference: convert sets it when position 0 binds and clears
 * it when the same view is rebound to another row. Taps go to the listener with the position read
 * at click time.
 */
package com.cylavo.worker.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.R;

public class HomeRecruitProjectAdapter extends BaseQuickAdapter<ProgramRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {


    public OnItemClickListener listener;

    /**
     * Title view of the row at position 0, or null once that view has been recycled into another
     * row.
     */
    public TextView one;

    public HomeRecruitProjectAdapter() {
        super(R.layout.item_group_select3);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramRespone.ListDTO item) {

        TextView tvTitle2 = helper.getView(R.id.tv);

        KLog.d("--------000000","helper.getAdapterPosition():"+helper.getAdapterPosition());
        // Views are recycled, so a view captured here may later show another row; the else branch
        // drops the reference in that case.
        if (helper.getAdapterPosition()==0){
            one=tvTitle2;
        }else if (one==tvTitle2){
            one=null;
        }

        View viewLine=helper.getView(R.id.viewLine);

        if (item.getName()!=null){
            // Any existing "项目" is removed before "项目招聘" is appended, so the name "A项目" becomes
            // "A项目招聘" instead of repeating the word. A null name leaves the recycled view's
            // previous text in place.
            tvTitle2.setText(item.getName().replace("项目","")+"项目招聘");

        }
        // Visibility is set in both branches because a recycled view keeps its last state. With 5
        // items, only position 4 hides the line.
        if (helper.getAdapterPosition()==getData().size()-1){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }

        tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Does nothing unless the view last bound at position 0 has not since been rebound to another row.
     */
    public void clickOne(){
        if (one!=null){
            one.performClick();
        }
    }

    public void setOnItemLisener(OnItemClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Drives a two-level picker: projects, then jobs. It owns the program list and, through the
 * RecyclerView passed to the constructor, a Group2Adapter for jobs. Tapping a program highlights
 * it; if the program has a code, a job query with status 11 is posted and its results fill the job
 * list. Picking a job then reports the program and job together to the
 * SelectProjectGroupItemListener. A program without a code clears the jobs and is reported at once
 * with a null job.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.RecruitJobQuery;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.module.home.listener.SelectProjectGroupItemListener;

public class GroupAdapter extends BaseQuickAdapter<ProgramRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {
    /**
     * Index of the highlighted program, -1 until the first tap. It is also read when a job is
     * picked, to find that job's program.
     */
    private int position = -1;
    public SelectProjectGroupItemListener listener;
    private RecyclerView recyclerView;
    private Group2Adapter group2Adapter;
    private Activity activity;

    /**
     * The second list is set up here, so the job list exists, empty, before any program is tapped.
     */
    public GroupAdapter(RecyclerView recyclerView, Activity activity) {
        super(R.layout.item_group_select2);
        this.recyclerView = recyclerView;
        this.activity = activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(AppApplication.getInstance().getApplicationContext()));
        group2Adapter = new Group2Adapter();
        recyclerView.setAdapter(group2Adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramRespone.ListDTO item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the refresh, so the rebind highlights this row and the job
                // callback resolves the right program.
                position = helper.getAdapterPosition();
                notifyDataSetChanged();
                if (!TextUtils.isEmpty(item.getProgramCode())) {
                    getQueryRecruit(item.getProgramCode());
                } else {
                    // Resetting the job selection and data stops jobs from a previously tapped
                    // program from staying on screen.
                    group2Adapter.position = -1;
                    group2Adapter.setNewData(null);
                    listener.onSure(getData().get(position), null);
                }
            }
        });
        if (position == helper.getAdapterPosition()) {
            tv.setTextSize(16);
            tv.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.topic2));
        } else {
            tv.setTextSize(14);
            tv.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.transparent));
        }

    }

    /**
     * Posts the query as formatted text built from the request's toString. On success, the job
     * list is replaced with the returned items.
     */
    public void getQueryRecruit(String text) {
        RecruitJobQuery query = new RecruitJobQuery();
        query.setProgramCode(text);
        query.setStatus(11);
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/cili-recruit-client/cili-recruit-client/job/query", query.toString(), new HttpResultListenerU<RecruitJobQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobQueryRespone> response) {
                // Each new result set starts with no job selected.
                group2Adapter.position = -1;
                group2Adapter.setNewData(response.getData().getList());
                group2Adapter.setOnItemLisener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Here the parameter position is the job index, while
                        // GroupAdapter.this.position is the highlighted program's index.
                        listener.onSure(GroupAdapter.this.getData().get(GroupAdapter.this.position), group2Adapter.getData().get(position));
                    }
                });
            }

            @Override
            public void error(Exception e) {
                // The failure message is shown as a short toast, posted through runOnUiThread. The
                // job list keeps its previous contents.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }
        });
    }

    public void setOnItemLisener(SelectProjectGroupItemListener listener) {
        this.listener = listener;
    }
}

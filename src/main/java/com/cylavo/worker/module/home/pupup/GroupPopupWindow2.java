/*
 * A pop-up with a header, a horizontal list of jobs for the current project and a vertical list of
 * projects; the header toggles which list shows. setData fills the projects, finds the current
 * project's index and requests its jobs. Tapping a project requests its jobs and reports the
 * project with its first job when they arrive, while tapping a job reports it with the project at
 * currentProjectPosition. The click handlers and the asynchronous response share
 * currentProjectPosition and reportFirstJob, and the listener must be set before any tap or
 * response, since every report calls it without a null check.
 */
package com.cylavo.worker.module.home.pupup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.request.RecruitJobQuery;
import com.cylavo.worker.bean.respone.RecruitJobQueryRespone;
import com.cylavo.worker.module.home.adapter.HomeRecruitAdapter;
import com.cylavo.worker.module.home.adapter.HomeRecruitProjectAdapter;
import com.cylavo.worker.module.home.listener.SelectProjectGroupItemListener;

public class GroupPopupWindow2 extends PopupWindow {
    public final RecyclerView rvProject;
    private final RecyclerView rvData;
    private final LinearLayout llTip;
    private final TextView tvName;
    private final ImageView ivPull;
    private Activity context;

    public GroupPopupWindow2(Activity context) {
        super(context);
        //设置窗口的地、宽和背景色
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹窗外是否可点击
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = LayoutInflater.from(context).inflate(R.layout.popup_group_select2, null, false);
        this.context = context;

        rvProject = v.findViewById(R.id.rvProject);
        rvData = v.findViewById(R.id.rvData);
        llTip = v.findViewById(R.id.llTip);
        tvName = v.findViewById(R.id.tvName);
        ivPull = v.findViewById(R.id.ivPull);

        this.setContentView(v);

        llTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // openProject means the next header tap opens the project list; it starts false,
                // so a tap before any jobs load runs closeProject, which sets it true.
                if (openProject) {
                    openProject();
                } else {
                    closeProject();
                }
            }
        });
    }

    /**
     * Shows the jobs, hides the projects and turns the arrow back to 0 degrees over 200ms; the
     * flag is set so the next header tap opens the projects.
     */
    public void closeProject() {
        rvData.setVisibility(View.VISIBLE);
        rvProject.setVisibility(View.GONE);
        ViewCompat.animate(ivPull)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .rotation(0.0F)
                .start();
        openProject = true;
    }

    /**
     * Works the other way from closeProject: the arrow turns to 180 degrees and the next header
     * tap closes the project list.
     */
    public void openProject() {
        rvData.setVisibility(View.GONE);
        rvProject.setVisibility(View.VISIBLE);
        ViewCompat.animate(ivPull)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .rotation(180.0F)
                .start();
        openProject = false;
    }

    /**
     * Sets the host activity window's alpha; nothing in this class restores it.
     */
    public void showBackground(float f) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = f;
        context.getWindow().setAttributes(lp);
    }


    private boolean openProject;
    private HomeRecruitAdapter homeRecruitAdapter;
    private HomeRecruitProjectAdapter homeRecruitProjectAdapter;
    String currentProjectCode;
    private int currentProjectPosition;
    /**
     * Set only by a project tap and cleared by the next response or error, so the initial load
     * from setData does not report a job.
     */
    private boolean reportFirstJob;

    public void setData(ProgramRespone programRespone, String currentProject, String currentProjectCode) {
        // The header shows the name passed in here; a project tap does not change it.
        tvName.setText(currentProject);
        this.currentProjectCode = currentProjectCode;

        homeRecruitProjectAdapter = new HomeRecruitProjectAdapter();
        homeRecruitProjectAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                currentProjectPosition = position;
                // The picked project is reported with its first job once its jobs arrive.
                reportFirstJob = true;
                getQueryRecruit(homeRecruitProjectAdapter.getData().get(position).getProgramCode());
            }
        });
        rvProject.setLayoutManager(new LinearLayoutManager(context));
        rvProject.setAdapter(homeRecruitProjectAdapter);
        homeRecruitProjectAdapter.setNewData(programRespone.getList());
        // Position of the first project whose code equals currentProjectCode, or 0 when the code
        // is null or absent; for codes p1, p2, p3 and current p2 it is 1.
        currentProjectPosition = 0;
        for (int i = 0; i < homeRecruitProjectAdapter.getData().size(); i++) {
            if (currentProjectCode != null && currentProjectCode.equals(homeRecruitProjectAdapter.getData().get(i).getProgramCode())) {
                currentProjectPosition = i;
                break;
            }
        }

        // The response callback uses homeRecruitAdapter, which is created just below this request.
        getQueryRecruit(this.currentProjectCode);

        homeRecruitAdapter = new HomeRecruitAdapter();
        homeRecruitAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Before any project tap, jobs are reported with the project matching
                // currentProjectCode, or the first project if none matches.
                listener.onSure(homeRecruitProjectAdapter.getData().get(currentProjectPosition), homeRecruitAdapter.getData().get(position));
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvData.setAdapter(homeRecruitAdapter);

    }

    public SelectProjectGroupItemListener listener;

    public void setOnItemLisener(SelectProjectGroupItemListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the server for the given project's jobs with status 11, sending the query object's
     * toString output as the body.
     */
    public void getQueryRecruit(String projectCode) {
        RecruitJobQuery recruitJobQuery = new RecruitJobQuery();
        recruitJobQuery.setProgramCode(projectCode);
        recruitJobQuery.setStatus(11);
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/recruit-client/recruit-client/job/query", recruitJobQuery.toString(), new HttpResultListenerU<RecruitJobQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobQueryRespone> t) {
                // The flag is copied and cleared first, so only the response that follows a
                // project tap reports, and a null list also clears it.
                boolean report = reportFirstJob;
                reportFirstJob = false;
                if (t.getData() != null && t.getData().getList() != null) {
                    homeRecruitAdapter.setNewData(t.getData().getList());
                    // Replacing the jobs also switches the popup back to the job list.
                    closeProject();
                    // After a tap on project 2, jobs j0 and j1 arrive and the listener gets
                    // project 2 with j0; an empty list reports nothing.
                    if (report && !homeRecruitAdapter.getData().isEmpty()) {
                        listener.onSure(homeRecruitProjectAdapter.getData().get(currentProjectPosition), homeRecruitAdapter.getData().get(0));
                    }
                }
            }

            @Override
            public void error(Exception e) {
                // A failed request clears the flag too, so a later load does not report, and the
                // error's message is shown.
                reportFirstJob = false;
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

}

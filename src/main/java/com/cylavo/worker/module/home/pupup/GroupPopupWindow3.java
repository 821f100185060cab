/*
 * Shows a project picker that expands into a horizontal list of recruitment jobs for the chosen
 * project, then reports the chosen project and job as a pair. setData fills the project list and
 * prepares an empty job list. Tapping a project records its position, retitles the header and
 * posts a query; when the query succeeds, the jobs are loaded and closeProject swaps the project
 * list for the job panel. The header toggles between the two panels using openProject and flag.
 * setOnItemLisener must be called before a job is tapped, because the job tap handler calls the
 * listener directly.
 */
package com.cylavo.worker.module.home.pupup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.jshare.uitool.DensityUtil;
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

public class GroupPopupWindow3 extends PopupWindow {

    private final LinearLayout llTip;
    private final FrameLayout flData;
    public SelectProjectGroupItemListener listener;
    private HomeRecruitProjectAdapter homeRecruitProjectAdapter;
    private HomeRecruitAdapter homeRecruitAdapter;
    private Activity context;
    /**
     * True while the job panel is showing, so the next header tap should open the project list. It
     * starts false and becomes true only through closeProject.
     */
    private boolean openProject;
    /**
     * Index into the project adapter's data of the last tapped project. It is read again when a
     * job is picked, to pair that job with its project.
     */
    private int currentProjectPosition;
    private final ImageView ivPull;
    /**
     * Set once any project has been tapped. Until then, a header tap with openProject false does
     * nothing, so the job panel cannot be reached before a project is chosen.
     */
    boolean flag = false;
    private final TextView tvName;
    String currentProjectCode;

    public final RecyclerView rvProject;
    private final RecyclerView rvData;

    public GroupPopupWindow3(Activity context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width is 80 less than the screen width reported by DensityUtil, and the height
        // follows the content.
        setWidth(DensityUtil.getScreenWidth(context) - 80);

        setOutsideTouchable(true);

        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = LayoutInflater.from(context).inflate(R.layout.popup_group_select3, null, false);
        this.context = context;
        rvProject = view.findViewById(R.id.rvProject);
        rvData = view.findViewById(R.id.rvData);

        llTip = view.findViewById(R.id.llTip);

        flData = view.findViewById(R.id.flData);
        tvName = view.findViewById(R.id.tvName);
        ivPull = view.findViewById(R.id.ivPull);
        setContentView(view);
        llTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: after a project's jobs load, closeProject sets openProject to true, so
                // this tap opens the list and sets it to false. The next tap, with flag already
                // true, closes the list again.
                if (openProject) {
                    openProject();
                } else {
                    if (flag) {
                        closeProject();
                    }
                }
            }
        });


    }

    /**
     * Shows the job panel, hides the project list and rotates the arrow back to 0 degrees over 200
     * ms. It is also called after each successful job query.
     */
    public void closeProject() {
        flData.setVisibility(View.VISIBLE);
        rvProject.setVisibility(View.GONE);

        ViewCompat.animate(ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
        openProject = true;
    }


    /**
     * Reverse of closeProject: hides the job panel, shows the project list and turns the arrow to
     * 180 degrees. It clears openProject so that the following header tap closes the list.
     */
    public void openProject() {
        flData.setVisibility(View.GONE);
        rvProject.setVisibility(View.VISIBLE);
        ViewCompat.animate(ivPull).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(180).start();
        openProject = false;
    }


    /**
     * Dims the host activity's whole window by setting its alpha, for example 0.5 while shown and
     * 1 to restore. The popup never calls this itself.
     */
    public void showBackground(float alp) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alp;
        context.getWindow().setAttributes(lp);
    }


    /**
     * Must run before the popup is used, since both adapters are created here and the tap handlers
     * read them. Each call replaces both adapters.
     */
    public void setData(ProgramRespone data, String projectName, String projectCode) {
        tvName.setText(projectName);
        currentProjectCode = projectCode;

        homeRecruitProjectAdapter = new HomeRecruitProjectAdapter();
        homeRecruitProjectAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                currentProjectPosition = position;
                flag = true;
                // Every occurrence of the fixed word is removed from the project name before it is
                // appended again together with a fixed suffix, so the word is not doubled in the
                // header.
                tvName.setText(homeRecruitProjectAdapter.getData().get(currentProjectPosition).getName().replace("项目", "") + "项目招聘");
                getQueryRecruit(homeRecruitProjectAdapter.getData().get(position).getProgramCode());

            }
        });
        rvProject.setLayoutManager(new LinearLayoutManager(context));
        rvProject.setAdapter(homeRecruitProjectAdapter);
        homeRecruitProjectAdapter.setNewData(data.getList());


        homeRecruitAdapter = new HomeRecruitAdapter();
        homeRecruitAdapter.setOnItemLisener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismisses first, then passes the listener the project at currentProjectPosition
                // and the tapped job.
                dismiss();
                listener.onSure(homeRecruitProjectAdapter.getData().get(currentProjectPosition), homeRecruitAdapter.getData().get(position));

            }
        });
        // Jobs scroll horizontally. This list starts empty and is filled only by getQueryRecruit.
        rvData.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rvData.setAdapter(homeRecruitAdapter);
    }


    public void setOnItemLisener(SelectProjectGroupItemListener listener) {
        this.listener = listener;
    }

    //打开二级
    public void getQueryRecruit(String projectCode) {
        // Posts a form request carrying the project code and a fixed status of 11; results arrive
        // in the callbacks below.
        RecruitJobQuery request = new RecruitJobQuery();
        request.setProgramCode(projectCode);
        request.setStatus(11);
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/cili-recruit-client/cili-recruit-client/job/query", request.toString(), new HttpResultListenerU<RecruitJobQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobQueryRespone> data) {
                // A response with no data or no list leaves the project list showing and the old
                // jobs untouched. Otherwise the new jobs replace the previous ones and the popup
                // switches to the job panel.
                if (data.getData() == null || data.getData().getList() == null) {
                    return;
                }
                homeRecruitAdapter.setNewData(data.getData().getList());
                closeProject();
            }

            @Override
            public void error(Exception e) {
                // A failure only shows the exception message in a short toast; both panels stay as
                // they were.
                ToastUtils.showShort(e.getMessage());
            }
        });

    }
}

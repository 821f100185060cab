/*
 * Shows a full-width drop-down list of projects at a height the caller chooses. init sets the size
 * and touch behavior and inflates a RecyclerView backed by a ProjectPopupListAdapter. setData
 * prepends an "all" entry before handing the list to the adapter, and setOnItemListener forwards
 * row clicks to the caller. Tapping the operate area dismisses the popup.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.dialog.adapter.ProjectPopupListAdapter;

import java.util.List;

/**
 * 项目下拉
 */
public class ProjectPoppwindow extends PopupWindow {

    private ProjectPopupListAdapter popupListAdapter;

    public ProjectPoppwindow(Activity activity, int maxHeight) {
        super(activity);
        init(activity, maxHeight);
    }

    public void init(Activity context, int height) {
        setHeight(height);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside-touchable together with focusable lets a touch outside the popup, or the back
        // key, dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#556C6C6C")));
        View view = LayoutInflater.from(context).inflate(R.layout.project_popup_list, null, false);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        LinearLayout llOpt = view.findViewById(R.id.llOperate);
        rv.setLayoutManager(new LinearLayoutManager(context));
        popupListAdapter = new ProjectPopupListAdapter();
        rv.setAdapter(popupListAdapter);
        this.setContentView(view);

        llOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Inserts an entry named "全部" with a null program code at index 0, changing the caller's list
     * in place. It skips this when the first entry already has that name, so repeated calls with
     * the same list add it only once. For example ["A","B"] becomes ["全部","A","B"], and an empty
     * list becomes just ["全部"]. A null list skips the insert and goes straight to the adapter.
     */
    public void setData(List<ProgramListResponse> programListResponses){
        if (programListResponses != null && (programListResponses.isEmpty()
                || !"全部".equals(programListResponses.get(0).getProgramName()))){
            ProgramListResponse programListResponse = new ProgramListResponse();
            programListResponse.setProgramCode(null);
            programListResponse.setProgramName("全部");
            programListResponses.add(0, programListResponse);
        }
        popupListAdapter.setNewData(programListResponses);
    }

    public void setOnItemListener(OnItemClickListener onItemListener) {
        popupListAdapter.setItemListener(onItemListener);
    }

}

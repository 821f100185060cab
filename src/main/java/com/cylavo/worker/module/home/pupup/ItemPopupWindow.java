/*
 * Presents a list of projects, bindings or attendance entries as a bottom sheet over a dimmed
 * window, and passes item taps to listeners supplied beforehand. Each setData overload installs a
 * fresh adapter of its own kind on the single RecyclerView. Two of them also page further results
 * through a view model: they read the last response the view model holds, request the next page
 * number, then append or replace rows. show displays the sheet from the bottom, dims the host
 * window and restores it on dismiss. Listener setters and setMyWorker must be called before
 * setData, because setData hands the adapter whatever values those fields hold at that moment.
 */
package com.cylavo.worker.module.home.pupup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.module.home.adapter.AttendanceRvAdapter;
import com.cylavo.worker.module.home.adapter.BindProgramRvAdapter;
import com.cylavo.worker.module.home.adapter.ItemRvAdapter;
import com.cylavo.worker.module.home.listener.AttendanceProgramListener;
import com.cylavo.worker.module.home.listener.SelectItemListener;
import com.cylavo.worker.module.home.listener.SelectSureListener2;
import com.cylavo.worker.module.me.vm.DeviceListViewModel;
import com.cylavo.worker.module.me.vm.MyRecruitViewModel;
import com.cylavo.worker.module.me.vm.MyWorkerViewModel;

import java.util.List;

public class ItemPopupWindow extends PopupWindow {

    private final RecyclerView rv;
    private Activity context;
    private ItemRvAdapter itemRvAdapter;
    private BindProgramRvAdapter bindProgramRvAdapter;
    /**
     * Confirm row from the layout. It is hidden right after inflation and never shown here, so
     * only the cancel button is wired.
     */
    private final RelativeLayout rlSureSlect;
    /**
     * Passed to the item adapter during setData for worker lists; setting it later does not reach
     * an adapter already built.
     */
    private SelectItemListener selectSureListener;
    private OnItemClickListener itemClickListener;
    private View.OnClickListener cancleListener;
    /**
     * Passed to the bindings adapter during its setData, under the same rule that it must be set
     * first.
     */
    private SelectSureListener2 selectSureListener2;
    private AttendanceRvAdapter attendanceRvAdapter;
    private AttendanceProgramListener attendanceProgramListener;
    private final Button btnCancle;
    private final Button btnSure;
    /**
     * Read only inside setData, so it must be set before that call to mark the item adapter.
     */
    boolean isMyWorker;

    public ItemPopupWindow(Activity context) {
        super(context);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width with content height, so the sheet spans the bottom edge when shown by show.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(true);

        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = LayoutInflater.from(context).inflate(R.layout.popup_rv, null, false);
        this.context = context;
        rv = view.findViewById(R.id.rv);
        rlSureSlect = view.findViewById(R.id.rlSureSlect);
        btnCancle = view.findViewById(R.id.btnFilterCancle);
        btnSure = view.findViewById(R.id.btnFilterSure);
        setContentView(view);

        rlSureSlect.setVisibility(View.GONE);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then calls the optional cancel listener with the same button
                // view.
                dismiss();
                if (cancleListener != null) {
                    cancleListener.onClick(v);
                }

            }
        });

    }

    /**
     * 获取项目
     */
    public void setData(List<ProgramRespone.ListDTO> data, MyRecruitViewModel viewModel) {
        setData(data, new LinearLayoutManager(context), viewModel);
    }

    public void setMyWorker(boolean isMyWorker) {
        this.isMyWorker = isMyWorker;
    }

    /**
     * 获取项目
     */
    public void setData(List<ProgramRespone.ListDTO> data, MyWorkerViewModel viewModel) {
        // Defaults to a vertical LinearLayoutManager built from the stored activity.
        setData(data, new LinearLayoutManager(context), viewModel);
    }

    public void setData(List<ProgramRespone.ListDTO> data, RecyclerView.LayoutManager layoutManager, MyRecruitViewModel viewModel) {
    }

    /**
     * Builds a new ItemRvAdapter on each call, so earlier rows and load-more state are discarded.
     * The data given here is treated as page one of the view model's paging.
     */
    public void setData(List<ProgramRespone.ListDTO> data, RecyclerView.LayoutManager layoutManager, MyWorkerViewModel viewModel) {
        rv.setLayoutManager(layoutManager);
        itemRvAdapter = new ItemRvAdapter();
       if (isMyWorker){
           itemRvAdapter.setMyWorker(true);
       }
        itemRvAdapter.setAnimationEnable(true);
        rv.setAdapter(itemRvAdapter);
        itemRvAdapter.setNewData(data);
        // The selectSureListener held now is the one passed in; a later setSureListener call does
        // not reach this adapter.
        itemRvAdapter.setOnItemClickLisenter(selectSureListener);
        itemRvAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page number comes from the last response the view model holds: if it
                // reported page 2, page 3 is requested. When it holds nothing, no request is sent.
                ProgramRespone dbUserInfo = viewModel.programResponeSingleLiveEvent.getValue();
                if (dbUserInfo != null) {
                    viewModel.myWorkerRequest.setPageNum(dbUserInfo.getPageNum().intValue() + 1);
                    viewModel.getProjectAdapter(new HttpResultListener<ProgramRespone>() {
                        @Override
                        public void get(BaseResponse<ProgramRespone> data) {
                            // A response for page 1 replaces the rows, and any other page is
                            // appended. A page with fewer than Common.PAGE_SIZE items ends paging,
                            // while a full page lets the next scroll load again.
                            if (data.getData().getPageNum() != null && data.getData().getPageNum().intValue() == 1) {
                                itemRvAdapter.setNewData(data.getData().getList());
                            } else {
                                itemRvAdapter.addData(data.getData().getList());
                            }
                            if (data.getData().getList().size() < Common.PAGE_SIZE) {
                                itemRvAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                itemRvAdapter.getLoadMoreModule().loadMoreComplete();
                            }

                        }

                        @Override
                        public void other(BaseResponse<ProgramRespone> data) {
                            super.other(data);

                            // The status view is placed only when the request was for page 1,
                            // since later pages still have rows to show. In every case the
                            // load-more footer is marked as failed.
                            if (viewModel.myWorkerRequest.getPageNum() == 1) {
                                itemRvAdapter.setEmptyView(getErrorDataView());
                            }
                            itemRvAdapter.getLoadMoreModule().loadMoreFail();

                        }

                        @Override
                        public void error(ResponseThrowable e) {
                            super.error(e);
                            // A thrown failure on page 1 shows the view from getEmptyDataView
                            // instead, and the footer is again marked as failed.
                            if (viewModel.myWorkerRequest.getPageNum() == 1) {
                                itemRvAdapter.setEmptyView(getEmptyDataView());
                            }
                            itemRvAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    });

                }

            }
        });
        // Auto load-more fetches when the list scrolls to its end. With loading disabled for a
        // list that does not fill the screen, a short first page does not trigger a fetch on its
        // own.
        itemRvAdapter.getLoadMoreModule().setAutoLoadMore(true);
        itemRvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    public void setData(BindProgramResponse data, DeviceListViewModel viewModel) {
        setData(data, new LinearLayoutManager(context), viewModel);
    }

    /**
     * Mirrors the worker overload for bindings. It uses selectSureListener2 and the view model's
     * programRequest page number, with the same replace, append, end and failure rules.
     */
    public void setData(BindProgramResponse data, RecyclerView.LayoutManager layoutManager, DeviceListViewModel viewModel) {
        rv.setLayoutManager(layoutManager);
        bindProgramRvAdapter = new BindProgramRvAdapter();
        bindProgramRvAdapter.setAnimationEnable(true);
        rv.setAdapter(bindProgramRvAdapter);
        bindProgramRvAdapter.setNewData(data.getList());
        bindProgramRvAdapter.setOnItemClickLisenter(selectSureListener2);
        bindProgramRvAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BindProgramResponse dbUserInfo = viewModel.programResponseSingleLiveEvent.getValue();
                if (dbUserInfo != null) {
                    // The page number is again one past the page in the view model's last bindings
                    // response.
                    viewModel.programRequest.setPageNum(dbUserInfo.getPageNum().intValue() + 1);
                    viewModel.getProjectAdapter(new HttpResultListener<BindProgramResponse>() {
                        @Override
                        public void get(BaseResponse<BindProgramResponse> data) {
                            if (data.getData().getPageNum() != null && data.getData().getPageNum().intValue() == 1) {
                                bindProgramRvAdapter.setNewData(data.getData().getList());
                            } else {
                                bindProgramRvAdapter.addData(data.getData().getList());
                            }
                            if (data.getData().getList().size() < Common.PAGE_SIZE) {
                                bindProgramRvAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                bindProgramRvAdapter.getLoadMoreModule().loadMoreComplete();
                            }

                        }

                        @Override
                        public void other(BaseResponse<BindProgramResponse> data) {
                            super.other(data);

                            if (viewModel.programRequest.getPageNum() == 1) {
                                bindProgramRvAdapter.setEmptyView(getErrorDataView());
                            }
                            bindProgramRvAdapter.getLoadMoreModule().loadMoreFail();

                        }

                        @Override
                        public void error(ResponseThrowable e) {
                            super.error(e);
                            if (viewModel.programRequest.getPageNum() == 1) {
                                bindProgramRvAdapter.setEmptyView(getEmptyDataView());
                            }
                            bindProgramRvAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    });

                }

            }
        });
        bindProgramRvAdapter.getLoadMoreModule().setAutoLoadMore(true);
        bindProgramRvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    /**
     * Attendance list without paging or animation; the adapter keeps whichever attendance listener
     * is set at the time of this call.
     */
    public void setData(List<ProgramListResponse> data, RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
        attendanceRvAdapter = new AttendanceRvAdapter();
        rv.setAdapter(attendanceRvAdapter);
        attendanceRvAdapter.setNewData(data);
        attendanceRvAdapter.setAttendanceProgramListener(attendanceProgramListener);
    }

    /**
     * The animation style is set before showAtLocation, since PopupWindow applies it on the next
     * show. The given window is dimmed to alpha 0.5 and brought back to 1 when the sheet closes by
     * any path.
     */
    public void show(View root, Window window) {
        setAnimationStyle(R.style.BottomDialogAnimation);
        showAtLocation(root, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);


        // Replaces any dismiss listener set earlier. A caller that wants its own must set it after
        // show and then restore the alpha itself.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    public void setSureListener(SelectItemListener selectSureListener) {
        this.selectSureListener = selectSureListener;
    }

    public void setSureListener2(SelectSureListener2 selectSureListener2) {
        this.selectSureListener2 = selectSureListener2;
    }

    public void setListener(AttendanceProgramListener attendanceProgramListener) {
        this.attendanceProgramListener = attendanceProgramListener;
    }

    public void setListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCancleListener(View.OnClickListener lis) {
        cancleListener = lis;
    }

    /**
     * Inflated with rv as parent only for layout params, without attaching it; the adapter then
     * shows it as its empty view. The empty click handler consumes taps on it.
     */
    private View getEmptyDataView() {
        View errorView = context.getLayoutInflater().inflate(R.layout.view_status, rv, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return errorView;
    }


    /**
     * Same as getEmptyDataView but with the error layout; the other callbacks use it on page 1.
     */
    private View getErrorDataView() {
        View errorView = context.getLayoutInflater().inflate(R.layout.sv_error_layout, rv, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return errorView;
    }


}

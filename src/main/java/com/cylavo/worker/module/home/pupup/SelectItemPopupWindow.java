/*
 * Shows a bottom popup that lists SelectBean items in a RecyclerView through SearchRvAdapter. It
 * has two modes: a confirm/cancel bar that reports the adapter's selection, or single-tap mode,
 * which hides the bar. setData builds a fresh adapter on each call. A list of nine or more items
 * shows eight at first and keeps the rest behind a load-more trigger the user must use. show dims
 * the host window while the popup is open. setSingleListener attaches to the current adapter, so
 * it must be called after setData.
 */
package com.cylavo.worker.module.home.pupup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.SelectBean;
import com.cylavo.worker.module.home.adapter.SearchRvAdapter;
import com.cylavo.worker.module.home.listener.SelectSureListener;

import java.util.ArrayList;
import java.util.List;

public class SelectItemPopupWindow extends PopupWindow {
    private final RecyclerView rv;
    private SelectSureListener selectSureListener;
    /**
     * Used only by the item-tap handler that setSingleListener installs.
     */
    private SelectSureListener singleSelectSureListener;
    private RelativeLayout rlSureSlect;
    private Button btnCancle;
    private Button btnSure;
    private View.OnClickListener cancleListener;

    private Context context;
    private SearchRvAdapter searchRvAdapter;

    public SelectItemPopupWindow(Context context) {
        super(context);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.popup_rv, null, false);
        this.context = context;
        rv = mMenuView.findViewById(R.id.rv);

        rlSureSlect = mMenuView.findViewById(R.id.rlSureSlect);
        btnCancle = mMenuView.findViewById(R.id.btnFilterCancle);
        btnSure = mMenuView.findViewById(R.id.btnFilterSure);
        this.setContentView(mMenuView);

        // Dismisses before calling back, so the host window is already undimmed when
        // cancelListener runs.
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancleListener != null) {
                    cancleListener.onClick(v);
                }
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (selectSureListener != null) {
                    // Reports the selection of the adapter built by the latest setData call.
                    selectSureListener.onSure(searchRvAdapter.getSel());
                }
            }
        });
    }

    /**
     * Defaults to a vertical list with multi-select off.
     */
    public void setData(List<SelectBean> data) {
        setData(data, false, new LinearLayoutManager(context));
    }

    /**
     * A StaggeredGridLayoutManager selects the SearchRvAdapter(true) variant. Replacing the
     * adapter drops any item-tap handler attached earlier by setSingleListener. data must be
     * non-null because its size is logged first.
     */
    public void setData(List<SelectBean> data, boolean isMore, RecyclerView.LayoutManager layoutManager) {
        rlSureSlect.setVisibility(View.VISIBLE);
        KLog.d("SelectItemPopupWindow","data.size" + data.size());
        rv.setLayoutManager(layoutManager);
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            searchRvAdapter = new SearchRvAdapter(true);
        } else {
            searchRvAdapter = new SearchRvAdapter();
        }
        rv.setAdapter(searchRvAdapter);
        // For example, 5 items are all shown, while 12 items show 8 at first and keep the
        // remaining 4 for load-more.
        if (data.size() < 9) {
            searchRvAdapter.setNewData(data);
            searchRvAdapter.setIsMoreSelect(isMore);
        } else {
            // Both lists are copies of data and the slices are subList views of them, so the
            // caller's list is never changed.
            List<SelectBean> selectBeans = new ArrayList<>();
            selectBeans.addAll(data);
            List<SelectBean> selectBeanMore = new ArrayList<>();
            selectBeanMore.addAll(data);

            selectBeans = selectBeans.subList(0, 8);
            selectBeanMore = selectBeanMore.subList(8, data.size());
            KLog.d("SelectItemPopupWindow","selectBeanMore.size" + selectBeanMore.size());
            searchRvAdapter.setNewData(selectBeans);
            searchRvAdapter.setIsMoreSelect(isMore);
            initCLoadMore(selectBeanMore);
        }
    }

    /**
     * The tail list is captured by the listener and added in one batch.
     */
    private void initCLoadMore(final List<SelectBean> selectBeans) {
        searchRvAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The adapter holds 8 items before the first load, so the tail is added once.
                // After that the size is at least 9 and later triggers add nothing.
                if (searchRvAdapter.getData().size() < 9) {
                    searchRvAdapter.addData(selectBeans);
                    KLog.d("SelectItemPopupWindow","selectBeans.size" +  searchRvAdapter.getData().size());
                }
                // Marks loading as finished, so no further load-more is offered.
                searchRvAdapter.getLoadMoreModule().loadMoreEnd();
            }
        });
        // Loading waits for the user rather than starting when the list scrolls to its end. No
        // load-more is offered while the first page does not fill the view.
        searchRvAdapter.getLoadMoreModule().setAutoLoadMore(false);
        searchRvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Dims the given window to half alpha while the popup is shown. The dismiss listener set here
     * restores full alpha and replaces any earlier dismiss listener.
     */
    public void show(View view, Window window) {
        this.setAnimationStyle(R.style.BottomDialogAnimation);
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.alpha = 1f;
                window.setAttributes(layoutParams);
            }
        });
    }

    public void setSureListener(SelectSureListener selectSureListener) {
        this.selectSureListener = selectSureListener;
    }

    public void setSingleListener(SelectSureListener singleSelectSureListener) {
        // Hides the confirm bar, so in this mode a selection is made by tapping an item.
        rlSureSlect.setVisibility(View.GONE);
        this.singleSelectSureListener = singleSelectSureListener;
        if (searchRvAdapter != null) {
            searchRvAdapter.setOnClickLisenter(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Reports the adapter's selection before dismissing.
                    SelectItemPopupWindow.this.singleSelectSureListener.onSure(searchRvAdapter.getSel());
                    dismiss();
                }
            });
        }
    }

    public void setCancleListener(View.OnClickListener cancleListener) {
        this.cancleListener = cancleListener;
    }

}

/*
 * Shows one of two paged histories, chosen by the "type" argument: 0 lists recharge records and 1
 * lists wallet bills. Both follow the same path. A month picker or a retry resets the view model's
 * request and fetches again. A pull refresh or load-more only changes the page number. The
 * observed response then either replaces the list (page 1) or is appended to it. The last response
 * held by each event is what load-more reads to work out the next page number, so these listeners
 * and the observers share state through the view model.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.pay.Bill;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;
import com.cylavo.worker.databinding.FragmentMyBillBinding;
import com.cylavo.worker.module.me.adapter.RechargeBillAdapter;
import com.cylavo.worker.module.me.adapter.WalletBillAdapter;
import com.cylavo.worker.module.me.vm.BillViewModel;
import com.cylavo.worker.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账单
 */
public class BillFragment extends BaseImmersionFragment<FragmentMyBillBinding, BillViewModel> {
    /**
     * Selects the list, 0 for recharge records and 1 for wallet bills; any other value sets up
     * neither adapter nor title.
     */
    private int type;
    /**
     * Created only when type is 0; the recharge observer and load-more listener use it.
     */
    private RechargeBillAdapter rechargeBillAdapter;
    /**
     * Created only when type is 1; the wallet observer and load-more listener use it.
     */
    private WalletBillAdapter walletBillAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_bill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BillViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BillViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // A missing "type" key falls back to 0, so the fragment then shows recharge records.
        type = bundle.getInt("type", 0);
        KLog.d("type:::" + type);
    }

    @Override
    public void initData() {
        // Both status-view callbacks do the same thing: reset the request for the current type and
        // fetch it again from scratch.
        configStatuView(R.id.rv, v -> {
            if (type == 0) {
                viewModel.initRechargeRequest();
                viewModel.getRechargeRecord();
            } else if (type == 1) {
                viewModel.initWalletRequest();
                viewModel.getWallet();
            }
        }, view -> {
            if (type == 0) {
                viewModel.initRechargeRequest();
                viewModel.getRechargeRecord();
            } else if (type == 1) {
                viewModel.initWalletRequest();
                viewModel.getWallet();
            }
        });
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once. The request is not reinitialised here, so a pull
                // keeps its month and reloads from the first page.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (type == 0) {
                    viewModel.rechargeRequest.setPageNum(1);
                    viewModel.getRechargeRecord();
                } else if (type == 1) {
                    viewModel.walletListRequest.setPageNum(1);
                    viewModel.getWallet();
                }

            }
        });
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // The adapter must be attached before the first fetch below, because the observer writes
        // into it.
        if (type == 0) {
            binding.titleView.setTitle("充值记录");
            initRechargeAdapter();

            // The label starts at the current month, even though no month is put on the request
            // for this first fetch.
            binding.tvSelect.setText(TimeUtils.getCurrentMonth());
            binding.rlSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    // Calendar months are zero-based, so this range runs from 1 February 1970 to
                    // 28 March 2100.
                    startDate.set(1970, 1, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(2100, 2, 28);
                    TimePickerBuilder pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The request is reset first and the chosen month is set on it
                            // afterwards, so the new fetch starts clean but carries the selection.
                            viewModel.initRechargeRequest();
                            viewModel.rechargeRequest.setPayTimeStr(TimeUtils.getMonth(date));
                            binding.tvSelect.setText(TimeUtils.getMonth(date));
                            viewModel.getRechargeRecord();
                        }
                    });
                    TimePickerView pickerView = pvTime.setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setContentTextSize(18) //设置滚轮文字大小
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setLabel("年", "月", null, null, null, null)
                            .setLineSpacingMultiplier(1.2f) //设置两横线间距倍数
                            .setTextXOffset(0, 0, 0, 40, 0, -40)
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .build();
                    pickerView.show();
                }
            });
            // First fetch for recharge records, using the request as the view model holds it.
            viewModel.getRechargeRecord();
        } else if (type == 1) {
            binding.titleView.setTitle("账单");

            initWalletAdapter();
            // Same month-picker flow as the recharge branch, but the month goes into the wallet
            // request's create-time field.
            binding.tvSelect.setText(TimeUtils.getCurrentMonth());
            binding.rlSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    startDate.set(1970, 1, 1);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(2100, 2, 28);
                    TimePickerBuilder pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            viewModel.initWalletRequest();
                            viewModel.walletListRequest.setCreateTimeStr(TimeUtils.getMonth(date));
                            binding.tvSelect.setText(TimeUtils.getMonth(date));
                            viewModel.getWallet();
                        }
                    });
                    TimePickerView pickerView = pvTime.setDate(selectedDate)
                            .setRangDate(startDate, endDate)
                            .setContentTextSize(18) //设置滚轮文字大小
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .setLabel("年", "月", null, null, null, null)
                            .setLineSpacingMultiplier(1.2f) //设置两横线间距倍数
                            .setTextXOffset(0, 0, 0, 40, 0, -40)
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .build();
                    pickerView.show();
                }
            });
            // First fetch for wallet bills.
            viewModel.getWallet();
        }

    }

    @Override
    public void initViewObservable() {
        // A response for page 1 replaces the list and any other page is appended. A null page
        // number also counts as "not page 1", so that page is appended.
        viewModel.walletListResponseSingleLiveEvent.observes(this, walletListResponse -> {
            List<WalletListResponse.ListDTO> resultList = walletListResponse.getList();
            if (null != walletListResponse.getPageNum() && walletListResponse.getPageNum() == 1) {
                walletBillAdapter.setNewData(resultList);
            } else {
                walletBillAdapter.addData(resultList);
            }
            // A page shorter than Common.PAGE_SIZE is treated as the last one and ends load-more.
            // For example, with a page size of 10, a page of 7 items stops further loading, while
            // a full page of 10 lets the next scroll request more.
            if (walletListResponse.getList().size() < Common.PAGE_SIZE) {
                walletBillAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                walletBillAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
        // Recharge counterpart of the wallet observer, with the same replace-or-append and
        // end-of-data rules.
        viewModel.rechargeEvent.observes(this, rechargeListResponse -> {
            List<Bill.ListDTO> resultList = rechargeListResponse.getList();
            if (null != rechargeListResponse.getPageNum() && rechargeListResponse.getPageNum() == 1) {
                rechargeBillAdapter.setNewData(resultList);
            } else {
                rechargeBillAdapter.addData(resultList);
            }
            if (rechargeListResponse.getList().size() < Common.PAGE_SIZE) {
                rechargeBillAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                rechargeBillAdapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }

    /**
     * Sets up the wallet list: row taps open a detail screen, and scrolling to the end asks for
     * the next page.
     */
    private void initWalletAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        walletBillAdapter = new WalletBillAdapter();
        walletBillAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(walletBillAdapter);
        walletBillAdapter.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The row item is cast to Parcelable and passed to BillDetailFragment under the
                // key "wallet".
                bundle.putParcelable("wallet", (Parcelable) walletBillAdapter.getData().get(position));
                startContainerActivity(BillDetailFragment.class.getCanonicalName(), bundle);

            }
        });
        walletBillAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is derived from the last delivered response, so page 2 follows a
                // response for page 1. If nothing has arrived yet, or the page number is null, no
                // request is made.
                WalletListResponse value = viewModel.walletListResponseSingleLiveEvent.getValue();
                if (null != value && value.getPageNum() != null) {
                    viewModel.walletListRequest.setPageNum(value.getPageNum() + 1);
                    viewModel.getWallet();
                }
            }
        });
        walletBillAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // When the first page does not fill the screen, load-more is not triggered.
        walletBillAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Recharge counterpart of initWalletAdapter; the detail screen receives the row under
     * "recharge" instead.
     */
    private void initRechargeAdapter() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rechargeBillAdapter = new RechargeBillAdapter();
        rechargeBillAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(rechargeBillAdapter);
        rechargeBillAdapter.setOnItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("recharge", (Parcelable) rechargeBillAdapter.getData().get(position));
                startContainerActivity(BillDetailFragment.class.getCanonicalName(), bundle);
            }
        });
        rechargeBillAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Same next-page rule as the wallet list, read from the last recharge response.
                Bill value = viewModel.rechargeEvent.getValue();
                if (null != value && value.getPageNum() != null) {
                    viewModel.rechargeRequest.setPageNum(value.getPageNum() + 1);
                    viewModel.getRechargeRecord();
                }
            }
        });
        rechargeBillAdapter.getLoadMoreModule().setAutoLoadMore(true);
        rechargeBillAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}

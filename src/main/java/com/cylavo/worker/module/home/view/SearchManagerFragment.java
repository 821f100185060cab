/*
 * Shows a paginated recruitment search list whose row adapter, filter listener and query object
 * are chosen by the current user type. Search text, group selection, filters, score sorting,
 * refresh and the status view each trigger a request by mutating the ViewModel's shared
 * bSearchQuery or cSearchQuery and calling getSearchData. Most of them reset pageNum to 1 first;
 * refresh and the status-view handlers do not. The two result observers replace the list for page
 * 1 and append otherwise, and load-more asks for one page past the last response. initParam must
 * run before initData, because initData branches on the type read from the arguments.
 */
package com.cylavo.worker.module.home.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.GroupSelctClickListener;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.RecruitJobSearch;
import com.cylavo.worker.bean.request.RecruitQuery;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.databinding.FragmentSearchManagerBinding;
import com.cylavo.worker.module.home.adapter.HomeBListDataAdapter;
import com.cylavo.worker.module.home.adapter.HomeCListDataAdapter;
import com.cylavo.worker.module.home.listener.BFillterListener;
import com.cylavo.worker.module.home.listener.CFillterListener;
import com.cylavo.worker.module.home.pupup.FilterPopupWindow;
import com.cylavo.worker.module.home.pupup.GroupSelectPopupWindow;
import com.cylavo.worker.module.home.vm.SearchManagerViewModel;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;

import java.util.List;

public class SearchManagerFragment extends BaseImmersionFragment<FragmentSearchManagerBinding, SearchManagerViewModel> {
    /**
     * Built only when initData picks the B branch; the recruitBResultEvent observer and the B
     * load-more listener both use it.
     */
    private HomeBListDataAdapter homeBListAdapter;
    /**
     * Built only when initData picks the C branch; the recruitCResultEvent observer and the C
     * load-more listener use it.
     */
    private HomeCListDataAdapter homeCListDataAdapter;
    /**
     * Built lazily by showWindow with the current type and the ViewModel's filter data, and set
     * back to null by goSearch, so the next open builds a new popup.
     */
    private FilterPopupWindow filterPopupWindow;
    /**
     * 0 shows the group selector and etSearch; 100, 200 and 300 hide them, set a title and copy
     * the value into the ViewModel's current type.
     */
    private int type;
    @Override
    public SearchManagerViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SearchManagerViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SearchManagerViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Bundle.getInt returns 0 for a missing key, so a caller that sets no type lands in the
        // type == 0 branch.
        type = bundle.getInt("type");
    }

    /**
     * Cached by checkCompanySuccess and read later by the confirm handler in showConfire.
     */
    private BUserInfo bUserInfo;

    /**
     * Returns true only when the application's user info is a BUserInfo whose license status
     * equals "11". As a side effect it stores that object in bUserInfo, even when it then returns
     * false.
     */
    public boolean checkCompanySuccess() {
        Object userInfo = AppApplication.getInstance().getUserInfo();
        if (userInfo instanceof BUserInfo && userInfo != null) {
            bUserInfo = (BUserInfo) userInfo;
            if ("11".equals(bUserInfo.getBizLicenseStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the cached bUserInfo, so it depends on an earlier checkCompanySuccess call having
     * stored one. The fab handler always makes that call first.
     */
    public void showConfire() {
        TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.comfirmDialog("您的公司尚未通过营业执照认证，请先认证。", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.cancle();
                final Bundle bundle = new Bundle();
                bundle.putString("username", bUserInfo.getNickname());
                bundle.putString("company", bUserInfo.getCompany());
                bundle.putString("url", bUserInfo.getAvatar());
                bundle.putString("status", bUserInfo.getBizLicenseStatus());
                bundle.putBoolean("isCreate", true);
                // Passes the user's nickname, company, avatar and license status, with isCreate
                // true, so CompanyInfoFragment opens with them.
                startContainerActivity(CompanyInfoFragment.class.getCanonicalName(), bundle);
            }
        }, false);
        tipDialog.setCancleText("取消");
        tipDialog.setConfirmText("去认证");
        tipDialog.show();
    }

    @Override
    public void initData() {
        // Both status-view handlers rerun the search with the queries as they stand, including
        // their current page number.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getSearchData();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getSearchData();
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once. The request reuses the current queries without
                // resetting pageNum.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.getSearchData();
            }
        });

        // The recruitment fab is shown only for user type "11". Each click rechecks the license,
        // so a status change is seen without recreating the fragment.
        if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            binding.fab.setVisibility(View.VISIBLE);
            RxUtils.clicks(binding.fab, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkCompanySuccess()) {
                        Bundle bundle = new Bundle();
                        // The ViewModel's current type is forwarded, so RecruitmentFragment opens
                        // for the list being shown.
                        bundle.putInt("type", viewModel.getCurrentType());
                        startContainerActivity(RecruitmentFragment.class.getCanonicalName(), bundle);
                    } else {
                        showConfire();
                    }
                }
            });
        }

        // Type 0 keeps the group selector and the first search box. The other three values use the
        // second box and fix the ViewModel's current type, which later decides which filters
        // FilterPopupWindow shows.
        if (type == 0) {
            binding.rlSelect.setVisibility(View.VISIBLE);
            binding.etSearch.setVisibility(View.VISIBLE);
            binding.etSearch2.setVisibility(View.GONE);
        } else if (type == 100) {
            binding.tvSearch.setText("班组列表");
            binding.rlSelect.setVisibility(View.GONE);
            binding.etSearch.setVisibility(View.GONE);
            binding.etSearch2.setVisibility(View.VISIBLE);
            viewModel.setCurrentType(100);
        } else if (type == 200) {
            binding.tvSearch.setText("零工列表");
            binding.rlSelect.setVisibility(View.GONE);
            binding.etSearch.setVisibility(View.GONE);
            binding.etSearch2.setVisibility(View.VISIBLE);
            viewModel.setCurrentType(200);
        } else if (type == 300) {
            binding.tvSearch.setText("工程管理人员列表");
            binding.rlSelect.setVisibility(View.GONE);
            binding.etSearch.setVisibility(View.GONE);
            binding.etSearch2.setVisibility(View.VISIBLE);
            viewModel.setCurrentType(300);
        }

        //是搜索进来
        if (viewModel.getCurrentType() > 0) {
            binding.llAllFilter.setVisibility(View.VISIBLE);
            //请求数据
            viewModel.bSearchQuery.setPageNum(1);
            viewModel.getSearchData();
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    goSearch(v.getText().toString());
                }
                // Returning false leaves the editor's own handling of the action in place after
                // the search has started.
                return false;
            }
        });

        binding.etSearch2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    goSearch(v.getText().toString());
                }
                // Same handling as etSearch, so either visible box runs goSearch on the IME search
                // action.
                return false;
            }
        });

        // A single popup instance is reused on every click. Its dismiss listener flips the arrow
        // icon back to the down state, however it was closed.
        GroupSelectPopupWindow groupSelectPopupWindow = new GroupSelectPopupWindow(getActivity());
        groupSelectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.ivSelect.setImageResource(R.mipmap.ic_search_down);
            }
        });

        binding.rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every open. A pick stores the group in the
                // ViewModel, updates the label, closes the popup, then runs goSearch(""), which
                // also clears any typed keyword.
                groupSelectPopupWindow.setCurrent(viewModel.getCurrentGroup());
                groupSelectPopupWindow.setListener(new GroupSelctClickListener() {
                    @Override
                    public void onItemClick(String result) {
                        viewModel.setCurrentGroup(result);
                        binding.tvSelectType.setText(result);
                        groupSelectPopupWindow.dismiss();
                        goSearch("");
                    }
                });
                // Shown below rlSelect, shifted up by 30 pixels.
                PopupWindowCompat.showAsDropDown(groupSelectPopupWindow, binding.rlSelect, 0, -30, Gravity.CENTER);
                binding.ivSelect.setImageResource(R.mipmap.ic_search_up);
            }
        });

        //展开筛选条件
        binding.llFillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWindow();
            }
        });


        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Example: user type "10" with a project-manager role and manager mode 300 gets the C
        // adapter, while any other manager mode gets B. For a user type other than "10" or "11",
        // no adapter is set at all.
        if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            initBAdapter();
            initBLoadMore();
        } else if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
            if (UserUtils.isProjectManager()) {
                //工程管理人检测身份
                int managerMode = UserUtils.getManagerMode();
                if (managerMode == 300) {
                    //身份是工程管理
                    initCAdapter();
                    initCLoadMore();
                } else {
                    initBAdapter();
                    initBLoadMore();
                }
            } else {
                initCAdapter();
                initCLoadMore();
            }
        }
        initFilterListener();
    }

    /**
     * The filter listener is reattached on each open. onSure replaces the ViewModel's query with
     * the popup's object and restarts from page 1. For a user type other than "10" or "11", the
     * popup is created but never shown.
     */
    public void showWindow() {
        if (filterPopupWindow == null) {
            filterPopupWindow = new FilterPopupWindow(getActivity(), viewModel.getCurrentType(), viewModel.workTypeFilterData, viewModel.companyFilterData, viewModel.positionFilterData);
        }
        if ("11".equals(AppApplication.getInstance().getCurrentUserType())) {
            filterPopupWindow.setBFillterListener(new BFillterListener() {
                @Override
                public void onSure(RecruitQuery bSearchQuery) {
                    viewModel.bSearchQuery = bSearchQuery;
                    viewModel.bSearchQuery.setPageNum(1);
                    viewModel.getSearchData();
                }
            }, viewModel.bSearchQuery);
            filterPopupWindow.show(binding.llAllFilter, getActivity().getWindow());
        } else if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
            filterPopupWindow.setCFillterListener(new CFillterListener() {
                @Override
                public void onSure(RecruitJobSearch cSearchQuery) {
                    viewModel.cSearchQuery = cSearchQuery;
                    viewModel.cSearchQuery.setPageNum(1);
                    viewModel.getSearchData();
                }
            }, viewModel.cSearchQuery);
            filterPopupWindow.show(binding.llAllFilter, getActivity().getWindow());
        }
    }

    /**
     * Order matters: keyboard hidden, ViewModel data reset, then both queries go to page 1 and get
     * the text (name for B, title for C) before the request. An empty string clears the keyword.
     * Dropping the popup makes the next showWindow build it again.
     */
    public void goSearch(String content) {
        AppUtils.hideSoftKeyBoard(getActivity());
        viewModel.resetData();
        viewModel.bSearchQuery.setPageNum(1);
        viewModel.bSearchQuery.setName(content);
        viewModel.cSearchQuery.setPageNum(1);
        viewModel.cSearchQuery.setTitle(content);
        viewModel.getSearchData();
        filterPopupWindow = null;
    }

    /**
     * Hides the keyboard, then runs the action 100 ms later on the ChatManager main handler
     * instead of at once.
     */
    public void actionGo(Runnable runnable) {
        AppUtils.hideSoftKeyBoard(getActivity());
        ChatManager.Instance().getMainHandler().postDelayed(runnable, 100);
    }

    private void initFilterListener() {
        binding.llFilterScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionGo(new Runnable() {
                    @Override
                    public void run() {
                        //按照评分最优
                        viewModel.bSearchQuery.setPageNum(1);
                        viewModel.bSearchQuery.setScoreRule(true);
                        viewModel.cSearchQuery.setPageNum(1);
                        viewModel.getSearchData();
                    }
                });
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Shows the filter bar on the first result. Page 1 replaces the rows and any other page
        // appends. A page shorter than Common.PAGE_SIZE ends load-more. If PAGE_SIZE were 10, a
        // page of 7 rows stops paging and a page of 10 keeps it open.
        viewModel.recruitBResultEvent.observes(this, new Observer<RecruitQueryRespone>() {
            @Override
            public void onChanged(RecruitQueryRespone currentData) {
                binding.llAllFilter.setVisibility(View.VISIBLE);
                List<RecruitQueryRespone.ListDTO> list = currentData.getList();
                // A response with a null page number falls through to the append branch.
                if (currentData.getPageNum() != null && currentData.getPageNum() == 1) {
                    //第一页替换数据
                    homeBListAdapter.setNewData(list);
                } else {
                    homeBListAdapter.addData(list);
                }
                // The whole accumulated adapter list is passed, not just the new page.
                viewModel.getCompany(homeBListAdapter.getData());
                if (currentData.getList().size() < Common.PAGE_SIZE) {
                    homeBListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    homeBListAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        // Same replace-or-append and end-of-paging rules as the B observer, without the getCompany
        // call.
        viewModel.recruitCResultEvent.observes(this, new Observer<RecruitJobSearchRespone>() {
            @Override
            public void onChanged(RecruitJobSearchRespone currentData) {
                binding.llAllFilter.setVisibility(View.VISIBLE);
                List<RecruitJobSearchRespone.ListDTO> list = currentData.getList();
                if (currentData.getPageNum() != null && currentData.getPageNum() == 1) {
                    //第一页替换数据
                    homeCListDataAdapter.setNewData(list);
                } else {
                    homeCListDataAdapter.addData(list);
                }
                if (currentData.getList().size() < Common.PAGE_SIZE) {
                    homeCListDataAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    homeCListDataAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initBAdapter() {
        homeBListAdapter = new HomeBListDataAdapter(getActivity());
        homeBListAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(homeBListAdapter);
    }

    private void initBLoadMore() {
        // Load-more reads the last delivered response from recruitBResultEvent instead of tracking
        // a page counter in this fragment.
        homeBListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                RecruitQueryRespone recruitQueryRespone = viewModel.recruitBResultEvent.getValue();
                if (recruitQueryRespone != null && recruitQueryRespone.getPageNum() != null) {
                    // The next page is one past the page of the last delivered response, so a
                    // response for page 3 requests page 4. Nothing is requested until a
                    // response with a page number exists.
                    viewModel.bSearchQuery.setPageNum(recruitQueryRespone.getPageNum() + 1);
                    viewModel.getSearchData();
                }
            }
        });
        // Load-more fires automatically near the list end. Because the not-full-page option is
        // off, a first page shorter than the screen does not trigger an extra request.
        homeBListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当数据不满一页时是否开启自动加载下一页, 默认为true
        homeBListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initCLoadMore() {
        homeCListDataAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Mirrors initBLoadMore, but reads recruitCResultEvent and advances cSearchQuery.
                RecruitJobSearchRespone recruitQueryRespone = viewModel.recruitCResultEvent.getValue();
                if (recruitQueryRespone != null && recruitQueryRespone.getPageNum() != null) {
                    viewModel.cSearchQuery.setPageNum(recruitQueryRespone.getPageNum() + 1);
                    viewModel.getSearchData();
                }
            }
        });
        // Same load-more settings as the B list.
        homeCListDataAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当数据不满一页时是否开启自动加载下一页, 默认为true
        homeCListDataAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initCAdapter() {
        homeCListDataAdapter = new HomeCListDataAdapter(getActivity());
        homeCListDataAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(homeCListDataAdapter);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_search_manager;
    }

    @Override
    public int initVariableId() {
        // Binds the ViewModel to the layout's viewModel variable.
        return BR.viewModel;
    }
}

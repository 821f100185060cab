/*
 * Lists companies page by page so the user can pick one, and offers an add-company screen instead.
 * initData wires the search box, paging, item clicks and the add button to CompanyModel's
 * companyRequest and getCompany. Each reply arrives in companyDetailResponseSingleLiveEvent, and
 * initViewObservable either replaces or appends the adapter data from it. A picked company goes
 * back to the caller as result 100 with the extra "company". A newly added one is forwarded with
 * result CODE_REFRSH.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImCompanyBinding;
import cn.brimetec.chat.kit.im.module.im.adapter.CompanyAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.CompanyModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.widget.TitleView;

import java.util.List;

public class CompanyFragment extends BaseImmersionFragment<FragmentImCompanyBinding, CompanyModel> {

    /**
     * This value is the request code when opening AddCompanyFragment and the result code when
     * forwarding a newly added company; CreatGroupFragment also opens this screen with it as the
     * request code.
     */
    public static final int CODE_REFRSH = 0x90;
    private CompanyAdapter companyAdapter;
    public boolean isSearch;

    @Override
    public CompanyModel initViewModel() {
        // The model is scoped to this fragment, and the factory is built from the Application, so
        // getActivity() must be non-null here.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CompanyModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_company;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
    }

    @Override
    public void initData() {
        // Both callbacks handed to configStatuView for the list re-request companies with whatever
        // page and filter companyRequest currently holds.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getCompany();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getCompany();
            }
        });
        binding.titleView.setTitle("选择所属企业");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    AppUtils.hideSoftKeyBoard(getActivity());
                    viewModel.companyRequest.setPageNum(1);
                    viewModel.companyRequest.setName(textView.getText().toString());
                }
                return false;
            }
        });
        RxUtils.clicks(binding.llAddEnterprise, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome comes back through onActivityResult under this request code.
                startContainerActivityResult(AddCompanyFragment.class.getCanonicalName(), CODE_REFRSH);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        companyAdapter = new CompanyAdapter();
        // 设置动画
        companyAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(companyAdapter);

        // The first load uses companyRequest as CompanyModel holds it, before any search text has
        // been entered.
        viewModel.getCompany();
        companyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is derived from the last reply, not from companyRequest: if that
                // reply carried pageNum 2, page 3 is requested. With no reply yet or a null
                // pageNum, nothing is loaded.
                CompanyDetailResponse value = viewModel.companyDetailResponseSingleLiveEvent.getValue();
                if (value != null && value.getPageNum() != null) {
                    viewModel.companyRequest.setPageNum(value.getPageNum() + 1);
                    viewModel.getCompany();
                }
            }
        });
        // A search restarts at page 1 with the typed text as the name filter and reloads;
        // returning false leaves the IME action to its default handling.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView View, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.companyRequest.setPageNum(1);
                    viewModel.companyRequest.setName(View.getText().toString());
                    viewModel.getCompany();
                    // 执行搜索操作
                }
                return false;
            }
        });
        companyAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data, which holds every page loaded so
                // far.
                CompanyDetailResponse.ListDTO listDTO = companyAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("company",listDTO);
                // CreatGroupFragment checks result code 100 and the "company" key, and reads the
                // extra back as a Serializable.
                getActivity().setResult(100,intent);
                getActivity().finish();
            }
        });
        // onLoadMore is triggered automatically as the list scrolls near its end.
        companyAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // 第一页如果不够一页就不显示没有更多数据布局
        companyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.companyDetailResponseSingleLiveEvent.observes(this, new Observer<CompanyDetailResponse>() {
            @Override
            public void onChanged(CompanyDetailResponse companyDetailResponse) {
                // A page number of 1 replaces the list, so a new search discards earlier results;
                // any other page number, or null, appends.
                List<CompanyDetailResponse.ListDTO> data = companyDetailResponse.getList();
                if (companyDetailResponse.getPageNum() != null && companyDetailResponse.getPageNum() == 1) {
                    companyAdapter.setNewData(data);
                } else {
                    companyAdapter.addData(data);
                }
                // 如果返回的数据小于请求的数量（pageSize），则认为没有更多数据
                if (companyDetailResponse.getList().size() < Common.PAGE_SIZE) {
                    // loadMoreEnd stops further onLoadMore calls, while loadMoreComplete below
                    // re-arms them for the next page.
                    companyAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    companyAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.d(TAG, "viewModel.getCompany:" + requestCode + ","+resultCode);
        // When the add screen returns a new company (result 1), this screen closes and forwards
        // that data with result code CODE_REFRSH, so the caller receives the new company directly.
        if (requestCode == CODE_REFRSH && resultCode == 1) {
            getActivity().setResult(CODE_REFRSH,data);
            getActivity().finish();

        }
    }

    @Override
    public void initImmersionBar() {
        // The status bar gets dark icons and the navigation bar is white; keyboardEnable(false)
        // keeps ImmersionBar from resizing the layout for the soft keyboard.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }
}

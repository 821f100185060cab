/*
 * Lets the user pick an enterprise by typing its name, then returns the choice to the calling
 * activity. Each non-empty edit of etSearch asks the view model for matches. searchEvent delivers
 * the list, which replaces the adapter's data. Tapping a row puts that row's name and enterprise
 * code in the result with RESULT_OK and finishes.
 */
package com.cylavo.worker.module.start.view.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.EnterpriseResponse;
import com.cylavo.worker.databinding.FragmentImSearchCompanyBinding;
import com.cylavo.worker.module.start.adpter.CompanySearchAdapter;
import com.cylavo.worker.module.start.vm.staff.CompanySearchModel;

import java.util.List;

public class CompanySearchFragment extends BaseImmersionFragment<FragmentImSearchCompanyBinding, CompanySearchModel> {

    /**
     * Named like its class. initData creates it; the searchEvent observer fills it, and the item
     * click handler reads from it.
     */
    private CompanySearchAdapter CompanySearchAdapter;

    @Override
    public CompanySearchModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CompanySearchModel.class);
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
    }

    @Override
    public void initData() {
        // Both listeners passed for the rv status view repeat the search with whatever text
        // etSearch holds when they are clicked.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getEnterpise(binding.etSearch.getText().toString());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getEnterpise(binding.etSearch.getText().toString());
            }
        });


        binding.titleView.setTitle("填写企业");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        CompanySearchAdapter = new CompanySearchAdapter();
        CompanySearchAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(CompanySearchAdapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text sends no query, so clearing the field keeps the last results on
                // screen. Every other change sends one query; typing three characters, for
                // example, sends three.
                if (!TextUtils.isEmpty(s.toString()))
                    viewModel.getEnterpise(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard is opened for etSearch as soon as the screen is set up.
        AppUtils.showSoftKeyBoard(getActivity(), binding.etSearch);
        CompanySearchAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes the adapter's current data, so it points into the list last
                // delivered by searchEvent.
                EnterpriseResponse data = CompanySearchAdapter.getData().get(position);
                Intent intent = new Intent();
                // The caller reads the choice under the keys "companyName" and "companyCode".
                intent.putExtra("companyName", data.getName());
                intent.putExtra("companyCode", data.getEnterpriseCode());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_im_search_company;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.searchEvent.observes(this, new Observer<List<EnterpriseResponse>>() {
            @Override
            public void onChanged(List<EnterpriseResponse> data) {
                // Each delivery replaces the whole list instead of appending to it.
                CompanySearchAdapter.setNewData(data);
            }
        });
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

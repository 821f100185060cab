/*
 * Shows a read-only list of either project types or welfare entries, passed in the launch
 * arguments under the keys ProjectType and Welfare. initParam reads both parcelable lists, and
 * initData picks the title and adapter according to which list is non-null. If both are present,
 * the welfare block runs second and replaces the title, layout manager and adapter, so welfare is
 * what shows. If neither is present, only the back button is wired and the list stays empty. The
 * view model is created, but nothing here loads data through it.
 */
package com.cylavo.worker.module.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProjectType;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentProjectTypeBinding;
import com.cylavo.worker.module.home.adapter.ProjectTypeListAdapter;
import com.cylavo.worker.module.home.adapter.WelfareTypeListAdapter;
import com.cylavo.worker.module.home.vm.ProjectTypeViewModel;

import java.util.ArrayList;

public class ProjectTypeFragment extends BaseImmersionFragment<FragmentProjectTypeBinding, ProjectTypeViewModel> {
    private ArrayList<ProjectType.ListBean> projectTypeList;
    private ArrayList<DictionaryResponse.ListDTO> welfareTypeList;

    @Override
    public ProjectTypeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ProjectTypeViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // A missing key leaves its field null, and initData uses that to decide which list to
        // show.
        projectTypeList = bundle.getParcelableArrayList("ProjectType");
        welfareTypeList = bundle.getParcelableArrayList("Welfare");
    }

    @Override
    public void initData() {

        // Back closes the host activity, not just this fragment.
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        if (projectTypeList != null) {
            binding.titleView.setTitle("从事的工程类型");
            binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            ProjectTypeListAdapter adapter = new ProjectTypeListAdapter(getActivity());
            binding.rv.setAdapter(adapter);
            adapter.setNewData(projectTypeList);
        }
        // This is not an else branch. When both lists were passed, this block overrides the
        // project-type setup above.
        if (welfareTypeList != null) {
            binding.titleView.setTitle("福利");
            binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            WelfareTypeListAdapter adapter = new WelfareTypeListAdapter(getActivity());
            binding.rv.setAdapter(adapter);
            adapter.setNewData(welfareTypeList);
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_project_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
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

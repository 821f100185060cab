/*
 * Takes a custom quantity unit name typed by the user and builds a dictionary entry from it, with
 * code "W_" plus the text and name equal to the text. It compares that code against the existing
 * entries passed in the fragment arguments under "project". If no entry shares the code, the new
 * entry goes back to the calling activity as a result and the activity finishes. Otherwise a toast
 * reports the duplicate and the screen stays open. The project field is filled by initParam and
 * read only inside the save button's click handler.
 */
package com.cylavo.worker.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.databinding.FragmentAddProjectUnitBinding;

public class AddProjectUnitFragment extends BaseImmersionFragment<FragmentAddProjectUnitBinding, BaseViewModel> {
    /**
     * 已有的工程量单位，用于判断是否重复添加
     */
    private DictionaryResponse project;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_add_project_unit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        // If the arguments carry no "project", the field stays null and the duplicate check below
        // is skipped, so any non-empty name is accepted.
        project =bundle.getParcelable("project");
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("添加工程量");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.btnNextSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input never builds an entry; it shows a toast and keeps the screen open.
                // The text is not trimmed, so a name of only spaces passes this check.
                if (!TextUtils.isEmpty(binding.etProject.getText().toString())) {
                    DictionaryResponse.ListDTO dictionResonpone = new DictionaryResponse.ListDTO();
                    // Example: typing "吨" gives code "W_吨". Matching is by code, so two names
                    // clash only when their text is exactly equal, with case and surrounding
                    // spaces counted.
                    dictionResonpone.setDictionaryCode("W_"+binding.etProject.getText().toString());
                    dictionResonpone.setName(binding.etProject.getText().toString());
                    // These log lines only; the duplicate test is repeated in its own guarded
                    // block just below.
                    if (project!=null&&project.getList() !=null) {
                        KLog.d(TAG,"btnNextSave:"+project.getList());
                        KLog.d(TAG,"btnNextSave:"+project.getList().size());
                    }
                    boolean isAdd = false;
                    if (project!=null&&project.getList() !=null) {
                        // Linear scan that stops at the first entry with the same code.
                        for (int i =0;i <project.getList().size();i++) {
                            if (dictionResonpone.getDictionaryCode().equals(project.getList().get(i).getDictionaryCode())) {
                                isAdd = true;
                                break;
                            }
                        }
                    }
                    if (!isAdd) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The entry goes into a Bundle under "addProjectUnit", and that Bundle is
                        // put into the intent under the same key, so the receiver must read the
                        // bundle extra first and then the parcelable inside it.
                        bundle.putParcelable("addProjectUnit", dictionResonpone);
                        intent.putExtra("addProjectUnit", bundle);
                        // A custom result code is used instead of RESULT_OK, so the caller has to
                        // test for this constant to pick up the new unit.
                        getActivity().setResult(RecruitmentFragment.PROJECT_UNIT_ADD_CODE,intent);
                        getActivity().finish();
                    }else{
                        ToastUtils.showShort("重复添加了");
                    }
                } else {
                    ToastUtils.showShort("请输入自定义的工程量单位");
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Status bar with dark icons, keyboard handling off, and a white navigation bar.
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}

/*
 * Hosts two evaluation pages for one project and switches between them with two tab buttons.
 * initParam reads the project code and question list from the arguments. initFragment builds both
 * pages from that data and shows the page at position. On each tab click, every attached page is
 * hidden and the chosen one is shown or added by its tag. Pages are attached only on first
 * selection and hidden afterwards, so each keeps its state between switches, and an "UpdateClear"
 * bus event refreshes the first page.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.attendance.QuestResponse;
import com.cylavo.worker.databinding.FragmentBatchCompleteEvaluteBinding;
import com.cylavo.worker.module.me.vm.BatchCompleteEvaluteModel;

import java.util.ArrayList;
import java.util.List;

public class BatchCompleteEvaluteFragment extends BaseImmersionFragment<FragmentBatchCompleteEvaluteBinding, BatchCompleteEvaluteModel> {
    /**
     * Indexes 0 and 1 match the two tabs and the tag prefix used in the child fragment manager;
     * filled only by initFragment, which the click handlers and the bus observer rely on.
     */
    private ArrayList<BatchCompleteEvalutePageFragment> fragments;

    String projectCode;
    private List<QuestResponse> questResponses;


    @Override
    public void initParam(Bundle bundle) {
        // Falls back to the field's current value, null at first, when the key is absent.
        projectCode = bundle.getString("projectCode", projectCode);
        questResponses = bundle.getParcelableArrayList("question");


        KLog.d(TAG, "questResponses:" + questResponses);


    }



    @Override
    public BatchCompleteEvaluteModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BatchCompleteEvaluteModel.class);
    }

    @Override
    public void initData() {


        binding.titleView.setTitle("批量评价");
        // Must run before the listeners below, since they index into fragments.
        initFragment();


        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.tvEvenEvalute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvEvenEvalute.setBackgroundResource(R.drawable.shape_button_left);
                binding.tvNoEvalute.setBackgroundResource(R.drawable.shape_button_right_def);
                position = 0;
                commitAllowingStateLoss(position);

                // The left tab refreshes its page with update2, while the right tab calls update.
                fragments.get(position).update2();
            }
        });

        binding.tvNoEvalute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvEvenEvalute.setBackgroundResource(R.drawable.shape_button_left_def);
                binding.tvNoEvalute.setBackgroundResource(R.drawable.shape_button_right);
                position = 1;

                commitAllowingStateLoss(position);

                fragments.get(position).update();
            }
        });


        // Tied to this fragment's lifecycle; always refreshes the first page, whichever tab is
        // showing.
        LiveEventBus.get("UpdateClear", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                KLog.d("UpdateClear");
                fragments.get(0).update();
            }
        });

    }

    /**
     * Shared by initFragment and both tab handlers; its default of 0 makes the left page the first
     * one shown.
     */
    private int position = 0;

    private void initFragment() {

        fragments = new ArrayList<>();

        BatchCompleteEvalutePageFragment login = new BatchCompleteEvalutePageFragment();
        // Both pages get the same project and questions and differ only in the first argument.
        login.setData(10, projectCode, questResponses);

        BatchCompleteEvalutePageFragment scan = new BatchCompleteEvalutePageFragment();
        scan.setData(11, projectCode, questResponses);

        fragments.add(login);
        fragments.add(scan);

        commitAllowingStateLoss(position);
    }


    /**
     * Hiding is committed in its own transaction before this one shows or adds the chosen page.
     * The tag is the position followed by the container name, for example "1flDataContentA". The
     * parameter shadows the field.
     */
    private void commitAllowingStateLoss(int position) {
        hideAllFragment();

        // 开启事务
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(position + "flDataContentA");
        // 1. 判断托管的集合 fragment是否被创建
        if (fragment != null) {
            //被创建 显示
            transaction.show(fragment);
        }
        //未被创建替换 填充
        else {
            // add keeps the other page attached (it was hidden above), so its tag is still found
            // on a later switch and it is shown again with its state.
            transaction.add(R.id.flDataContentA, fragments.get(position), position + "flDataContentA");
        }
        // 2. 提交事务
        transaction.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        // 开启事务
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // 集合隐藏
        for (int i = 0; i < fragments.size(); i++) {
            // Looks up each page by its tag, so only pages already attached are hidden and a page
            // never shown is skipped.
            Fragment fragment = getChildFragmentManager().findFragmentByTag(i + "flDataContentA");
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Does not throw if the host state is already saved, but the change may then be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_batch_complete_evalute;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}

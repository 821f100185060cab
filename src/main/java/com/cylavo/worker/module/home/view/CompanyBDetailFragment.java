/*
 * Shows one recruiter's details, loaded by the view model for the userCode passed in the
 * arguments, and lets the user open that recruiter's job list or evaluation list. initData wires
 * the title and click handlers and then asks the view model for the detail. initViewObservable
 * fills the layout when the detail event fires. For the user type "10" it also shows a collect
 * icon whose state, kept in isCollection, is flipped by clicks and updated from the view model's
 * collectEvent result.
 */
package com.cylavo.worker.module.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.CompanyBDetail;
import com.cylavo.worker.databinding.FragmentCompanyBDetailBinding;
import com.cylavo.worker.module.home.vm.CompanyBDetailViewModel;

public class CompanyBDetailFragment extends BaseImmersionFragment<FragmentCompanyBDetailBinding, CompanyBDetailViewModel> {

    /**
     * Recruiter code read from the arguments; used to load the detail and as the employer code for
     * the job list.
     */
    private String userCode;
    private Boolean only;


    /**
     * Current collect state, set from each loaded detail and then from each collectEvent result,
     * so clicks always toggle from the last known state.
     */
    private Boolean isCollection;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        userCode = bundle.getString("userCode");
        // Bundle.getBoolean yields false when the key is absent, so a missing flag reads as false.
        only=bundle.getBoolean("only");

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_company_b_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CompanyBDetailViewModel initViewModel() {
        // The factory is built from the Application, so the view model is created with app-level
        // dependencies rather than the fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(CompanyBDetailViewModel.class);
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("招聘方信息");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.cvCompanyRecruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a userCode there is no employer to list, so the click does nothing.
                if (!TextUtils.isEmpty(userCode)){
                    Bundle bundle = new Bundle();
                    // The flag is forwarded only when true; when it is false the key is left out
                    // of the new bundle.
                    if (only!=null&&only){
                        bundle.putBoolean("only",only);
                    }
                    bundle.putString("employerCode",userCode);
                    CompanyBDetailFragment.this.startContainerActivity(AllRecruitFragment.class.getCanonicalName(), bundle);
                }
            }
        });

        binding.cvScoreList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the last detail posted by the view model; before the detail has loaded this
                // is null and the click is ignored.
                CompanyBDetail detail = viewModel.companyBDetailSingleLiveEvent.getValue();
                if (detail == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The employer code is sent under both principalCode and employerCode keys.
                bundle.putString("principalCode",detail.getEmployerCode());
                bundle.putString("employerCode",detail.getEmployerCode());
                bundle.putString("companyName",detail.getCompany());
                CompanyBDetailFragment.this.startContainerActivity(EvaluationRecordFragment.class.getCanonicalName(), bundle);
            }
        });

        // The result is not returned here; it arrives through companyBDetailSingleLiveEvent, which
        // initViewObservable observes.
        viewModel.getDetail(userCode);

    }

    /**
     * 刷新布局
     */
    @Override
    public void initViewObservable() {
        viewModel.companyBDetailSingleLiveEvent.observes(this, new Observer<CompanyBDetail>() {
            @Override
            public void onChanged(CompanyBDetail md) {
                binding.tvCompnayName.setText(md.getName());
                binding.tvCreateTime.setText(md.getEstablishDate());
                binding.tvRecruitePosition.setText(md.getOnlineJobCount() + "");
                binding.tvScore.setText(md.getScore() + "");
                // A null job count or comment count is shown as 0 in these labels.
                binding.tvCompanyRecruit.setText("该招聘方所有招聘（" + (md.getOnlineJobCount() == null ? 0 : md.getOnlineJobCount()) + ")");
                binding.tvScoreList.setText("评价（" + (md.getCommentCount() == null ? 0 : md.getCommentCount()) + ")");
                KLog.d(TAG,"---------ddd---"+"10".equals(AppApplication.getInstance().getCurrentUserType()));

                // Copies the fragment's userCode onto the view model every time a detail arrives.
                viewModel.principalCode = userCode;

               //是否收藏
                isCollection = md.getCollect();
                // The collect icon is shown and wired only when the current user type equals "10";
                // any other type leaves it invisible.
                if ("10".equals(AppApplication.getInstance().getCurrentUserType())) {
                    //显示ivCollect
                    binding.ivCollect2.setVisibility(View.VISIBLE);
                      KLog.d(TAG,"-----5555-------"+"10".equals(AppApplication.getInstance().getCurrentUserType()));

                    if (isCollection) {
                        binding.ivCollect2.setImageResource(R.mipmap.ic_collect_sel);
                    } else {
                        binding.ivCollect2.setImageResource(R.mipmap.ic_collect);
                    }
                    // Re-set on every detail update, replacing any earlier listener; isCollection
                    // is read at click time, not captured here.
                    binding.ivCollect2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Requests the opposite of the current state; the icon and
                            // isCollection change only when collectEvent reports back.
                            viewModel.setNetCollection(!isCollection);
                        }
                    });
                } else {
                    //隐藏ivCollect
                    binding.ivCollect2.setVisibility(View.INVISIBLE);
                }




            }
        });

        //进入或取消 收藏是否成功
        viewModel.collectEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean vision) {
                // true means the item is now collected, false means collection was cancelled; the
                // toast and icon follow that value.
                if (vision) {
                    ToastUtils.showShort("收藏成功");
                    binding.ivCollect2.setImageResource(R.mipmap.ic_collect_sel);
                } else {
                    ToastUtils.showShort("已取消收藏");
                    binding.ivCollect2.setImageResource(R.mipmap.ic_collect);
                }
                isCollection = vision;
            }
        });

    }

    /**
     * Status bar uses dark font and the navigation bar is set to white, with keyboard adjustment
     * turned off.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }



}

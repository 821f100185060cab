/*
 * Shows the details of one whitelist candidate taken from the fragment arguments and, in confirm
 * mode, lets the user submit it. initParam reads the serialized WhiteDetailResponse and the "look"
 * flag, and initData renders them through updataData. When look is true, initData hides the submit
 * button and changes the title. Submitting calls viewModel.addWhite with the shown name, phone and
 * principal code, and the addEvent observer then opens OperateFragment and finishes this activity.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.StringUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.WhiteDetailResponse;
import com.cylavo.worker.databinding.FragmentMeSettingWhiteQueryBinding;
import com.cylavo.worker.module.me.vm.WhiteQueryViewModel;
import com.cylavo.worker.module.start.view.OperateFragment;

public class WhiteListQueryFragment extends BaseImmersionFragment<FragmentMeSettingWhiteQueryBinding, WhiteQueryViewModel> {

    private WhiteDetailResponse whiteDetailResponse;
    private boolean look;

    @Override
    public WhiteQueryViewModel initViewModel() {
        //使用特定的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WhiteQueryViewModel.class);
    }

    @Override
    public void initParam(@NonNull Bundle bundle) {
        // These keys must match the ones WhiteListPFragment puts in the bundle; an absent "look"
        // reads as false, which gives confirm mode.
        whiteDetailResponse = (WhiteDetailResponse) bundle.getSerializable("WhiteDetailResponse");
        look = bundle.getBoolean("look");
    }

    @Override
    public void initData() {

        // Both status-view callbacks re-render the same stored object; no new request is made.
        configStatuView(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataData(whiteDetailResponse);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataData(whiteDetailResponse);
            }
        });
        updataData(whiteDetailResponse);

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no detail object the button does nothing.
                if (whiteDetailResponse != null) {
                    // Submits the stored record's own fields rather than reading back the text
                    // views.
                    viewModel.addWhite(whiteDetailResponse.getName(), whiteDetailResponse.getPhone(), whiteDetailResponse.getPrincipalCode());
                }
            }
        });

        binding.titleView.setTitle("确认信息");
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Checked after the title is set to the confirm text, so read-only mode overrides that
        // title.
        if (look){
            binding.btn.setVisibility(View.GONE);
            binding.titleView.setTitle("详情");

        }
    }
    /**
     * A null detail fires the shared empty-state event instead of filling the fields.
     */
    public void updataData(WhiteDetailResponse whiteDetailResponse){
        if (whiteDetailResponse != null) {
            binding.tvName.setText(whiteDetailResponse.getName());
            binding.tvPhone.setText(whiteDetailResponse.getPhone());
            // Feedback ratios are scaled to percent and rounded to whole numbers by %.0f; for
            // example 0.256 becomes "26%".
            binding.tvBad.setText(String.format("%.0f", whiteDetailResponse.getNegaFeedback().floatValue() * 100) + "%");
            binding.tvGood.setText(String.format("%.0f", whiteDetailResponse.getPosFeedback().floatValue() * 100) + "%");
            binding.tvPosition.setText(whiteDetailResponse.getPackageName());
            // A null or empty project list shows the placeholder text instead of an empty joined
            // string.
            if (whiteDetailResponse.getProjectName() != null && whiteDetailResponse.getProjectName().size() > 0) {
                binding.tvProject.setText(StringUtils.join(whiteDetailResponse.getProjectName(), ","));
            } else {
                binding.tvProject.setText("暂无");
            }
            binding.tvRecord.setText(whiteDetailResponse.getBlackRecordCount() + "次");
            binding.tvScore.setText(whiteDetailResponse.getCumulAverageScore() + "(总分5.0)");
        } else {
            viewModel.getUC().getEmptyEvent().call();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.addEvent.observes(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                //申请成功
                Bundle bundle = new Bundle();
                // Finishing right after starting the result screen means back navigation from
                // there does not return to this confirm page.
                bundle.putInt("type", 18);
                startContainerActivity(OperateFragment.class.getCanonicalName(), bundle);
                getActivity().finish();
            }
        });
        viewModel.whiteDetailResponseSingleLiveEvent.observes(this, new Observer<WhiteDetailResponse>() {
            @Override
            public void onChanged(WhiteDetailResponse whiteDetailResponse) {
            }
        });
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true)    //状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_white_query;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

/*
 * Screen where the user types a company name and submits it. A click on the save button passes a
 * non-empty name to the view model's addCompany, and the response event that comes back decides
 * the outcome: a new company is handed back to the calling activity, which then finishes, while an
 * existing company or a null response only shows a toast.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImAddCompanyBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.AddEnterpriseResponse;
import cn.brimetec.chat.kit.im.module.im.vm.AddCompanyModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

public class AddCompanyFragment extends BaseImmersionFragment<FragmentImAddCompanyBinding, AddCompanyModel> {

    @Override
    public AddCompanyModel initViewModel() {
        // The view model comes from the application-wide factory and is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AddCompanyModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_im_add_company;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.titleView.setTitle("添加企业");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        // Empty input shows a prompt toast instead of calling the view model; the name is sent as
        // typed, without trimming, so spaces alone count as non-empty.
        RxUtils.clicks(binding.btnSave, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.etSearch.getText().toString();
                if (!TextUtils.isEmpty(name)) {
                    KLog.d(TAG, "name::" + name);
                    viewModel.addCompany(name);
                } else {
                    ToastUtils.showShort("请输入企业名称");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The event carries null when the request failed, which the outer else branch reports.
        viewModel.addEnterpriseResponseSingleLiveEvent.observes(this, new Observer<AddEnterpriseResponse>() {
            @Override
            public void onChanged(AddEnterpriseResponse response) {
                if (response != null) {
                    if (!response.getExist()) {
                        Intent intent=new Intent();
                        intent.putExtra("AddEnterpriseResponse",response);
                        // Result code 1 is used rather than RESULT_OK, so the caller must check
                        // for 1 before reading the "AddEnterpriseResponse" extra.
                        getActivity().setResult(1,intent);
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort("该企业已经存在！");
                    }
                } else {
                    ToastUtils.showShort("操作失败");
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}

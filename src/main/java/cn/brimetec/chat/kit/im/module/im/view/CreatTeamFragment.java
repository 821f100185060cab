/*
 * Shows a screen titled 创建团队 whose only wired action is the back button, which closes the host
 * activity. The layout, binding variable and view model reach BaseImmersionFragment through the
 * init methods.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImCreatTeamBinding;
import cn.brimetec.chat.kit.im.module.im.vm.CreateTeamModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleView;

public class CreatTeamFragment extends BaseImmersionFragment<FragmentImCreatTeamBinding, CreateTeamModel> {

    @Override
    public CreateTeamModel initViewModel() {
        // CreateTeamModel is scoped to this fragment and built by AppViewModelFactory from the
        // Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(CreateTeamModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_creat_team;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        binding.titleView.setTitle("创建团队");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                // Back closes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
    }
}

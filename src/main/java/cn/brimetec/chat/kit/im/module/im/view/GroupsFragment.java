/*
 * Shows the group chat list in a RecyclerView fed by GroupsModel. initData only builds the view
 * and its listeners. The request to viewModel.getData is made in onResume, and its result arrives
 * through mySectionMessageEvent, which replaces the adapter's data.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImGroupsBinding;
import cn.brimetec.chat.kit.im.module.bean.GroupChatData;
import cn.brimetec.chat.kit.im.module.im.adapter.GroupChatAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.GroupsModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.widget.TitleViewTopic;

import java.util.ArrayList;

public class GroupsFragment extends BaseImmersionFragment<FragmentImGroupsBinding, GroupsModel> {
    private GroupChatAdapter adapter;

    @Override
    public GroupsModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(GroupsModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_groups;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Only delegates to the base class; this screen reads nothing from its launch arguments.
        super.initParam(bundle);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Both status-view callbacks reload the same list.
        configStatuView(R.id.rv, v -> {
            viewModel.getData();
        }, v -> {
            viewModel.getData();
        });
        // The title is a fixed string literal rather than a string resource.
        binding.titleView.setTitle("群列表");
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GroupChatAdapter(getActivity());
        adapter.setAnimationEnable(true);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of once in initData requests the list on the first display and
        // again each time the user returns to this screen.
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        viewModel.mySectionMessageEvent.observes(this, new Observer<ArrayList<GroupChatData>>() {
            @Override
            public void onChanged(ArrayList<GroupChatData> list) {
                // Each delivery replaces the whole list in the adapter, so repeated resumes do not
                // stack duplicates.
                adapter.setNewData(list);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Enables the status bar colour transform, turns keyboard handling off, and sets dark
        // status bar text and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)

                .init();
    }
}

/*
 * Lets the user pick a chat group from a list and bind it. Arguments supply a type, a work chat
 * code and two group names. The type is passed to the view model's group load, and the two names
 * go to the list adapter. Tapping a row either sets the view model's bindName directly or, after a
 * confirmation dialog, calls bindingGroup. When bindName emits, the fragment posts an RxBus event,
 * returns the name as the activity result and finishes the activity.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImGroupListBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.ChatGroupInfoResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.ChatGroupListAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.ChatGroupListModel;
import cn.brimetec.chat.kit.im.module.listener.ChatGroupListener;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.widget.TitleView;

import java.util.List;

public class ChatGroupListFragment extends BaseImmersionFragment<FragmentImGroupListBinding, ChatGroupListModel> {

    private ChatGroupListAdapter adapter;

    /**
     * The type is passed to every group load and decides the argument order of bindingGroup. Only
     * 11 and 12 lead to a bind when the user confirms.
     */
    private int type;
    private String workChatCode;
    private String bindingWorkGroupName;
    private String currentWorkGroupName;

    @Override
    public ChatGroupListModel initViewModel() {
        // The view model is scoped to this fragment and built by the app factory singleton.
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ChatGroupListModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_group_list;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // A missing "type" key yields 0, which loads data but never binds. Missing string keys
        // yield null.
        type = bundle.getInt("type");
        workChatCode = bundle.getString("workChatCode");
        bindingWorkGroupName = bundle.getString("bindingWorkGroupName");
        currentWorkGroupName = bundle.getString("currentWorkGroupName");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Both state-view click handlers make the same reload call with the same type, so either
        // one acts as a retry.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getGroupListData(type);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getGroupListData(type);
            }
        });

        binding.titleView.setTitle("选择群");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.rv
                .setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter relies on initParam having already run, so that both group names are set
        // when it is built.
        adapter = new ChatGroupListAdapter(bindingWorkGroupName, currentWorkGroupName);
        adapter.setAnimationEnable(true);
        binding.rv.setAdapter(adapter);

        // This only requests the data. Rows appear once dataEvent emits to the observer registered
        // in initViewObservable.
        viewModel.getGroupListData(type);

        adapter.setItemListener(new ChatGroupListener() {
            @Override
            public void onItemClick(int position, boolean isBinding) {
                // When isBinding is true, the tapped row's name goes straight to bindName. That
                // skips the dialog and triggers the result-and-finish path.
                if (isBinding) {
                    viewModel.bindName.setValue(adapter
                            .getData().get(position).getName());
                } else {
                    TipDialog tipDialog = new TipDialog(getActivity());
                    tipDialog.comfirmDialog("提示",
                            "为了方便管理工作群，您绑定的工作群群名的项目名称需要与项目管理群的项目名称保持一致，点击确认后会自动修改工作群名称，是否操作！",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.cancle();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.cancle();
                                    // The row is looked up by position only after confirmation, so
                                    // it is whatever sits at that index at the moment the user
                                    // confirms.
                                    ChatGroupInfoResponse chatGroupInfoResponse = adapter
                                            .getData().get(position);
                                    // For example, with workChatCode "A" and a selected group code
                                    // "B", type 11 calls bindingGroup("A", "B", name) and type 12
                                    // calls bindingGroup("B", "A", name).
                                    if (type == 11) {
                                        viewModel.bindingGroup(workChatCode,
                                                chatGroupInfoResponse.getWorkChatsCode(),
                                                chatGroupInfoResponse.getName());
                                    } else if (type == 12) {
                                        viewModel.bindingGroup(
                                                chatGroupInfoResponse.getWorkChatsCode(),
                                                workChatCode,
                                                chatGroupInfoResponse.getName());
                                    }
                                }
                            }, false);
                    tipDialog.setCancleText("取消");
                    tipDialog.setConfirmText("确认");
                    tipDialog.show();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.dataEvent.observes(this, new Observer<List<ChatGroupInfoResponse>>() {
            @Override
            public void onChanged(List<ChatGroupInfoResponse> bean) {
                // Each emission replaces the adapter's whole list rather than appending to it.
                adapter.setNewData(bean);
            }
        });
        viewModel.bindName.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                // Subscribers on the default RxBus receive the value 6 before this screen closes.
                RxBus.getDefault().post(6);

                Intent intent = new Intent();
                intent.putExtra("bindName", name);
                // The chosen name is returned under the extra "bindName" with result code
                // PROJECT_GROUP_BINDING_WORK_CODE. The result is set before finish() so the
                // launching screen receives it.
                getActivity().setResult(GroupChatInfoFragment.PROJECT_GROUP_BINDING_WORK_CODE, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Sets a status bar with dark text, a white navigation bar, and no keyboard adjustment by
        // the bar library.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}

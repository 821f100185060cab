package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotificationViewModel;
import cn.brimetec.chat.kit.databinding.FragmentImPersonMessageBinding;
import cn.brimetec.chat.kit.im.module.im.adapter.CallMessageAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.CallViewModel;
import cn.brimetec.chat.kit.im.module.im.vm.PersonMessageViewModel;
import cn.brimetec.chat.kit.im.module.listener.UnReadMessageListener;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.utils.KLog;

import java.util.List;

/**
 * Lists the user's conversations through CallMessageAdapter and forwards the total unread count to
 * an optional listener.
 */
public class PersonMessageFragment extends BaseImmersionFragment<FragmentImPersonMessageBinding, PersonMessageViewModel> {
  private CallMessageAdapter adapter;
  private LinearLayoutManager layoutManager;
  @Override
  public void onResume() {
    super.onResume();
    CallViewModel.isOnPause = true;
    // The adapter only exists once initData has run, hence the null check. Every row is rebound on
    // return so it shows changes made while the fragment was in the background.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
  
  @Override
  public void onPause() {
    super.onPause();
    CallViewModel.isOnPause = false;
  }
  
  /**
   * Set from outside through setUnReadMessageListener. While it is null, unread counts are
   * dropped.
   */
  private UnReadMessageListener unReadMessageListener;
  
  @Override
  public PersonMessageViewModel initViewModel() {
    ViewModelProvider.Factory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
    return new ViewModelProvider(this, factory).get(PersonMessageViewModel.class);
  }
  
  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_im_person_message;
  }
  
  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
  
  @Override
  public void initData() {
    configStatuView(R.id.swipeRefreshLayout, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewModel.getConversationInfo();
      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewModel.getConversationInfo();
      }
    });
    binding.swipeRefreshLayout.setColorSchemeResources(R.color.yellow);
    binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The spinner is stopped at once. The reload does not hold the refresh indicator open.
        binding.swipeRefreshLayout.setRefreshing(false);
        viewModel.getConversationInfo();
      }
    });
    viewModel.unreadCountLiveData().observe(this, new Observer<UnreadCount>() {
      @Override
      public void onChanged(UnreadCount unreadCount) {
        if (unReadMessageListener != null) {
          unReadMessageListener.onData(unreadCount.unread);
        }
      }
    });
    layoutManager = new LinearLayoutManager(getActivity());
    binding.rv.setLayoutManager(layoutManager);
    adapter = new CallMessageAdapter(getActivity(), true);
    binding.rv.setAdapter(adapter);
    ((SimpleItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
    // The first load runs 3000 ms after setup, on the chat SDK's main handler.
    ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
      @Override
      public void run() {
        viewModel.getConversationInfo();
      }
    }, 3000);
  }
  
  public void setUnReadMessageListener(UnReadMessageListener unReadMessageListener) {
    this.unReadMessageListener = unReadMessageListener;
  }
  

  @Override
  public void initViewObservable() {
    StatusNotificationViewModel
        statusNotificationViewModel = WfcUIKit.getAppScopeViewModel(StatusNotificationViewModel.class);
    
    statusNotificationViewModel.statusNotificationLiveData().observe(this, new Observer<Object>() {
      @Override
      public void onChanged(Object o) {
        adapter.updateStatusNotification(statusNotificationViewModel.getNotificationItems());
      }
    });
    
    viewModel.conversationListLiveData.observe(this, new Observer<List<ConversationInfo>>() {
      @Override
      public void onChanged(List<ConversationInfo> conversationInfos) {
        KLog.d(TAG, "Single conversationInfos:" + conversationInfos);
        KLog.d(TAG, "Single conversationInfos:" + conversationInfos.size());
        // Content is shown only for a non-empty list. Otherwise the empty state appears, with the
        // no-message image and its text.
        if (conversationInfos != null && conversationInfos.size() > 0) {
          viewModel.getUC().getContentEvent().call();
          adapter.setNewData(conversationInfos);
        } else {
          EventContaner eventContaner = new EventContaner(R.mipmap.im_no_message, "暂无对讲信息");
          viewModel.getUC().getEmptyEvent().setValue(eventContaner);
        }
      }
    });
    ViewModelProviders.of(this).get(UserViewModel.class).userInfoLiveData().observe(this, new Observer<List<UserInfo>>() {
      @Override
      public void onChanged(List<UserInfo> userInfos) {
        // Only visible rows are rebound when user info changes. For example, first 2 and last 6
        // gives 5 rows starting at 2.
        int first = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        adapter.notifyItemRangeChanged(first, end - first + 1);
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

package cn.brimetec.chat.kit.im.module.im.view;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImFloor2Binding;
import cn.brimetec.chat.kit.im.module.im.vm.CallViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.brimetec.chat.kit.im.module.server.BleService;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.SaveBluetoothDevice;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.toble.BusBleEvent;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

/**
 * The intercom home (the floor under the quick-function grid): tabs for the group intercom
 * (ImTabGroupFragment), single conversations (PersonMessageFragment) and customer service
 * (CustomServiceMessageFragment), with their unread counts, the IM connection state, search and
 * the "+" menu (scan, add friend, new requests, create groups). It also holds the helmet's
 * Bluetooth service: the device screens ask it to connect (BusBleEvent key 1) or unbind (key 2).
 */
public class ImFloorFragment2 extends BaseImmersionFragment<FragmentImFloor2Binding, CallViewModel> {
    /** ImTabGroupFragment's request code for the scanner; it posts the result on "ScanQr". */
    private static final int REQUEST_CODE_SCAN_QR_CODE = 100;

    private TextView callTextView;
    private final ImTabGroupFragment tabGroupFragment = new ImTabGroupFragment();
    private final PersonMessageFragment personMessageFragment = new PersonMessageFragment();
    private final CustomServiceMessageFragment customServiceMessageFragment = new CustomServiceMessageFragment();
    private int groupUnread;
    private int callUnread;
    private BleService bleService;
    private Disposable bleDisposable;

    private final ServiceConnection bleConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof BleService.MyBinder) {
                bleService = ((BleService.MyBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };

    public ImFloorFragment2(TextView callTextView) {
        this.callTextView = callTextView;
    }

    public ImFloorFragment2() {
    }

    @Override
    public CallViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(CallViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_floor2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Fragment[] pages = {tabGroupFragment, personMessageFragment, customServiceMessageFragment};
        binding.viewPager.setOffscreenPageLimit(pages.length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        binding.llTabGroup.setOnClickListener(v -> binding.viewPager.setCurrentItem(0));
        binding.llTabCall.setOnClickListener(v -> binding.viewPager.setCurrentItem(1));
        binding.llTabMessage.setOnClickListener(v -> binding.viewPager.setCurrentItem(2));
        selectTab(0);
        tabGroupFragment.setUnReadMessageListener(newNum -> {
            groupUnread = newNum;
            showUnread();
        });
        personMessageFragment.setUnReadMessageListener(newNum -> {
            callUnread = newNum;
            showUnread();
        });
        binding.ivSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 10);
            startContainerActivity(ImSearchFragment.class.getCanonicalName(), bundle);
        });
        binding.rlAdd.setOnClickListener(v -> showAddMenu());
        binding.ivAdd.setOnClickListener(v -> showAddMenu());
        showConnectionStatus(ChatManager.Instance().getConnectionStatus());

        getActivity().bindService(new Intent(getActivity(), BleService.class), bleConnection, Context.BIND_AUTO_CREATE);
        bleDisposable = RxBus.getDefault().toObservable(BusBleEvent.class).subscribe(event -> {
            if (bleService == null) {
                return;
            }
            if (event.key == 1) {
                bleService.connectDevice((SaveBluetoothDevice) event.value);
            } else if (event.key == 2) {
                bleService.disconectDevice((String) event.value);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.connectionStatusLiveData().observe(getViewLifecycleOwner(), this::showConnectionStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.tvAddTip.setVisibility(SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0) > 0 ? View.VISIBLE : View.GONE);
    }

    private void selectTab(int position) {
        TextView[] titles = {binding.tvTabGroup, binding.tvTabCall, binding.tvTabMessage};
        View[] lines = {binding.view1, binding.view2, binding.view3};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTextSize(i == position ? 19 : 16);
            lines[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Each tab shows its own unread count; the intercom tab of the main screen shows their sum.
     */
    private void showUnread() {
        showTip(binding.tvTabGroupTip, groupUnread);
        showTip(binding.tvTabCallTip, callUnread);
        if (callTextView != null) {
            showTip(callTextView, groupUnread + callUnread);
        }
    }

    private void showTip(TextView tip, int count) {
        tip.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tip.setText(count > 99 ? "99+" : "" + count);
    }

    private void showConnectionStatus(Integer status) {
        if (status == null || status == ChatManager.CONNECTION_STATUS_CONNECTED) {
            binding.llStatus.setVisibility(View.GONE);
        } else {
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.tvConnectStatus.setText("连接中...");
        }
    }

    private void showAddMenu() {
        ListPopupWindow window = new ListPopupWindow(getActivity());
        window.setData(viewModel.getTipItem());
        window.setOnItemListener((com.cylavo.tobase.listener.OnItemClickListener) (view, position) -> {
            window.dismiss();
            onMenuItem(viewModel.getTipItem().get(position).getId());
        });
        window.showAsDropDown(binding.rlAdd);
    }

    private void onMenuItem(int id) {
        Bundle bundle = new Bundle();
        switch (id) {
            case 1006:
                String[] perms = {Manifest.permission.CAMERA};
                if (checkPermission(perms)) {
                    tabGroupFragment.startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), REQUEST_CODE_SCAN_QR_CODE);
                } else {
                    tabGroupFragment.requestPermissions(perms, REQUEST_CODE_SCAN_QR_CODE);
                }
                break;
            case 1007:
                startContainerActivity(AddFriendsFragment.class.getCanonicalName());
                break;
            case 1008:
                startContainerActivity(NewApplyFragment.class.getCanonicalName());
                break;
            case 10012:
                bundle.putInt("type", 13);
                startContainerActivity(CreatGroupFragment.class.getCanonicalName(), bundle);
                break;
            case 10013:
                bundle.putInt("type", 12);
                startContainerActivity(CreatClassFragment.class.getCanonicalName(), bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Drops the helmet's Bluetooth link (on logout).
     */
    public void disBleConnection() {
        if (bleService != null) {
            bleService.disconectDevice();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bleDisposable != null) {
            bleDisposable.dispose();
        }
        if (getActivity() != null) {
            getActivity().unbindService(bleConnection);
        }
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

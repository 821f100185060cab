/*
 * Shows the device's phone contacts in a scrollable list with a letter index bar, and lets the
 * user send a friend request to a contact by tapping it. initData sets up the title bar, the
 * status-view retry handlers, the adapter and the index bar, then asks for READ_CONTACTS. Contacts
 * are loaded with viewModel.getData() only once that permission is granted. The result arrives
 * through phoneDtoEvent in initViewObservable and replaces the adapter's rows and friend map. The
 * adapter's list is shared state: item clicks, index-bar lookups and the observer all read or
 * replace it.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImPhoneContactListBinding;
import cn.brimetec.chat.kit.im.module.im.adapter.ContactAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.PhoneContactListModel;
import cn.brimetec.chat.kit.im.module.im.widget.QuickIndexBar;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.ContactAllData;
import com.cylavo.tobase.bean.PhoneDto;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleView;

public class PhoneContactListFragment extends BaseImmersionFragment<FragmentImPhoneContactListBinding, PhoneContactListModel> {
    
    /**
     * Created in initData with this fragment as its owner, just before the contacts permission is
     * requested.
     */
    private RxPermissions rxPermissions;
    
    @Override
    public PhoneContactListModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PhoneContactListModel.class);
    }
    
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_phone_contact_list;
    }
    
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    
    /**
     * The retry listeners passed to configStatuView are registered before this field is assigned,
     * so they check it for null before reloading.
     */
    private ContactAdapter contactAdapter;
    
    @Override
    public void initData() {
        binding.titleView.setTitle("手机联系人");
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both click listeners reload the contacts in the same way, and they do nothing until the
        // adapter has been created.
        configStatuView(R.id.rlBg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactAdapter != null) {
                    viewModel.getData();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactAdapter != null) {
                    viewModel.getData();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.cv.setLayoutManager(linearLayoutManager);
        contactAdapter = new ContactAdapter();
        binding.cv.setAdapter(contactAdapter);
        contactAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is captured and reused inside ok() to find the row to mark.
                // That row gets flag 1, and only that row is redrawn.
                viewModel.requestFriend(contactAdapter.getData().get(position).getTelPhone(), new PhoneContactListModel.RequestFriendListener() {
                    @Override
                    public void ok() {
                        contactAdapter.getData().get(position).setFlag(1);
                        contactAdapter.notifyItemChanged(position);
                    }
                });
            }
        });
        binding.quickIndexBar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                binding.indexLetterTextView.setVisibility(View.VISIBLE);
                binding.indexLetterTextView.setText(letter);
                // Both the "↑" and "☆" entries jump to the top of the list rather than searching
                // for a match.
                if ("↑".equalsIgnoreCase(letter)) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                } else if ("☆".equalsIgnoreCase(letter)) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    // Linear scan for the first contact whose pinyin sorts at or after the touched
                    // letter, using String.compareTo, so it relies on the list being ordered by
                    // pinyin. For example, with pinyin "LI", "MA", "WANG" and letter "M": "LI"
                    // compares below "M", while "MA" compares above it, so the list scrolls to
                    // index 1. If no entry qualifies, the list does not move.
                    for (int i = 0; i < contactAdapter.getData().size(); i++) {
                        PhoneDto dto = contactAdapter.getData().get(i);
                        String firstPinyin = dto.getPinyin();
                        if (firstPinyin.compareTo(letter) >= 0) {
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }
            
            @Override
            public void onLetterCancel() {
                // Hides the floating letter that onLetterUpdate made visible.
                binding.indexLetterTextView.setVisibility(View.GONE);
            }
        });
        
        
        rxPermissions = new RxPermissions(this);
        // On grant the contacts are loaded. On denial, dealwithPermiss decides whether to show the
        // settings dialog.
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(granted -> {
                    if (granted) {
                        viewModel.getData();
                    } else {
                        dealwithPermiss(getActivity(), Manifest.permission.READ_CONTACTS);
                    }
                });
    }
    
    @Override
    public void initViewObservable() {
        viewModel.phoneDtoEvent.observes(this, new Observer<ContactAllData>() {
            @Override
            public void onChanged(ContactAllData s) {
                // The rows are replaced first, then the friend map taken from the same event is
                // handed to the adapter.
                contactAdapter.setNewData(s.getPhoneDtos());
                contactAdapter.setMap(s.getFriendListResponseMap());
            }
        });
    }
    
    /**
     * shouldShowRequestPermissionRationale is false when the user has chosen not to be asked
     * again, so the dialog appears only in that case. When a rationale could still be shown, this
     * method does nothing. "去授权" opens this app's system details page, built from its package
     * name, and "取消" only shows a toast.
     */
    public void dealwithPermiss(final Activity context, String permisson) {
        // 是否需要显示权限申请交互说明
        if (!ActivityCompat.shouldShowRequestPermissionRationale(context, permisson)) {
            // 不再提示权限
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("操作提示").setMessage("注意：当前缺少必要权限！\n请点击“设置”-“权限”-打开所需权限\n最后点击两次后退按钮，即可返回").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Toast.makeText(getActivity(), "取消操作", Toast.LENGTH_SHORT).show();
                }
            }).show();
            
        }
    }
    
    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar; the keyboard adjustment is turned off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}

/*
 * Lets the user fill in or edit a manager profile (avatar, name, position, company and company
 * introduction), then passes those fields to the view model's check along with the phone from the
 * arguments and a company code picked in a search screen. initData wires the click handlers and,
 * when the view model holds a cached user, prefills the form from it. onResume locks or unlocks
 * the company row by that user's license status. Results come back through onActivityResult and
 * through the resultSave and editEvent observers, which write the cached user and then either open
 * CompanyInfoFragment or close the activity; the flag field chooses between those two exits.
 */
package com.cylavo.worker.module.start.view.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentRoleManagerInfoBinding;
import com.cylavo.worker.module.start.vm.manager.RoleManagerViewModel;

import java.util.List;

public class RoleManagerInfoFragment extends BaseImmersionFragment<FragmentRoleManagerInfoBinding, RoleManagerViewModel> {
    /**
     * Serves as both the request code for opening CompanyInfoFragment and the result code it must
     * send back; onActivityResult sets flag only when both equal 100.
     */
    public static final int REGEST_INFO_CODE = 100;
    /**
     * Read from the "phone" argument in initParam and handed unchanged to viewModel.check.
     */
    private String phone;
    /**
     * Set only from the company search result (request 111); if the user never picks a company
     * there, check receives null.
     */
    private String companyCode;
    /**
     * This is false until CompanyInfoFragment, opened for REGEST_INFO_CODE, returns that code too.
     * Nothing resets it, so once set it stays true for the life of the fragment.
     */
    boolean flag;

    @Override
    public RoleManagerViewModel initViewModel() {
        // Builds the view model through the app factory and scopes it to this fragment, so
        // getActivity() must be non-null when this runs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RoleManagerViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_role_manager_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Assumes a non-null argument bundle; a missing "phone" key leaves phone null.
        phone = bundle.getString("phone");
    }

    @Override
    public void initData() {
        // Bound to this fragment so the avatar click can request runtime permissions from it.
        RxPermissions rxPermissions = new RxPermissions(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back leads to CompanyInfoFragment only after a round trip through it has set
                // flag; otherwise the whole activity finishes. onKeyDown repeats this rule, so
                // change both together.
                if (flag)
                    startContainerActivity(CompanyInfoFragment.class.getCanonicalName());
                else
                    getActivity().finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads every field at click time and passes name, phone, position, company text,
                // companyCode and introduction in that order; the outcome arrives later through
                // resultSave or editEvent.
                viewModel.check(binding.tvName.getText().toString(),
                        phone,
                        binding.tvPosition.getText().toString(),
                        binding.tvCompany.getText().toString(),
                        companyCode,
                        binding.tvCompanyInfoShow.getText().toString());
            }
        });
        //更换头像
        RxUtils.clicks(binding.cvAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // One boolean for all three permissions, true only when every one is
                            // granted; any denial shows showTip.
                            if (granted) {
                                showPhoneSelect();
                            } else {
                                showTip();
                            }
                        });

            }
        });
        // Lets a long introduction scroll inside its own text view.
        binding.tvCompanyInfoShow.setMovementMethod(ScrollingMovementMethod.getInstance());
        KLog.d(TAG, "viewModel.getBUserInfo():" + viewModel.getBUserInfo());
        // With a cached user the form is prefilled, and the current avatar is stored in the view
        // model, so saving without picking a new photo still sends the old avatar. The button
        // label changes to the save text.
        if (viewModel.getBUserInfo() != null) {
            GlideUtils.loadCircle(binding.civAvatar, viewModel.getBUserInfo().getAvatar());
            binding.tvName.setText(viewModel.getBUserInfo().getNickname());
            binding.tvCompany.setText(viewModel.getBUserInfo().getCompany());
            binding.tvCompanyInfoShow.setText(viewModel.getBUserInfo().getIntroduction());
            binding.tvPosition.setText(viewModel.getBUserInfo().getPost());
            viewModel.setAvatar(viewModel.getBUserInfo().getAvatar());
            binding.btnSave.setText("保存");
        }
        binding.cvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "search" flag is set to true and the request code is 111; the chosen name
                // and code return in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putBoolean("search", true);
                startContainerActivityResult(CompanySearchFragment.class.getCanonicalName(), 111, bundle);
            }
        });
    }

    @Override
    public void onKeyDown() {
        // Same exit rule as the back arrow in initData: CompanyInfoFragment when flag is set,
        // otherwise finish the activity.
        if (flag)
            startContainerActivity(CompanyInfoFragment.class.getCanonicalName());
        else
            getActivity().finish();
    }

    @Override
    public void onResume() {
        // Placed in onResume rather than initData, so the row state is checked again each time the
        // fragment returns to the foreground, for example after the company search.
        super.onResume();
        if (viewModel.getBUserInfo() != null) {
            String bizLicenseStatus = viewModel.getBUserInfo().getBizLicenseStatus();
            // Statuses "12" and "11" both gray the company text, disable it and its row, and hide
            // the arrow, so the company cannot be changed. Any other value, including null,
            // enables them again.
            if ("12".equals(bizLicenseStatus)) {
                binding.tvCompany.getPaint().setFakeBoldText(false);
                binding.tvCompany.setTextColor(getResources().getColor(R.color.gray));
                binding.tvCompany.setEnabled(false);
                binding.cvCompany.setEnabled(false);
                binding.ivGo.setVisibility(View.GONE);
            } else if ("11".equals(bizLicenseStatus)) {
                binding.tvCompany.getPaint().setFakeBoldText(false);
                binding.tvCompany.setTextColor(getResources().getColor(R.color.gray));
                binding.tvCompany.setEnabled(false);
                binding.cvCompany.setEnabled(false);
                binding.ivGo.setVisibility(View.GONE);
            } else {
                binding.tvCompany.setEnabled(true);
                binding.tvCompany.setTextColor(getResources().getColor(R.color.textColor));
                binding.cvCompany.setEnabled(true);
                binding.ivGo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shown after a permission denial. One button closes it and shows a second dialog saying the
     * camera or album cannot be reached. The other closes it and opens the photo picker.
     */
    public void showTip() {
        TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.comfirmDialog(
                getResources().getString(R.string.app_name) + "\"想访问您的相机或相册\"",
                "访问你的手机进行二维码扫描或拍照和相册",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.cancle();
                        TipDialog deniedDialog = new TipDialog(getActivity());
                        deniedDialog.comfirmDialog("无法访问你的相机或相册",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deniedDialog.cancle();
                                    }
                                }, true);
                        deniedDialog.show();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.cancle();
                        showPhoneSelect();
                    }
                }, false);
        tipDialog.setCancleText("不允许");
        tipDialog.setConfirmText("好");
        tipDialog.show();
    }

    //照片选择
    public void showPhoneSelect() {
        // Picks a single image, with the camera allowed, and crops it 1:1 under a circular mask at
        // quality 60. Cancelling leaves the stored avatar unchanged.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isCamera(true)
                .isZoomAnim(true)//动画效果
                .circleDimmedLayer(true)//显示圆形
                .freeStyleCropEnabled(false)//显示框是否可以拖拽
                .showCropFrame(false)//隐藏方形
                .showCropGrid(false)
                .rotateEnabled(false)//是否可旋转
                .scaleEnabled(true)//是否可以选择 缩放
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .cutOutQuality(60)
                .minimumCompressSize(60)//60kb以下不会压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first result is used, and its crop path is taken because
                        // enableCrop(true) makes the cropped file the one to keep. The path
                        // becomes the view model's avatar and is shown in the circular view.
                        viewModel.setAvatar(result.get(0).getCutPath());
                        GlideUtils.loadCircle(binding.civAvatar, result.get(0).getCutPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must be 100. A different result code from CompanyInfoFragment leaves flag as
        // it was.
        if (requestCode == REGEST_INFO_CODE && resultCode == REGEST_INFO_CODE) {
            KLog.d(TAG, "--------REGEST_INFO_CODE");
            flag = true;
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            binding.tvCompany.setText(data.getStringExtra("companyName"));
            companyCode = data.getStringExtra("companyCode");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cache files, passing 1 as the type, once the fragment is
        // destroyed.
        PictureFileUtils.deleteCacheDirFile(getActivity(), 1);
    }

    @Override
    public void initViewObservable() {
        // On a successful save, avatar, nickname and company are copied into the cached user.
        // CompanyInfoFragment is then opened for REGEST_INFO_CODE; its result 100 sets flag.
        viewModel.resultSave.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored, so every emission counts as a successful save.
                ToastUtils.showShort("信息保存成功！");
                // The instanceof check skips the cache write when the stored user is not a
                // BUserInfo or is null, but the navigation below still runs.
                if (AppApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                    BUserInfo userInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
                    userInfo.setAvatar(viewModel.getAvatar());
                    userInfo.setNickname(binding.tvName.getText().toString());
                    userInfo.setCompany(binding.tvCompany.getText().toString());
                    AppApplication.getInstance().saveUserInfo("11", userInfo);
                }
                startContainerActivityResult(CompanyInfoFragment.class.getCanonicalName(), REGEST_INFO_CODE);
            }
        });
        // Carries an avatar path. With flag set, the cached user gets the avatar, name, company
        // and license status "10", then CompanyInfoFragment opens again for REGEST_INFO_CODE.
        viewModel.editEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String avatar) {
                if (flag) {
                    if (AppApplication.getInstance().getUserInfo() instanceof BUserInfo) {
                        BUserInfo userInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
                        userInfo.setAvatar(avatar);
                        userInfo.setNickname(binding.tvName.getText().toString());
                        userInfo.setCompany(binding.tvCompany.getText().toString());
                        userInfo.setBizLicenseStatus("10");
                        AppApplication.getInstance().saveUserInfo("11", userInfo);
                    }
                    startContainerActivityResult(CompanyInfoFragment.class.getCanonicalName(), REGEST_INFO_CODE);
                } else {
                    // Without flag the write also keeps position and introduction, and the
                    // activity closes afterwards instead of moving on.
                    if (!TextUtils.isEmpty(avatar)) {
                        if (AppApplication.getInstance().getUserInfo() != null) {
                            BUserInfo userInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
                            userInfo.setAvatar(avatar);
                            userInfo.setNickname(binding.tvName.getText().toString());
                            userInfo.setCompany(binding.tvCompany.getText().toString());
                            userInfo.setPost(binding.tvPosition.getText().toString());
                            userInfo.setIntroduction(binding.tvCompanyInfoShow.getText().toString());
                            AppApplication.getInstance().saveUserInfo("11", userInfo);
                        }
                    } else {
                        // This writes the same fields as the non-empty branch. The avatar field
                        // is still written with the given value.
                        if (AppApplication.getInstance().getUserInfo() != null) {
                            BUserInfo userInfo = (BUserInfo) AppApplication.getInstance().getUserInfo();
                            userInfo.setAvatar(avatar);
                            userInfo.setNickname(binding.tvName.getText().toString());
                            userInfo.setCompany(binding.tvCompany.getText().toString());
                            userInfo.setPost(binding.tvPosition.getText().toString());
                            userInfo.setIntroduction(binding.tvCompanyInfoShow.getText().toString());
                            AppApplication.getInstance().saveUserInfo("11", userInfo);
                        }
                    }
                    // Runs in both inner branches, whether or not a user was cached, and ends the
                    // edit flow.
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons over a white navigation bar; keyboardEnable(false) stops the bar
        // library from adjusting the layout for the soft keyboard.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }


}

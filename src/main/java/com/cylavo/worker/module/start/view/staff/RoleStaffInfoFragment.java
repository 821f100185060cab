/*
 * Collects a display name and avatar for a staff profile, either a new one or, when the "edit"
 * argument is true, the signed-in user's existing one. The avatar view asks for camera and storage
 * permissions before opening a cropping image picker whose result is stored in the view model. The
 * save button strips spaces from the name and then takes one of three paths: fire resultAvatar
 * directly, save the name with the old avatar via editAvatorName, or call applyToken. The
 * resultAvatar observer opens RoleStaffInfo2Fragment with the avatar URL, name and ROLE_C value,
 * while editInfoEvent closes this screen.
 */
package com.cylavo.worker.module.start.view.staff;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentStaffInfoBinding;
import com.cylavo.worker.module.start.vm.staff.RoleStaffViewModel;

import java.util.List;

public class RoleStaffInfoFragment extends BaseImmersionFragment<FragmentStaffInfoBinding, RoleStaffViewModel> {


    /**
     * Passed on unchanged to the next screen; this fragment does not otherwise read it.
     */
    private int roleC;
    /**
     * Avatar URL of the existing profile, kept so an edit without a new picture can resave the
     * same avatar.
     */
    private String editUrl;
    private boolean isEdit;

    @Override
    public RoleStaffViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(RoleStaffViewModel.class);
    }
    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        isEdit=bundle.getBoolean("edit");
        roleC=bundle.getInt("ROLE_C");
    }

    @Override
    public void initData() {
        // Prefilling happens only when the stored user object is a CUserInfo; otherwise the fields
        // stay blank, although the save handler still reads isEdit.
        if (isEdit){
            Object object=AppApplication.getInstance().getUserInfo();
            if (object instanceof CUserInfo){
                CUserInfo userInfo= (CUserInfo) object;
                viewModel.setEdit(isEdit);
                if (!TextUtils.isEmpty(userInfo.getNickname())){
                    binding.tvName.setText(userInfo.getNickname());
                    // Places the cursor after the prefilled nickname so typing continues at its
                    // end.
                    binding.tvName.setSelection(binding.tvName.getText().toString().length());
                }

                editUrl=userInfo.getAvatar();
                GlideUtils.loadCircle(binding.civAvatar,editUrl);
                // Seeds the view model's name with the stored nickname even when it is empty,
                // although the text view is only filled when it is not.
                viewModel.editName=userInfo.getNickname();
                binding.tvTitle.setText("修改信息");
                binding.btnSave.setText("保存");
            }

        }

        // Created once during setup and captured by the avatar click handler below.
        RxPermissions rxPermissions = new RxPermissions(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        RxUtils.clicks(binding.cvAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions
                        .request("android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(aBoolean -> {
                            // RxPermissions emits true only when every listed permission is
                            // granted, so a single refusal routes to the explanation dialog.
                            if (aBoolean){
                                showPhoneSelect();
                            }else {
                                showTip();
                            }
                        });
            }
        });
        RxUtils.clicks(binding.btnSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every space is removed, not only leading and trailing ones: " Ann Lee " is saved
                // as "AnnLee". A name made only of spaces counts as empty and gets the prompt
                // toast.
                if (!TextUtils.isEmpty(binding.tvName.getText().toString().replace(" ",""))){
                    binding.tvName.setText(binding.tvName.getText().toString().replace(" ",""));
                    viewModel.editName=binding.tvName.getText().toString();
                    // goAvatarUrl is recorded when the next screen is opened, so saving again with
                    // the same picked avatar fires resultAvatar again without calling applyToken.
                    if (viewModel.goAvatarUrl!=null&&viewModel.goAvatarUrl.equals(viewModel.getAvatar())){
                        viewModel.resultAvatar.call();
                    }else if (TextUtils.isEmpty(viewModel.avatar)){
                        if (isEdit){
                            viewModel.editAvatorName(editUrl,binding.tvName.getText().toString());
                        }else {
                            viewModel.resultAvatar.call();
                        }
                    }else {
                        // A picture was picked that differs from the one recorded at the last
                        // navigation, so this branch calls applyToken instead of firing
                        // resultAvatar directly.
                        viewModel.applyToken();
                    }
                }else {
                    ToastUtils.showShort("请输入姓名");
                }
            }
        });
    }


    /**
     * Shown when permissions were refused. One of the dialog's two handlers closes it and opens a
     * second notice; the other closes it and opens the picker despite the refusal.
     */
    public void showTip() {
        TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.comfirmDialog(getResources().getString(R.string.app_name)+ "\"想访问您的相机或相册\"", "访问你的手机进行二维码扫描或拍照和相册",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.cancle();
                        TipDialog tipDialog2 = new TipDialog(getActivity());
                        tipDialog2.comfirmDialog("无法访问你的相机或相册", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog2.cancle();
                            }
                        }, true);
                        tipDialog2.show();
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

    /**
     * Opens the gallery with the camera entry enabled and forces a square crop under a circular
     * dimmed mask, matching the round avatar preview.
     */
    public void showPhoneSelect(){
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(1)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .circleDimmedLayer(true)
                    .freeStyleCropEnabled(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .rotateEnabled(false)
                    .scaleEnabled(true)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .cutOutQuality(60)
                    .minimumCompressSize(60)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first result is read, and its cut path points to the
                            // cropped file, which is both stored in the view model and previewed.
                            // onCancel does nothing, so an earlier pick stays in place.
                            viewModel.setAvatar(result.get(0).getCutPath());
                            GlideUtils.loadCircle(binding.civAvatar,result.get(0).getCutPath());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the picker's cached files once the fragment is destroyed.
        PictureFileUtils.deleteCacheDirFile(getActivity(), 1);
    }

    @Override
    public void initViewObservable() {

        viewModel.resultAvatar.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Bundle bundle=new Bundle();
                // Remembering the avatar in use at navigation time is what lets a later save with
                // an unchanged picture skip applyToken.
                viewModel.goAvatarUrl=viewModel.getAvatar();
                // The avatar sent on is the view model's avatarQiNiuUrl, not the local cut path
                // stored by the picker.
                bundle.putString("avatar",viewModel.avatarQiNiuUrl);
                bundle.putString("name",binding.tvName.getText().toString());
                bundle.putInt("ROLE_C",roleC);
                startContainerActivity(RoleStaffInfo2Fragment.class.getCanonicalName(),bundle);
            }
        });
        viewModel.editInfoEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The toast appears only on true, but the screen closes on either value.
                if (aBoolean){
                    ToastUtils.showShort("修改成功！");
                }
                getActivity().finish();
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_staff_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}

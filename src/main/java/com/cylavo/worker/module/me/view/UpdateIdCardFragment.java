/*
 * Runs an ID card re-upload flow that ends in face verification. Tapping the front or back frame
 * checks camera permission and opens CameraCardIdActivity. The photo returns in onActivityResult,
 * where it is previewed and passed to the view model for upload, and the view model posts the
 * parsed front or back data to the observers here. The next button needs both sides, asks the view
 * model to check name and number, and on success opens FaceActivity with the front image URL. A
 * face result with image bytes packs both sides into an AuthInfo for
 * RoleStaffIdCertification2Fragment, and onDestroy deletes the local files the view model listed.
 */
package com.cylavo.worker.module.me.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.toface.FaceActivity;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.AuthInfo;
import com.cylavo.worker.bean.respone.attendance.CardInfoBack;
import com.cylavo.worker.bean.respone.attendance.CardInfoFace;
import com.cylavo.worker.databinding.FragmentCertificationUpdateBinding;
import com.cylavo.worker.module.me.vm.UpdateIdCardViewModel;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertification2Fragment;

import java.io.File;

public class UpdateIdCardFragment extends BaseImmersionFragment<FragmentCertificationUpdateBinding, UpdateIdCardViewModel> {

    /**
     * Set only by the view model observers. Null means that side is missing or failed to parse,
     * and the next button will not continue until both are non-null.
     */
    private CardInfoFace cardInfoFaceData;
    private CardInfoBack cardInfoBackData;
    /**
     * Request ids of the last parsed front and back. Each keeps its previous value when a later
     * parse returns null.
     */
    private String currentFaceId, currentBackId;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_certification_update;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public UpdateIdCardViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UpdateIdCardViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.cardInfoFaceSingleLiveEvent.observes(this, new Observer<CardInfoFace>() {
            @Override
            public void onChanged(CardInfoFace cardInfoFace) {
                cardInfoFaceData = cardInfoFace;
                // A null result shows the retry layout for the front side. A parsed result hides
                // it and records its request id.
                if (cardInfoFaceData != null) {
                    currentFaceId = cardInfoFaceData.getRequest_id();
                    binding.rlRepeate1.setVisibility(View.GONE);
                } else {
                    binding.rlRepeate1.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.cardInfoBackSingleLiveEvent.observes(this, new Observer<CardInfoBack>() {
            @Override
            public void onChanged(CardInfoBack cardInfoBack) {
                cardInfoBackData = cardInfoBack;
                if (cardInfoBackData != null) {
                    currentBackId = cardInfoBackData.getRequest_id();
                    binding.rlRepeate2.setVisibility(View.GONE);
                } else
                    binding.rlRepeate2.setVisibility(View.VISIBLE);
            }
        });

        //人像比对结果
        viewModel.userAuthEvent.observes(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //人像比对成功，userAuth==true，发送图片到人脸识别
                if (aBoolean) {
                    binding.rlRepeate1.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(), FaceActivity.class);
                    intent.putExtra("targeFace", cardInfoFaceData.getUrl());
                    startActivityForResult(intent, 120);
                } else {
                    //人像比对失败，提示用户重新上传身份证照.
                    binding.rlRepeate1.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("上传身份证照");
        RxUtils.clicks(binding.flIdFont, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and above, a missing camera permission only triggers the request with
                // code 100 and returns, so the user must tap again after granting it.
                String[] PERMISSION = {"android.permission.CAMERA"};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
                    if (!checkPermission(PERMISSION)) {
                        requestPermissions(PERMISSION, 100);
                        return;
                    }
                }
                Intent intent = new Intent(getContext(), CameraCardIdActivity.class);
                // onActivityResult reads type from the returned intent, where 1 means the front,
                // to choose the preview and the upload side.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 127);
            }
        });
        RxUtils.clicks(binding.flIdFont2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] PERMISSION = {"android.permission.CAMERA"};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
                    if (!checkPermission(PERMISSION)) {
                        requestPermissions(PERMISSION, 100);
                        return;
                    }
                }
                Intent intent = new Intent(getContext(), CameraCardIdActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 127);
            }
        });
        //点击下一步调用人像比对接口
        RxUtils.clicks(binding.btnNext2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sides must be parsed, but the check uses only the front's name and number.
                if (cardInfoBackData != null && cardInfoFaceData != null){
                    viewModel.updateAuthValite(cardInfoFaceData.getName(), cardInfoFaceData.getNum());}
                else {
                    ToastUtils.showShort("请上传证件照！");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 127 && resultCode == Activity.RESULT_OK) {//拍照回调
            // result holds the local file path of the photo. type defaults to 0 when absent, which
            // matches neither branch, so the photo is ignored.
            String path = data.getStringExtra("result");
            KLog.d(TAG, "path::" + path);
            int type = data.getIntExtra("type", 0);
            if (type == 1) {//face
                // DiskCacheStrategy.NONE stops Glide from writing this photo to its disk cache, so
                // each load reads the file itself.
                GlideUtils.loadCorners(path, binding.idFont, DiskCacheStrategy.NONE);
                viewModel.updateCompanyLicence(path, "face");
            } else if (type == 2) {//back
                GlideUtils.loadCorners(path, binding.idFont2, DiskCacheStrategy.NONE);
                viewModel.updateCompanyLicence(path, "back");
            }
        } else if (requestCode == 120 && resultCode == Activity.RESULT_OK) {//人脸识别回调
            // Image bytes from face capture mean success. Without them, the score under "face"
            // decides whether an error page is raised.
            byte[] data2 = data.getByteArrayExtra("dataByte");
            if (data2 != null) {
                Bundle bundle = new Bundle();
                AuthInfo authInfo = new AuthInfo();
                authInfo.setAddress(cardInfoFaceData.getAddress());
                authInfo.setBackImageUrl(cardInfoBackData.getUrl());
                authInfo.setBirth(cardInfoFaceData.getBirth());
                // Sex is mapped from the card text: 男 becomes "11" and 女 becomes "12". Any other
                // text leaves it unset.
                if ("男".equals(cardInfoFaceData.getSex())) {
                    authInfo.setSex("11");
                } else if ("女".equals(cardInfoFaceData.getSex())) {
                    authInfo.setSex("12");
                }
                authInfo.setNumber(cardInfoFaceData.getNum());
                authInfo.setFrontImageUrl(cardInfoFaceData.getUrl());
                authInfo.setName(cardInfoFaceData.getName());
                authInfo.setIdCardExpiredAtStr(cardInfoBackData.getEnd_date());
                authInfo.setNationality(cardInfoFaceData.getNationality());
                authInfo.setFaceData(data2);
                bundle.putSerializable("authInfo", authInfo);
                startContainerActivity(RoleStaffIdCertification2Fragment.class.getCanonicalName(), bundle);
            } else {
                // A missing score reads as -1, which is below 9, so it also raises the error.
                double face_value = data.getDoubleExtra("face", -1);
                if (face_value < 9) {//人脸识别分数小于9
                    Bundle bundle = new Bundle();
                    // This bundle is posted through RxBus rather than starting a screen here. It
                    // names FaceErrorFragment, its texts and type 2 for whichever subscriber
                    // handles it.
                    bundle.putString("activity", "com.cylavo.worker.module.me.view.FaceErrorFragment");
                    bundle.putString("desc", "人脸识别失败");
                    bundle.putString("tip", "人脸识别失败！不是同一个用户信息！");
                    bundle.putInt("type", 2);
                    RxBus.getDefault().post(bundle);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. Entries that are not regular files, such as paths that no
        // longer exist, are skipped.
        for (String del : viewModel.deletePhone) {
            File file = new File(del);
            if (file.isFile()) {
                KLog.d(TAG, "delect:" + file.getAbsoluteFile());
                file.delete();
            }
        }
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }
}

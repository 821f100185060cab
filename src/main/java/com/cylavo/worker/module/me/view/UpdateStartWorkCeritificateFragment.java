/*
 * Lets the user pick a front and a back certificate photo, submit them, and see how an earlier
 * submission is doing. Each tap area opens a single-image picker and stores its pick in its own
 * slot. `updateSelectList` then rebuilds the view model's `selectList` from both slots. The submit
 * button only goes ahead when that list holds two items. The starting state comes either from the
 * argument bundle or from a view-model fetch, and both paths feed one observer that sets up the
 * screen by status.
 */
package com.cylavo.worker.module.me.view;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.CertificateAuthResponse;
import com.cylavo.worker.databinding.FragmentCertificationProjectManagerBindingImpl;
import com.cylavo.worker.module.me.vm.UpdateStartWorkCeritificateViewModel;

import java.util.List;

/**
 * Binds the certificate layout to `UpdateStartWorkCeritificateViewModel`, and the base class wires
 * them up through the `init*` overrides below.
 */
public class UpdateStartWorkCeritificateFragment extends BaseImmersionFragment<FragmentCertificationProjectManagerBindingImpl, UpdateStartWorkCeritificateViewModel> {

    //传入时不为null，否则从接口获取
    private CertificateAuthResponse certificateAuthResponse;

    //正面与背面照片，按槽位保存
    private LocalMedia frontMedia;
    /**
     * Front and back are kept in separate slots so that picking one side again replaces only that
     * side; `selectList` is always rebuilt from these two fields rather than appended to.
     */
    private LocalMedia backMedia;


    @Override
    public UpdateStartWorkCeritificateViewModel initViewModel() {
        // Uses the activity's application, so the fragment must already be attached when this
        // runs.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UpdateStartWorkCeritificateViewModel.class);
    }

    @Override
    public void initParam(Bundle arguments) {
        // Returns null when the key is absent, and that null later makes `initData` fetch the
        // status instead; the key must match the one the launching code puts into the bundle.
        certificateAuthResponse = arguments.getParcelable("CertificateAuthResponse");
    }


    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                // Finishes the whole host activity rather than popping this fragment.
                getActivity().finish();
            }
        });
        binding.titleView.setTitle("项目经理认证");

        // Front-photo area: on API 23 and above the picker opens only if camera permission is
        // already granted; otherwise this tap just requests it, and the user has to tap again
        // after granting.
        RxUtils.clicks(binding.flIdFont, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = {Manifest.permission.CAMERA};
                // Below API 23, permissions are granted at install time, so the picker opens
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //如果 API level 是大于等于 23(Android 6.0) 时
                    //判断是否具有权限
                    if (checkPermission(permissions)) {
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())//只选图片
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)//单选
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                                .compress(true)// 是否压缩 true or false
                                .enableCrop(false)// 是否裁剪 true or false
                                .minimumCompressSize(200)// 小于200kb 不压缩
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // Single-selection mode, so index 0 is the one picked
                                        // image; the slot is set before `updateSelectList` so the
                                        // rebuilt list includes it.
                                        frontMedia = result.get(0);
                                        updateSelectList();
                                        GlideUtils.load(result.get(0).getPath(), binding.idFont);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } else {
                        // Request code 100 is shared with the back-photo area.
                        requestPermissions(permissions, 100);
                    }
                } else {
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())//只选图片
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)//单选
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .compressQuality(80)// 图片压缩后输出质量 0~ 100
                            .compress(true)// 是否压缩 true or false
                            .enableCrop(false)// 是否裁剪 true or false
                            .minimumCompressSize(200)// 小于200kb 不压缩
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    frontMedia = result.get(0);
                                    updateSelectList();
                                    GlideUtils.load(result.get(0).getPath(), binding.idFont);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

            }
        });

        // Back-photo area: same flow as the front area, but it writes `backMedia` and previews
        // into `idFont2`.
        RxUtils.clicks(binding.flIdFont2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = {Manifest.permission.CAMERA};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //如果 API level 是大于等于 23(Android 6.0) 时
                    //判断是否具有权限
                    if (checkPermission(permissions)) {
                        PictureSelector.create(getActivity())
                                .openGallery(PictureMimeType.ofImage())//只选图片
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(PictureConfig.SINGLE)//单选
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                                .compress(true)// 是否压缩 true or false
                                .enableCrop(false)// 是否裁剪 true or false
                                .minimumCompressSize(200)// 小于200kb 不压缩
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // Only the back slot changes; an earlier front pick stays
                                        // in `frontMedia` and is re-added by `updateSelectList`.
                                        backMedia = result.get(0);
                                        updateSelectList();
                                        GlideUtils.load(result.get(0).getPath(), binding.idFont2);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    } else {
                        requestPermissions(permissions, 100);
                    }
                } else {
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())//只选图片
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)//单选
                            .isCamera(true)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .compressQuality(80)// 图片压缩后输出质量 0~ 100
                            .compress(true)// 是否压缩 true or false
                            .enableCrop(false)// 是否裁剪 true or false
                            .minimumCompressSize(200)// 小于200kb 不压缩
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    backMedia = result.get(0);
                                    updateSelectList();
                                    GlideUtils.load(result.get(0).getPath(), binding.idFont2);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

            }
        });

        RxUtils.clicks(binding.btnNext2, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `updateSelectList` adds at most one item per slot, so a size of 2 means both
                // photos are picked. For example, picking the front twice and never the back
                // leaves the size at 1, and the toast is shown.
                if (viewModel.selectList.size() == 2) {
                    // Submission is handed to the view model; success comes back through
                    // `saveEvent`, observed in `initViewObservable`.
                    viewModel.applyToken();
                } else {
                    ToastUtils.showShort("请上传证件照！");
                }

            }
        });

        // A response passed in is pushed into the same live event a fetch would fill, so one
        // observer renders both cases.
        if (certificateAuthResponse != null) {
            viewModel.certificateAuthResponseSingleLiveEvent.setValue(certificateAuthResponse);
        } else {
            viewModel.getHandleCertification();
        }
    }

    @Override
    public void initViewObservable() {
        // Fires after a successful submit: shows a toast, then closes the host.
        viewModel.saveEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                ToastUtils.showShort("上传成功！");
                // Result code 112 tells the calling activity that an upload happened.
                getActivity().setResult(112);
                getActivity().finish();
            }
        });

        // Chooses the layout from the status string. "12" and "11" lock the form, a non-empty
        // remark marks a rejection, and any other status with an empty remark leaves the layout as
        // inflated.
        viewModel.certificateAuthResponseSingleLiveEvent.observes(this, new Observer<CertificateAuthResponse>() {
            @Override
            public void onChanged(CertificateAuthResponse certificateAuthResponse) {
                // Status "12": shows the stored images with the "审核中" message, hides the submit
                // button and tips, and makes both photo areas non-clickable.
                if ("12".equals(certificateAuthResponse.getStatus())) {
                    GlideUtils.load(certificateAuthResponse.getImageFront(), binding.idFont);
                    GlideUtils.load(certificateAuthResponse.getImageBack(), binding.idFont2);
                    binding.tvTipError.setText("审核中");
                    binding.tvTipError.setVisibility(View.VISIBLE);
                    binding.btnNext2.setVisibility(View.GONE);
                    binding.tvTip1.setVisibility(View.GONE);
                    binding.tvTip2.setVisibility(View.GONE);
                    binding.flIdFont.setClickable(false);
                    binding.flIdFont2.setClickable(false);
                } else if ("11".equals(certificateAuthResponse.getStatus())) {
                    GlideUtils.load(certificateAuthResponse.getImageFront(), binding.idFont);
                    GlideUtils.load(certificateAuthResponse.getImageBack(), binding.idFont2);
                    binding.btnNext2.setVisibility(View.GONE);
                    binding.tvTipError.setVisibility(View.VISIBLE);
                    binding.tvTipError.setText("资料审核通过！");
                    binding.tvTip1.setVisibility(View.GONE);
                    binding.tvTip2.setVisibility(View.GONE);
                    binding.flIdFont.setClickable(false);
                    binding.flIdFont2.setClickable(false);
                } else if (!TextUtils.isEmpty(certificateAuthResponse.getRemark())) {
                    GlideUtils.load(certificateAuthResponse.getImageFront(), binding.idFont);
                    GlideUtils.load(certificateAuthResponse.getImageBack(), binding.idFont2);
                    binding.tvTipError.setVisibility(View.VISIBLE);
                    // Red text marks the failure and appends the server remark to the message.
                    binding.tvTipError.setTextColor(Color.RED);
                    binding.tvTipError.setText("证件审核失败：" + certificateAuthResponse.getRemark());
                    binding.btnNext2.setText("重新上传");
                    binding.tvTip1.setText("请重新上传中标通知书");
                    binding.tvTip2.setText("请重新上传手持中标通知书");
                }
            }
        });

    }

    /**
     * Clears and refills the list in front-then-back order, so its size is 0, 1 or 2 and never
     * holds duplicates of a slot.
     */
    private void updateSelectList() {
        viewModel.selectList.clear();
        if (frontMedia != null) {
            viewModel.selectList.add(frontMedia);
        }
        if (backMedia != null) {
            viewModel.selectList.add(backMedia);
        }
    }

    /**
     * Dark status-bar text on a white navigation bar, with keyboard adjustment left off.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a layout resource ID; the base class is expected to inflate it rather than the
        // parameters passed here.
        return R.layout.fragment_certification_project_manager;
    }

    @Override
    public int initVariableId() {
        // The binding variable that the base class sets to the view model so the layout can
        // reference it.
        return BR.viewModel;
    }
}

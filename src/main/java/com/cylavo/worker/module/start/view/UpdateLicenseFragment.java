/*
 * Screen for choosing and submitting a licence photo in one of two modes picked by the "type"
 * argument: a company business licence or a worker's skill certificate. The arguments read in
 * initParam set the mode and prompt text in initData. Tapping the image or the first tip opens a
 * single-image picker, and the compressed path it returns is stored in the view model. The update
 * button hands off to the view model only once a path is set. initViewObservable then reacts to
 * the view model's results, either showing an existing certificate image or finishing the host
 * activity, directly with a result or after saving a career-objective request.
 */
package com.cylavo.worker.module.start.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.WorkTypeLicenseStatausResponse;
import com.cylavo.worker.databinding.FragmentUpdateBusinessLicenseBinding;
import com.cylavo.worker.module.start.vm.UpdateLicenseViewModel;

import java.util.List;

public class UpdateLicenseFragment extends BaseImmersionFragment<FragmentUpdateBusinessLicenseBinding, UpdateLicenseViewModel> {
    public String company;
    /**
     * Mode read from the "type" argument. Only TYPE_COMPANY and TYPE_SKILL are acted on, so a
     * missing argument (getInt gives 0) leaves the layout's default text and makes the update
     * button do nothing.
     */
    public int currentType;
    /**
     * True when the skill certificate is already approved; the screen then shows the stored
     * certificate instead of upload prompts. getBoolean yields false when the key is absent, so
     * this is never null after initParam.
     */
    public Boolean licenseStatusSuccess;
    /**
     * Work-type label for the skill prompts; when it is empty, the cached user's worker type name
     * is used instead.
     */
    public String workType;
    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_SKILL = 2;
    /**
     * Result code returned with the uploaded image URL in the "url" extra when the skill path does
     * not save an objective itself; the company path finishes with 123 instead.
     */
    public static final int RESULT_CODE = 3;

    @Override
    public UpdateLicenseViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UpdateLicenseViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        currentType = bundle.getInt("type");
        company = bundle.getString("company");
        workType = bundle.getString("workType");
        licenseStatusSuccess = bundle.getBoolean("licenseStatusSuccess");
    }

    @Override
    public void initData() {
        binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        viewModel.setCurrentType(currentType);

        if (currentType == TYPE_COMPANY) {
            binding.titleView.setTitle("营业执照");
            binding.tvTopTip.setText("请上传《" + company + "》的营业执照图片");
            binding.tvTip1.setText("营业执照认证");
            binding.tvTip2.setText("请确保上传营业执照与注册的公司一致");
        } else if (currentType == TYPE_SKILL) {
            // Approved certificate: the top tip is hidden and tvTip2 keeps its layout text. The
            // image view is filled by the tipKallStatusEvent observer, not here.
            if (licenseStatusSuccess) {

                //查看资质证书
                binding.titleView.setTitle("资质证书");
                binding.tvTopTip.setVisibility(View.GONE);
                binding.tvTip1.setText("资质证书");
                //查询工种类型，获取图片

                viewModel.getWorkerSpical();

            } else {
                // User info is fetched as a plain Object and used only when it is a CUserInfo, so
                // a missing or different object leaves the work type blank in the prompts.
                Object object = AppApplication.getInstance().getUserInfo();
                String currentWorkType = "";
                if (!TextUtils.isEmpty(workType)) {
                    currentWorkType = workType;
                } else {
                    if (object instanceof CUserInfo) {
                        currentWorkType = (((CUserInfo) object).getWorkerTypeName());
                    }
                }
                binding.titleView.setTitle("上传资质证书");
                binding.tvTopTip.setText("请上传您本人的" + currentWorkType + "资质证书照片");
                binding.tvTip1.setText("上传" + currentWorkType + "资质证书");
                binding.tvTip2.setText("请确保上传资质证书与您的注册姓名一致");

            }
        }
        // Both the first tip and the image open the same picker, so the user can pick again at any
        // time; each pick replaces the stored path.
        binding.tvTip1.setOnClickListener(v -> goPhoto());
        binding.btnUpdate.setOnClickListener(v -> {
            // The stored path is the gate: with nothing picked, a mode-specific toast is shown and
            // no request is made. Company mode calls updateCompanyLicence directly, while skill
            // mode starts with applyToken.
            if (!TextUtils.isEmpty(viewModel.getPhotoUrl())) {
                if (currentType == TYPE_COMPANY) {
                    viewModel.updateCompanyLicence();
                } else if (currentType == TYPE_SKILL) {

                    viewModel.applyToken();

                }
            } else {
                if (currentType == TYPE_COMPANY) {
                    ToastUtils.showShort("请选择营业执照！");
                } else if (currentType == TYPE_SKILL) {
                    ToastUtils.showShort("请选择资质证书！");
                }
            }
        });
        binding.ivLicense.setOnClickListener(v -> goPhoto());
    }

    public void goPhoto() {
        // Opens the gallery in single-selection mode with a camera option, compression at quality
        // 80 with a minimum compress size of 200, and cropping switched off.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .compressQuality(80)
                .compress(true)
                .enableCrop(false)
                .minimumCompressSize(200)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // Single mode means the list holds one item. The compressed path is what
                        // the view model uploads, while the original path is used only for the
                        // on-screen preview.
                        viewModel.setPhotoUrl(list.get(0).getCompressPath());
                        GlideUtils.load(list.get(0).getPath(), binding.ivLicense);
                    }

                    @Override
                    public void onCancel() {
                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the picker's image cache when the fragment is destroyed, after the base class has
        // run its own teardown.
        PictureFileUtils.deleteCacheDirFile(getActivity(), PictureConfig.TYPE_IMAGE);
    }

    @Override
    public void initViewObservable() {
        // Shows the stored certificate image once the view model publishes the work-type licence
        // status.
        viewModel.tipKallStatusEvent.observes(this, new Observer<WorkTypeLicenseStatausResponse>() {
            @Override
            public void onChanged(WorkTypeLicenseStatausResponse workTypeLicenseStatausResponse) {
                GlideUtils.load(workTypeLicenseStatausResponse.getImage(), binding.ivLicense);
            }
        });
        // imageUrl is the value the view model publishes on resultStatu. Company mode posts true
        // on the ACTION_UPDATE_ME_INFO bus event so other screens can refresh, shows a toast and
        // finishes with result 123.
        viewModel.resultStatu.observes(this, imageUrl -> {
            if (currentType == TYPE_COMPANY) {
                LiveEventBus.get("ACTION_UPDATE_ME_INFO").post(true);
                ToastUtils.showShort("上传成功");
                getActivity().setResult(123);
                getActivity().finish();
            } else if (currentType == TYPE_SKILL) {
                // When UserUtils.isSafer() holds, the URL is not returned to the caller. Instead,
                // location and worker-type codes are copied from the cached user into
                // careerObjectiveRequest, the request is marked special with a changed work type,
                // and saveObjective carries the flow on. The cast assumes the cached user info is
                // a CUserInfo.
                if (UserUtils.isSafer()) {
                    CUserInfo userInfo = (CUserInfo) AppApplication.getInstance().getUserInfo();

                    viewModel.careerObjectiveRequest.setImage(imageUrl);
                    viewModel.careerObjectiveRequest.setCityId(userInfo.getCityId());
                    viewModel.careerObjectiveRequest.setCityName(userInfo.getCityName());
                    viewModel.careerObjectiveRequest.setProvinceId(userInfo.getProvinceId());
                    viewModel.careerObjectiveRequest.setProvinceName(userInfo.getProvinceName());
                    viewModel.careerObjectiveRequest.setNewWorkerTypeName(userInfo.getWorkerTypeName());
                    viewModel.careerObjectiveRequest.setProjectTypeCode(userInfo.getProjectTypeCode());
                    viewModel.careerObjectiveRequest.setPostCode(userInfo.getPostCode());
                    viewModel.careerObjectiveRequest.setWorkerTypeCode(userInfo.getWorkerTypeCode());
                    viewModel.careerObjectiveRequest.setSpecial(true);
                    viewModel.careerObjectiveRequest.setWorkerTypeCodeChange(true);

                    viewModel.saveObjective();
                } else {
                    //把图片地址返回给上一页
                    Intent intent = new Intent();
                    // Otherwise the previous screen receives the URL under "url" with RESULT_CODE.
                    intent.putExtra("url", imageUrl);
                    getActivity().setResult(RESULT_CODE, intent);
                    getActivity().finish();
                }

            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar, with keyboard handling left off.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_update_business_license;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}

/*
 * Captures a photo of one side of an ID card, crops it to an on-screen guide frame and returns the
 * saved file path to the caller. initParam reads the side, initData sizes the preview and the
 * frame and picks the guide image and file name, and onClick routes taps to closing, focusing or
 * capturing. takePhoto decodes and crops on a worker thread, using the frame's position as
 * fractions of the preview size, then sets the result with path and side and finishes.
 */
package com.cylavo.worker.module.me.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.cylavo.tobase.base.BaseActivity;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.ActivityCameraCardidBinding;
import com.cylavo.worker.module.me.vm.CameraCardIdViewModel;
import com.cylavo.worker.utils.ImageUtils;

public class CameraCardIdActivity extends BaseActivity<ActivityCameraCardidBinding, CameraCardIdViewModel> implements View.OnClickListener {

    /** 身份证正面 **/
    public static final int TYPE_ID_CARD_FRONT = 1;

    /** 身份证反面 **/
    public static final int TYPE_ID_CARD_BACK = 2;

    /**
     * Side requested by the caller and echoed back in the result.
     */
    private int currentType;
    private String photoName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_camera_cardid;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CameraCardIdViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CameraCardIdViewModel.class);
    }

    @Override
    public void initParam(Bundle params) {
        super.initParam(params);
        // getInt returns 0 when the key is absent, which matches neither constant, so initData
        // then sets no guide image and photoName stays null.
        currentType = params.getInt("type");
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {

        //设置相机
        int height = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // The shorter screen side becomes the preview height and the width follows at 16:9, e.g. a
        // 1080 x 1920 screen gives a centered 1920 x 1080 preview.
        RelativeLayout.LayoutParams cameraLayoutParams = new RelativeLayout.LayoutParams((int) (height / 9.0f * 16), height);
        cameraLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.cameraSurface.setLayoutParams(cameraLayoutParams);

        // The frame is three quarters of that height at a 75:47 ratio: 1080 gives 810 high and
        // (int)(810 * 75 / 47.0f) = 1292 wide; its container keeps that width but fills the
        // height.
        int width = (int) (height * 0.75);
        LinearLayout.LayoutParams cropContainerLayoutParams = new LinearLayout.LayoutParams((int) (width * 75 / 47.0f), LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams cropLayoutParams = new LinearLayout.LayoutParams((int) (width * 75 / 47.0f), width);
        binding.cameraCropContainer.setLayoutParams(cropContainerLayoutParams);
        binding.cameraCrop.setLayoutParams(cropLayoutParams);

        switch (currentType) {
            case TYPE_ID_CARD_FRONT:
                photoName = "TYPE_ID_CARD_FRONT";
                binding.cameraCrop.setImageResource(R.mipmap.icon_idcard_a);
                break;
            case TYPE_ID_CARD_BACK:
                photoName = "TYPE_ID_CARD_BACK";
                binding.cameraCrop.setImageResource(R.mipmap.icon_idcard_b);
                break;
        }

        binding.cameraSurface.setOnClickListener(this);
        binding.cameraClose.setOnClickListener(this);
        findViewById(R.id.camera_take).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // Tapping the preview itself triggers focus rather than capture.
        switch (v.getId()) {
            case R.id.camera_close:
                finish();
                break;

            case R.id.camera_take:
                takePhoto();
                break;

            case R.id.camera_surface:
                binding.cameraSurface.focus();
                break;

            default:
                break;
        }

    }

    /**
     * 拍摄照片
     */
    private void takePhoto() {

        // Hiding the controls and disabling the preview first stops focus taps and a second
        // capture while this one is processed.
        binding.cameraOption.setVisibility(View.GONE);
        binding.cameraSurface.setEnabled(false);

        binding.cameraSurface.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, final Camera camera) {

                // Decoding and cropping the full picture runs on a new thread so the UI thread is
                // not blocked.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        /** 拍摄的照片 **/
                        Bitmap bitmap = null;
                        if (data != null) {
                            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                            camera.stopPreview();
                        }

                        if (bitmap != null) {

                            // Each edge of the frame becomes a fraction of the preview size and is
                            // then scaled to the bitmap, so the crop follows the frame whatever
                            // the picture resolution. Left is the container's offset from the
                            // preview's left, right is the layout's right edge minus the width of
                            // fl, top and bottom are the frame's offsets in its parent. Example:
                            // container left 320 on a 1920-wide preview gives 1/6, so a 3840-wide
                            // bitmap is cut from x = 640.
                            float widthScale = ((float) binding.cameraCropContainer.getLeft() - binding.cameraSurface.getLeft()) / binding.cameraSurface.getWidth();
                            float heightScale = (float) binding.cameraCrop.getTop() / binding.cameraSurface.getHeight();
                            float widthScale1 = ((float) binding.layout.getRight() - binding.fl.getWidth() - binding.cameraSurface.getLeft()) / binding.cameraSurface.getWidth();
                            float heightScale1 = (float) binding.cameraCrop.getBottom() / binding.cameraSurface.getHeight();

                            Bitmap targetBitmap = Bitmap.createBitmap(bitmap,
                                    (int) (bitmap.getWidth() * widthScale),
                                    (int) (bitmap.getHeight() * heightScale),
                                    (int) (bitmap.getWidth() * (widthScale1 - widthScale)),
                                    (int) (bitmap.getHeight() * (heightScale1 - heightScale)));

                            String imagePath = ImageUtils.saveImageToGalleryNoPhone(targetBitmap, photoName);
                            // Both bitmaps are released after saving to free their pixel memory;
                            // the checks avoid recycling one twice.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            if (!targetBitmap.isRecycled()) {
                                targetBitmap.recycle();
                            }
                            // The caller gets the path under result and the side under type so it
                            // can tell the two captures apart.
                            Intent intent = new Intent();
                            intent.putExtra("result", imagePath);
                            intent.putExtra("type", currentType);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }).start();
            }
        });
    }

}

/*
 * Shows a centered dialog that loads an activity's main page in a transparent web view and lets
 * the page's script open the detail page. initData does the setup only when an ActivityResponse
 * was passed in. The first time loading reaches 100 percent, it snapshots the web view into a
 * downsampled bitmap kept in a field. The page calls JsApi.goDetail, which closes the dialog and
 * hands the detail URL, title and that snapshot to WebConentActivity.
 */
package com.cylavo.worker.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.cylavo.tobase.base.BaseDialogFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.me.ActivityResponse;
import com.cylavo.worker.databinding.DialogActivityBindingImpl;
import com.cylavo.worker.module.start.view.WebConentActivity;

import java.io.ByteArrayOutputStream;

public class ActivityDialog extends BaseDialogFragment<DialogActivityBindingImpl, BaseViewModel> {

    private ActivityResponse activityResponse;
    private Bitmap bitmap;
    private Activity activity;


    /**
     * Only this constructor supplies data; the no-argument one leaves activityResponse null, and
     * initData then closes the dialog.
     */
    public ActivityDialog(Activity activity, ActivityResponse activityResponse) {
        this.activity = activity;
        this.activityResponse = activityResponse;
    }

    public ActivityDialog() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Centers the window, stretches it to full width and lets its height follow the content.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.picker_view_scale_anim);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // Recreated by the system, the dialog has no activity to show and closes.
        if (activityResponse == null) {
            dismiss();
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Fully transparent, so the page draws over whatever the dialog layout shows behind it.
        binding.webview.setBackgroundColor(Color.TRANSPARENT);
        binding.webview.getBackground().setAlpha(0);

        binding.webview.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.webview.setVerticalScrollBarEnabled(false); //垂直不显示

        // JsApi is registered before loadUrl, so goDetail is available to the page script.
        binding.webview.addJavascriptObject(new JsApi(), null);
        binding.webview.loadUrl(activityResponse.getUrlMain());
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress may report 100 more than once; the null check on bitmap keeps the
                // capture to the first time.
                if (newProgress == 100) {
                    // 页面加载完成后截取一次网页快照，压缩后供详情页使用
                    if (bitmap == null) {
                        binding.webview.setDrawingCacheEnabled(true);
                        binding.webview.buildDrawingCache();
                        Bitmap bmp = binding.webview.getDrawingCache();

                        KLog.d(TAG,"1:"+bmp.getByteCount());
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decoding with inSampleSize 4 keeps every fourth pixel in each direction:
                        // a 1080x1920 snapshot, stored as JPEG at quality 50, comes back as
                        // 270x480, a sixteenth of the pixels.
                        options.inSampleSize = 4;
                        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                        byte[] byteArray = baos.toByteArray();
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);

                        KLog.d(TAG,"2:"+bitmap.getByteCount());

                        // Disabling and destroying the drawing cache releases the full-size
                        // capture once the small copy exists.
                        binding.webview.setDrawingCacheEnabled(false);
                        binding.webview.destroyDrawingCache();

                    }
                }

            }
        });

        binding.rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityDialog.this.dismiss();
            }
        });

    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Bridge exposed to the page script. goDetail ignores its argument and passes a WEB_ACTIVITY
     * flag of true. If the page never reached 100 percent, bitmap is still null and null is sent
     * under "bitmap". JavascriptInterface methods are called on a WebView background thread, not
     * the UI thread.
     */
    public class JsApi {

        @JavascriptInterface
        public void goDetail(Object type) {
            ActivityDialog.this.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("url", activityResponse.getUrlDetail());
            bundle.putString("title", activityResponse.getTitle());
            bundle.putBoolean("WEB_ACTIVITY", true);
            bundle.putParcelable("bitmap", bitmap);
            startActivity(WebConentActivity.class, bundle);
        }

    }

}

/*
 * Shows a full-screen pager of five local start images, then routes to the main screen or to
 * login. initView loads the images into the banner and links page changes to two click targets.
 * The enter button shows only on the last page, and the other image view shows on the rest. Both
 * targets call start. start reads the token, IM token and user code from AppApplication. It
 * connects chat and opens MainActivity2 only when all three are non-empty. In every branch it
 * finishes this activity.
 */
package com.cylavo.worker.module;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.brimetec.chat.kit.ChatManagerHolder;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.LocalImageInfo;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.start.view.LoginActivity2;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    private XBanner mXBanner;
    private RelativeLayout mBtnEnter;
    private ImageView iv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The full-screen flag is set after setContentView, on the window that already holds the
        // layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initView();
    }
    private void initView() {
        mXBanner = (XBanner) findViewById(R.id.xbanner);
        mBtnEnter = (RelativeLayout) findViewById(R.id.rlStart);
        iv = findViewById(R.id.ivIgnore);

        // List order is page order, so start5 is the last page and the one that reveals the enter
        // button.
        List<LocalImageInfo> data = new ArrayList<>();
        data.add(new LocalImageInfo(R.mipmap.start1));
        data.add(new LocalImageInfo(R.mipmap.start2));
        data.add(new LocalImageInfo(R.mipmap.start3));
        data.add(new LocalImageInfo(R.mipmap. start4));
        data.add(new LocalImageInfo(R.mipmap. start5));

        mXBanner.setBannerData(data);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // This local iv shadows the field iv; it is the page's own view, not the image
                // view toggled below.
                ImageView iv = (ImageView) view;
                // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                LocalImageInfo item = (LocalImageInfo) model;
                iv.setImageResource(item.getXBannerUrl());
            }
        });

        mXBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With the five images added above the real count is 5, so the enter button shows
                // only while position is 4. Since this runs during scrolling, the views flip as
                // soon as a drag reports a new position.
                if (position == mXBanner.getRealCount() - 1) {
                    mBtnEnter.setVisibility(View.VISIBLE);
                    iv.setVisibility(View.GONE);
                } else {
                    mBtnEnter.setVisibility(View.GONE);
                    iv.setVisibility(View.VISIBLE);
                }
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start();
            }
        });
        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
    }

    public void start() {

        // Each of the three values is checked in turn, and an empty value at any level sends the
        // user to LoginActivity2.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            if (!TextUtils.isEmpty(AppApplication.getInstance().getImToken())) {
                if (!TextUtils.isEmpty(AppApplication.getInstance().getUserCode())) {
                    // Chat is connected with the stored user code and IM token before
                    // MainActivity2 is started.
                    ChatManagerHolder.gChatManager.connect(AppApplication.getInstance().getUserCode(), AppApplication.getInstance().getImToken());

                    startActivity(new Intent(this, MainActivity2.class));
                    // finish removes this screen, so back from the next screen does not return to
                    // the guide.
                    finish();
                } else {
                    startActivity(new Intent(this, LoginActivity2.class));
                    finish();
                }
            } else {
                startActivity(new Intent(this, LoginActivity2.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, LoginActivity2.class));
            finish();
        }
    }

}

// Stand-in for PhotoViewer, which is not served: only the members this project calls. start()
// shows the pictures full screen in a pager, from the current page, each loaded by the
// ShowImageViewInterface, with "n/total" below; a tap closes it.
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class PhotoViewer {
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    public interface ShowImageViewInterface {
        void show(@NonNull ImageView iv, @NonNull String url);
    }

    private List<String> data = new ArrayList<>();
    private int currentPage;
    private View container;
    private ShowImageViewInterface showImage;

    private PhotoViewer() {
    }

    public PhotoViewer setData(List<String> data) {
        this.data = new ArrayList<>(data);
        return this;
    }

    public PhotoViewer setCurrentPage(int page) {
        currentPage = page;
        return this;
    }

    /** The view the pictures were tapped in (kept; the viewer opens full screen over it). */
    public PhotoViewer setImgContainer(View container) {
        this.container = container;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImage) {
        this.showImage = showImage;
        return this;
    }

    public void start(Fragment fragment) {
        start(fragment.requireActivity());
    }

    public void start(Activity activity) {
        final List<String> urls = data;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        TextView index = new TextView(activity);
        index.setTextColor(Color.WHITE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                // Each page is a plain ImageView, so pictures cannot be pinch-zoomed here, unlike
                // PhotoViewer's zoomable pages.
                ImageView iv = new ImageView(activity);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                if (showImage != null) showImage.show(iv, urls.get(position));
                parent.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                index.setText((position + 1) + "/" + urls.size());
            }
        });
        int start = Math.max(0, Math.min(currentPage, urls.size() - 1));
        pager.setCurrentItem(start, false);
        index.setText((start + 1) + "/" + urls.size());
        root.addView(pager);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * activity.getResources().getDisplayMetrics().density);
        root.addView(index, lp);
        dialog.setContentView(root);
        dialog.show();
    }
}

// Stand-in for XBanner, which is not served: only the members this project calls. A real pager
// that shows one page per banner item (an ImageView, or the given layout), filled by the
// XBannerAdapter, turning every 5 s while auto play is on.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike XBanner, this stub draws no indicator points or tip text over the pages; it shows only
 * the pages themselves.
 */
public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_MS = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final List<Object> data = new ArrayList<>();
    private int layoutRes;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlay = true;
    private boolean handLoop = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = data.size();
            if (count > 1) {
                int item = pager.getCurrentItem() + 1;
                // After the last item, auto play jumps back to the first item without the scroll
                // animation. XBanner in its looping mode keeps scrolling forward instead.
                pager.setCurrentItem(item >= count ? 0 : item, item < count);
                postDelayed(this, AUTO_PLAY_MS);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(List<?> models) {
        setBannerData(0, models);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        layoutRes = layoutResId;
        data.clear();
        if (models != null) data.addAll(models);
        pager.setAdapter(new Pages());
        restartAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        pager.setAdapter(new Pages());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        autoPlay = autoPlayAble;
        restartAutoPlay();
    }

    /** Shows a part of the pages beside the current one. */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        int side = clipChildrenMode ? (int) (30 * getResources().getDisplayMetrics().density) : 0;
        pager.setPadding(side, 0, side, 0);
        pager.setClipToPadding(!clipChildrenMode);
        setClipChildren(!clipChildrenMode);
    }

    /** Pages beside the current one are drawn smaller, under it. */
    public void setOverlapStyle(boolean overlap) {
        pager.setPageTransformer(false, overlap ? (page, position) -> {
            float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        } : null);
    }

    /** Pages run from the first to the last item; this pager does not wrap around by hand. */
    public void setHandLoop(boolean handLoop) {
        this.handLoop = handLoop;
    }

    public int getBannerCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setBannerCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    public int getRealCount() {
        return data.size();
    }

    private void restartAutoPlay() {
        removeCallbacks(next);
        if (autoPlay && data.size() > 1 && isAttachedToWindow()) postDelayed(next, AUTO_PLAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page;
            if (layoutRes != 0) {
                page = LayoutInflater.from(getContext()).inflate(layoutRes, container, false);
            } else {
                page = new ImageView(getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            Object model = data.get(position);
            if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, page, position);
            page.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

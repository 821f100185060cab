/*
 * Hosts the intercom screen as a vertical ViewPager2 turned upside down, whose pages come from a
 * TwoLevelAdapter holding an ImFloorFragment2. As the pager scrolls, a header view's height and
 * percent follow the drag offset, and TwoLevelTransformer is told whether the move began on the
 * floor page. When scrolling settles, the page index is posted on the LiveEventBus channel "main":
 * page 1 posts 0 and page 0 posts 1. disBleConnection and get reach the floor fragment, which
 * exists only after initData has run.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImBinding;
import cn.brimetec.chat.kit.widget.pull.TwoLevelAdapter;
import cn.brimetec.chat.kit.widget.pull.TwoLevelTransformer;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.DensityUtil;

/**
 * 对讲
 */
public class CallFragment extends BaseImmersionFragment<FragmentImBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Passed through to ImFloorFragment2, and null when the no-argument constructor is used.
     */
    TextView callTextView;

    public CallFragment(TextView callTextView) {
        this.callTextView = callTextView;
    }

    public CallFragment() {
    }

    /**
     * Does nothing before initData, since imFloorFragment is still null then.
     */
    public void disBleConnection() {
        if (imFloorFragment != null) {
            imFloorFragment.disBleConnection();
        }
    }

    ImFloorFragment2 imFloorFragment;

    /**
     * Returns null until initData has created the floor fragment.
     */
    public ImFloorFragment2 get() {
        return imFloorFragment;
    }

    @Override
    public void initData() {
        TwoLevelTransformer twoLevelTransformer = new TwoLevelTransformer(binding.viewPager2, binding.headerView);
        // One LayoutParams object is reused on every scroll callback. Only its height changes, and
        // the width stays MATCH_PARENT.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);


        TwoLevelAdapter adapter = new TwoLevelAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(imFloorFragment = new ImFloorFragment2(callTextView));
        BApplication.getInstance().getRecruitConfitSwitch();
        binding.viewPager2.setAdapter(adapter);
        // Rotating the pager by 180 degrees flips it, so the vertical swipe between pages runs
        // opposite to the default direction.
        binding.viewPager2.setRotation(180);
        binding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.setPageTransformer(twoLevelTransformer);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Acts only once scrolling is idle, so the "main" event fires once per settled
                // page rather than during the drag.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (binding.viewPager2.getCurrentItem() == 1) {
                        LiveEventBus.get("main").post(0);
                    } else {
                        if (binding.viewPager2.getCurrentItem() == 0) {
                            LiveEventBus.get("main").post(1);
                            twoLevelTransformer.setFromFloorPage(true);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == 1) {
                    twoLevelTransformer.setFromFloorPage(false);
                }
                // Header height tracks the drag in pixels. At positionOffset 0.5 with a 400 px
                // offset, the header becomes 400 px tall and its percent 0.5.
                params.height = positionOffsetPixels + DensityUtil.dip2px(getActivity(), 0);
                binding.headerView.setLayoutParams(params);
                binding.headerView.setPercent(positionOffset);
            }

        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(true)// 解决状态栏和布局重叠问题
            .keyboardEnable(false)
            .statusBarDarkFont(true)// 状态栏深色字体
            .navigationBarColor(com.cylavo.tobase.R.color.white)
            .init();
    }
}

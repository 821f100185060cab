/*
 * A title bar widget that inflates a fixed layout into itself, keeps references to its child
 * views, and passes taps on the back area, right text, right image, share icon and collect icon to
 * listeners set later. Each tap stream is wired once in init through RxView with a 500 ms
 * throttle, so only the first tap in each half-second window reaches a listener. The listener
 * fields are read at tap time, so they can be set or replaced in any order after construction, and
 * a tap that arrives while its field is null is dropped. The other public methods change the text,
 * colors, images and visibility of the cached views, and several of them also make their target
 * view visible.
 */
package com.cylavo.tobase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.cylavo.tobase.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Holds no state beyond the cached child views and the five listener fields that the tap streams
 * read.
 */
public class TitleView extends LinearLayout {
    private Context            mContext;
    private TextView           mTvTitle;
    private OnLeftClickListener mOnLeftClickListener;
    private OnRightTextClickListener onRightTextClickListener;
    private View.OnClickListener onShareListener;
    private View.OnClickListener onCollectListener;
    private TextView tvRight;
    private FrameLayout flBack;
    private ImageView ivRight;
    private LinearLayout llOperate;
    private LinearLayout ll;
    private TextView   tvSum;
    private OnRightImageClickListener onRightImageClickListener;
    private ImageView ivShare;
    private ImageView ivCollect;
    private ImageView ivAutoListener;
    private ImageView ivSlient;


    public TitleView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * All three constructors end here; attrs and defStyleAttr are passed in but not read by this
     * method, so any styling from them comes only from the LinearLayout constructor.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        // Inflating with this view as the root attaches the layout's children directly under it,
        // so every findViewById below has to come after this call.
        LayoutInflater.from(context).inflate(R.layout.view_title, this);
        flBack = (FrameLayout) findViewById(R.id.flBack);
        llOperate = (LinearLayout) findViewById(R.id.llOperate);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        tvSum = (TextView) findViewById(R.id.tvSum);
        tvRight = (TextView) findViewById(R.id.tvRight);
        ivRight = (ImageView) findViewById(R.id.ivRight);
        ivSlient = (ImageView) findViewById(R.id.ivSlient);
        ivCollect = (ImageView) findViewById(R.id.ivCollect);
        ivShare = findViewById(R.id.ivShare);
        ivAutoListener = findViewById(R.id.ivAutoListener);
        ll = (LinearLayout) findViewById(R.id.ll);
        // throttleFirst passes a click and then drops later clicks for 500 ms; for example, taps
        // at 0, 300 and 600 ms deliver the ones at 0 and 600.
        RxView.clicks(flBack)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                      // The field is read on each tap rather than captured at subscription, so a
                      // listener set after init still receives taps.
                      if (mOnLeftClickListener != null) {
                          mOnLeftClickListener.onTitleLeftClick();
                      }
                  }
              });
        RxView.clicks(tvRight)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                      if (onRightTextClickListener != null) {
                          onRightTextClickListener.onRightClick();
                      }
                  }
              });
        RxView.clicks(ivRight)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                      if (onRightImageClickListener != null) {
                          // The tapped image view itself is handed to the listener.
                          onRightImageClickListener.onRightClick(ivRight);
                      }
                  }
              });
        RxView.clicks(ivShare)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                      if (onShareListener != null) {
                          onShareListener.onClick(ivShare);
                      }
                  }
              });

        RxView.clicks(ivCollect)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                      if (onCollectListener != null) {
                          onCollectListener.onClick(ivCollect);
                      }
                  }
              });
    }

    /**
     * Switches between the selected and unselected collect icons and returns the icon view so the
     * caller can make further changes to it.
     */
    public ImageView setCollectStatus(boolean status) {
        if (status) {
            ivCollect.setImageResource(R.mipmap.ic_head_collect_sel);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_head_collect);

        }
        return ivCollect;
    }

    public ImageView getIvRight() {
        // Looks the view up by id again instead of returning the cached field, which gives the
        // same child as ivRight while the hierarchy is unchanged.
        return findViewById(R.id.ivRight);
    }

    public void setTitle(String s) {
        mTvTitle.setText(s);
    }

    /**
     * colorId is a color resource id, not a color value; it is resolved through resources and
     * applied to the inner ll container, not to this view.
     */
    public void setBackground(int colorId) {
        ll.setBackgroundColor(getResources().getColor(colorId));
    }

    public void setTitleColor(int colorId){
        mTvTitle.setTextColor(getResources().getColor(colorId));
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }


    public void setSum(String sum) {
        tvSum.setText(sum);
    }

    public void setLeftVisibility(int visibility) {
        flBack.setVisibility(visibility);
    }

    /**
     * Setting an image also shows the view, so no separate visibility call is needed.
     */
    public void setRightImage(int id) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(id);
    }

    public void setTvRight(String text) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
    }

    /**
     * Only the text view changes; the right image keeps its own visibility.
     */
    public void setRightVisibility(int visibility) {
        tvRight.setVisibility(visibility);
    }
    public void setRightIvVisibility(int visibility) {
        ivRight.setVisibility(visibility);
    }

    /**
     * Setting this listener shows the llOperate group even when the listener is null, in which
     * case taps on the share icon are then dropped.
     */
    public void setOnShareListener(View.OnClickListener onShareListener) {
        llOperate.setVisibility(VISIBLE);
        this.onShareListener = onShareListener;
    }

    public void setCollectListener(View.OnClickListener onCollectListener) {
        llOperate.setVisibility(VISIBLE);
        this.onCollectListener = onCollectListener;
    }

    /**
     * Neither this icon nor ivAutoListener gets any click wiring here; callers attach their own
     * behavior to the returned views.
     */
    public ImageView getIvSlient() {
        return ivSlient;
    }

    public ImageView getIvAutoListener() {
        return ivAutoListener;
    }

    public void setOnLeftClickListener(OnLeftClickListener imageViewOnClickListener) {
        this.mOnLeftClickListener = imageViewOnClickListener;
    }

    public void setOnRightClickListener(OnRightTextClickListener onRightTextClickListener) {
        this.onRightTextClickListener = onRightTextClickListener;
    }

    /**
     * Registering the image listener also makes ivRight visible.
     */
    public void setOnImageRightClickListener(OnRightImageClickListener onImageRightClickListener) {
        ivRight.setVisibility(VISIBLE);
        this.onRightImageClickListener = onImageRightClickListener;
    }

    /**
     * Called with no arguments when the back area is tapped, after throttling.
     */
    public interface OnLeftClickListener {
        void onTitleLeftClick();
    }

    public interface OnRightTextClickListener {
        void onRightClick();
    }

    public interface OnRightImageClickListener {
        void onRightClick(View view);
    }
}

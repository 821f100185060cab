/*
 * A title bar for a topic screen that inflates its own layout and adds a tip row and a function
 * panel to the usual back, title and right-side controls. Taps on back, right text and right image
 * go through 500 ms throttled RxView streams to listener fields that are read at tap time. Taps on
 * the tip row are throttled at 200 ms and then consumed. The hire, switch, send-class and invite
 * entries get plain click listeners with no throttling, and forSendWithClass changes which of
 * these entries are shown. setTitle chooses the text size from whether the tip row is currently
 * shown, so the order of setTitleTip and setTitle calls affects the size.
 */
package com.cylavo.tobase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.cylavo.tobase.R;
import com.cylavo.tobase.utils.KLog;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TitleViewTopic extends LinearLayout {
    private Context            mContext;
    private TextView           mTvTitle;
    private OnLeftClickListener mOnLeftClickListener;
    private OnRightTextClickListener onRightTextClickListener;
    private TextView tvRight;
    private FrameLayout flBack;
    private ImageView ivRight;
    private LinearLayout ll;
    private OnRightImageClickListener onRightImageClickListener;
    private ImageView ivCollect;
    private ImageView ivAutoListener;
    private ImageView ivSlient;
    private TextView tvCollect;
    private LinearLayout llCollect;
    private LinearLayout llInviteSendClass;
    private LinearLayout llHire;
    private LinearLayout llSwith;
    private LinearLayout llSendClass;
    private LinearLayout llFuncation;
    private ImageView ivExtend;
    private TextView tvTip;
    private LinearLayout llTip;
    boolean isCollect;


    public TitleViewTopic(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TitleViewTopic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public TitleViewTopic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Every lookup depends on the inflate call before it, because the children are attached under
     * this view; attrs and defStyleAttr are not read here.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_title_topic, this);
        flBack = (FrameLayout) findViewById(R.id.flBack);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTip = (TextView) findViewById(R.id.tvTip);
        ivExtend = (ImageView) findViewById(R.id.ivExtend);
        llTip = (LinearLayout) findViewById(R.id.llTip);
        llFuncation = (LinearLayout) findViewById(R.id.llFuncation);
        llHire = (LinearLayout) findViewById(R.id.llHire);
        llSwith = (LinearLayout) findViewById(R.id.llSwith);
        llCollect = (LinearLayout) findViewById(R.id.llCollect);
        llInviteSendClass = (LinearLayout) findViewById(R.id.llInviteSendClass);
        llSendClass = (LinearLayout) findViewById(R.id.llSendClass);
        tvRight = (TextView) findViewById(R.id.tvRight);
        ivRight = (ImageView) findViewById(R.id.ivRight);
        ivSlient = (ImageView) findViewById(R.id.ivSlient);
        ivCollect = findViewById(R.id.ivCollect);
        tvCollect = findViewById(R.id.tvCollect);
        ivAutoListener = findViewById(R.id.ivAutoListener);
        ll = (LinearLayout) findViewById(R.id.ll);
        // Only the first tap in each 500 ms window is delivered, and it is delivered only when a
        // listener is set at that moment.
        RxView.clicks(flBack)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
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
                          // The listener receives the ivRight view that was tapped.
                          onRightImageClickListener.onRightClick(ivRight);
                      }
                  }
              });
        // Taps on the tip area are consumed without further action.
        RxView.clicks(llTip)
              .throttleFirst(200, TimeUnit.MILLISECONDS)
              .subscribe(new Consumer<Object>() {
                  @Override
                  public void accept(Object o) throws Exception {
                  }
              });
    }

    /**
     * Updates the icon and the label together so they match; the parameter shadows the isCollect
     * field, which this method leaves unchanged.
     */
    public void setCollect(boolean isCollect) {

        if (isCollect) {
            ivCollect.setImageResource(R.mipmap.ic_im_collect_sel);
            tvCollect.setText("取消收藏");
        } else {
            ivCollect.setImageResource(R.mipmap.ic_im_collect);
            tvCollect.setText("收藏");

        }
    }

    public ImageView getIvSlient() {
        return ivSlient;
    }

    /**
     * The two arguments act independently: visibility applies only to ivExtend, and flag picks
     * VISIBLE or GONE for llFuncation, so (GONE, true) hides the extend icon but shows the panel.
     */
    public void setTipVisibility(int visibility,boolean flag) {
        ivExtend.setVisibility(visibility);
        llFuncation.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * The log line is written when the listener is registered, not when the entry is tapped; taps
     * on this entry are not throttled.
     */
    public void setInviteSendClassListener(View.OnClickListener onClickListener) {
        if (llInviteSendClass != null) {
            KLog.d("click", "llInviteSendClass::");
            llInviteSendClass.setOnClickListener(onClickListener);
        }
    }

    public void setSendClassLisenter(View.OnClickListener onClickListener) {
        if (llSendClass != null) {
            llSendClass.setOnClickListener(onClickListener);
        }
    }

    public void setHireLisenter(View.OnClickListener onClickListener) {
        if (llHire != null) {
            llHire.setOnClickListener(onClickListener);
        }
    }

    /**
     * Binds the listener to the llSwith entry.
     */
    public void setInterviewLisenter(View.OnClickListener onClickListener) {
        if (llSwith != null) {
            llSwith.setOnClickListener(onClickListener);
        }
    }

    /**
     * Switches the panel to its send-class form by hiding the hire, switch and invite entries and
     * showing send-class and collect.
     */
    public void forSendWithClass() {
        if (llTip != null) {
            llHire.setVisibility(View.GONE);
            llSwith.setVisibility(View.GONE);
            llInviteSendClass.setVisibility(View.GONE);
            llSendClass.setVisibility(View.VISIBLE);
            llCollect.setVisibility(View.VISIBLE);
        }
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    /**
     * isShown is true only if the tip row and all its ancestors are visible and the view is
     * attached; for example, after setTitleTip on a displayed bar this picks 17 dp, but a call
     * made before attachment picks 18 dp.
     */
    public void setTitle(String s) {
        if (llTip.isShown()) {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        } else {
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        }
        mTvTitle.setText(s);
    }

    /**
     * Shows the tip row but does not recompute the title size, so call this before setTitle to get
     * the smaller title.
     */
    public void setTitleTip(String s) {
        llTip.setVisibility(VISIBLE);
        tvTip.setText(s);
    }

    public void setBackground(int colorId) {
        ll.setBackgroundColor(getResources().getColor(colorId));
    }

    public void setTitleColor(int colorId) {
        mTvTitle.setTextColor(getResources().getColor(colorId));
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }


    public void setLeftVisibility(int visibility) {
        flBack.setVisibility(visibility);
    }

    public void setRightImage(int id) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(id);
    }

    /**
     * Hides ivRight so that text and image are not shown together; setRightImage does not hide
     * tvRight, so calling setRightImage and then this method leaves only the text visible.
     */
    public void setTvRight(String text) {
        tvRight.setVisibility(VISIBLE);
        ivRight.setVisibility(GONE);
        tvRight.setText(text);
    }

    public void setRightVisibility(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setRightIvVisibility(int visibility) {
        ivRight.setVisibility(visibility);
    }


    public void setOnLeftClickListener(OnLeftClickListener imageViewOnClickListener) {
        this.mOnLeftClickListener = imageViewOnClickListener;
    }


    public void setOnRightClickListener(OnRightTextClickListener onRightTextClickListener) {
        this.onRightTextClickListener = onRightTextClickListener;
    }

    /**
     * Registering the image listener also makes ivRight visible, even when the listener is null.
     */
    public void setOnImageRightClickListener(OnRightImageClickListener onImageRightClickListener) {
        ivRight.setVisibility(VISIBLE);
        this.onRightImageClickListener = onImageRightClickListener;
    }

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

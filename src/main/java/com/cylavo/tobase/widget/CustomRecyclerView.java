/*
 * Decides, move by move, whether the parent may intercept touches, so that this list keeps upward
 * drags while horizontal drags can pass to the parent. dispatchTouchEvent compares each event's
 * position with the previous one's, held in mLastX and mLastY, and sets
 * requestDisallowInterceptTouchEvent before handing the event on to RecyclerView. setHeader turns
 * on an extra rule for downward drags.
 */
package com.cylavo.tobase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    /**
     * Hold the coordinates of the previous event and are overwritten after every event, so deltas
     * measure the step since the last event, not the distance since the press.
     */
    int mLastX, mLastY;
    boolean header=false;
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int deltaX, deltaY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下时禁止父容器拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = x - mLastX;
                deltaY = y - mLastY;
                // The thresholds apply per event: a step in y from 100 to 140 gives deltaY 40. A
                // slow drag of 10 pixels per event crosses no threshold and leaves the parent's
                // permission unchanged.
                if (deltaY > 30) {
                    // Without header, a downward drag leaves the last state as it was. With
                    // header, the parent takes over once canScrollVertically(-1) is false.
                    if(header){
                        if (canScrollVertically(-1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else if (deltaY < -30) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else if(Math.abs(deltaX)>25){
                    // Reached only when neither vertical threshold is crossed; a horizontal step
                    // of more than 25 pixels then lets the parent intercept.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        mLastX = x;
        mLastY = y;
        return super.dispatchTouchEvent(event);
    }

    public void setHeader() {
        header=true;
    }
}

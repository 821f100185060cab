/*
 * Draws a pull indicator whose shape follows a progress fraction. Up to one half it is a single
 * circle that grows. Past one half, the middle circle shrinks while two half-size circles slide
 * out to its left and right. Callers feed progress through setPercent, which redraws only when the
 * value changes.
 */
package com.cylavo.tobase.widget.wedgit.pullextend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ExpendPoint extends View {
    Paint mPaint;
    float percent;
    float maxRadius=15;//默认半径
    float maxDist=60;//默认最大间距

    public ExpendPoint(Context context) {
        this(context,null);
    }

    public ExpendPoint(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ExpendPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint=new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.GRAY);
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void setMaxDist(float maxDist) {
        this.maxDist = maxDist;
    }

    public void setPercent(float percent) {
        if(percent!=this.percent){
            this.percent = percent;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius is reset to half the view height on each draw, which replaces any value set
        // earlier through setMaxRadius.
        maxRadius=getHeight()/2f;
        float x=getWidth()/2f;//不考虑padding
        float y=getHeight()/2f;
        if(percent <= 0.5f){
            mPaint.setAlpha(255);
            // Radius grows linearly and reaches maxRadius at 0.5. For example, percent 0.25 gives
            // half of maxRadius.
            canvas.drawCircle(x,y,  percent *2*maxRadius,mPaint);
            return;
        }
        // Maps percent 0.5..1 onto 0..1. For example, 0.75 gives 0.5, so the middle radius is
        // 0.75*maxRadius and the side circles sit 30 px from the center when maxDist is 60.
        float left=(percent-0.5f)/0.5f;
        canvas.drawCircle(x,y,maxRadius-left*(maxRadius/2),mPaint);
        canvas.drawCircle(x-maxDist*(left),y,maxRadius/2,mPaint);
        canvas.drawCircle(x+maxDist*left,y,maxRadius/2,mPaint);
    }
}

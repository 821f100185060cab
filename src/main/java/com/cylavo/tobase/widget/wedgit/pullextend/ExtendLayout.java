package com.cylavo.tobase.widget.wedgit.pullextend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the header that a pull-to-extend view (IPullToExtend) pulls out.
 */
public abstract class ExtendLayout extends FrameLayout implements IExtendLayout {

    public ExtendLayout(Context context) {
        super(context);
    }

    public ExtendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

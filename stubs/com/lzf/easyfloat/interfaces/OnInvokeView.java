// Stand-in for EasyFloat (not served): called with the float's inflated view before it shows.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}

// Stand-in for the LQR emoji library, which is not served: only the members this project calls.
// The library's emoji picture set is not here, so text is shown as it is; Unicode emoji draw with
// the system font.
package com.lqr.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class MoonUtils {
    /** Puts the text into the view (a TextView or EditText); align is the image-span alignment. */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value == null ? "" : value);
        }
    }
}

// Stand-in for material-dialogs 0.9 (the served 0.9.6.0 is built on the old support library, whose
// 27.0.1 artifacts are not served and which would sit beside AndroidX): only the members this
// project calls, on Android's AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ScrollView;

/**
 * This is an AlertDialog here, while material-dialogs' MaterialDialog extends plain Dialog through
 * its own DialogBase.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        // material-dialogs throws IllegalStateException when both content and a custom view are
        // set, while this stub shows both.
        if (builder.customView != null) {
            View view = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(builder.context);
                scroll.addView(view);
                view = scroll;
            }
            setView(view);
        }
        if (builder.positiveText != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, builder.positiveText, (d, w) -> {
                if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
        if (builder.negativeText != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, builder.negativeText, (d, w) -> dismiss());
        }
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        CharSequence content;
        View customView;
        boolean wrapInScrollView;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}

/*
 * Is set up with chained setters and then run through checkMutiPermission. That method keeps only
 * the items not yet granted, shows an AlertDialog built by explanation(), and on the positive
 * button calls request(). request() adds a RequestFragment to the activity without a view and asks
 * the system through it. The fragment reports each permission to the callback, then calls
 * onFinish, and then removes itself. If the dialog is dismissed without the button, onClose is
 * reported instead.
 */
package com.cylavo.topermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for several Android permissions at once: when some are not granted yet, a dialog first
 * explains why (title, message, and each permission's icon and name); "下一步" then asks the
 * system for them and the callback hears the outcome of each. With all granted already, the
 * callback hears onFinish at once.
 */
public class HiPermission {

    /**
     * The tag under which the result fragment is added.
     */
    private static final String FRAGMENT_TAG = "com.cylavo.topermission.request";
    /**
     * Lets RequestFragment tell its own result apart from those of other permission requests.
     */
    private static final int REQUEST_CODE = 0x4850;

    private final Context context;
    /**
     * permissions() replaces this list rather than copying it; a null list makes
     * checkMutiPermission throw when it loops.
     */
    private List<PermissionItem> items = new ArrayList<>();
    private String title;
    private String msg;
    /**
     * 0 means the dialog keeps its default window animations.
     */
    private int animStyle;
    /**
     * 0 means the views are made in the plain context's theme.
     */
    private int style;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items;
        return this;
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    /** The window animations of the explanation dialog. */
    public HiPermission animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** The theme the explanation's views are made in. */
    public HiPermission style(int style) {
        this.style = style;
        return this;
    }

    public void checkMutiPermission(final PermissionCallback callback) {
        final List<PermissionItem> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            // Only items whose permission is not granted go into the dialog and into the request.
            if (ContextCompat.checkSelfPermission(context, item.Permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        // A one-element array lets the anonymous listeners share a flag that can change. The
        // button sets it before the dialog dismisses, so onDismiss can tell a button press from a
        // back press or an outside touch.
        final boolean[] asked = {false};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(explanation(missing))
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        asked[0] = true;
                        request(missing, callback);
                    }
                })
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!asked[0]) {
                    callback.onClose();
                }
            }
        });
        // getWindow can return null, so the animation is set only when a window exists.
        if (animStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animStyle);
        }
        dialog.show();
    }

    private LinearLayout explanation(List<PermissionItem> missing) {
        Context themed = style != 0 ? new ContextThemeWrapper(context, style) : context;
        // 16dp in pixels, for example 48 at density 3.0. Icons are drawn in a square twice that
        // size (32dp).
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(themed);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        TextView titleView = new TextView(themed);
        titleView.setText(title);
        titleView.setTextSize(17);
        root.addView(titleView);
        TextView msgView = new TextView(themed);
        msgView.setText(msg);
        msgView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(msgView);
        LinearLayout row = new LinearLayout(themed);
        row.setGravity(Gravity.CENTER);
        for (PermissionItem item : missing) {
            LinearLayout cell = new LinearLayout(themed);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, 0, pad, 0);
            ImageView icon = new ImageView(themed);
            // A zero icon id leaves the image empty, but it still takes up its 32dp square.
            if (item.PermissionIconRes != 0) {
                icon.setImageResource(item.PermissionIconRes);
            }
            cell.addView(icon, new LinearLayout.LayoutParams(pad * 2, pad * 2));
            TextView name = new TextView(themed);
            name.setText(item.PermissionName);
            cell.addView(name);
            row.addView(cell);
        }
        root.addView(row);
        return root;
    }

    private void request(List<PermissionItem> missing, PermissionCallback callback) {
        // The context is cast here, so a context that is not a FragmentActivity throws
        // ClassCastException.
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.items = missing;
        fragment.callback = callback;
        // commitNow attaches the fragment at once, which it needs before requestPermissions can be
        // called on it.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        // The array keeps the order of missing, so the callback's index i is a position in this
        // array.
        String[] permissions = new String[missing.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = missing.get(i).Permission;
        }
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /**
     * Receives the system's answer and hands it to the callback.
     */
    public static class RequestFragment extends Fragment {
        List<PermissionItem> items;
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // A result with another request code, or with no callback, is ignored, and the
            // fragment stays added.
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // A permission with no matching grant result counts as denied; for example, an
                // empty grantResults sends every permission to onDeny.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    callback.onGuarantee(permissions[i], i);
                } else {
                    callback.onDeny(permissions[i], i);
                }
            }
            callback.onFinish();
            // commitAllowingStateLoss lets the removal go through even after the activity's state
            // has been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

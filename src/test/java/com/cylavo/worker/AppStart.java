package com.cylavo.worker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.worker.module.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command, not a test (surefire leaves it out; README: "Start"):
 * {@code mvn -B -o test -Dtest=AppStart}. Robolectric builds AppApplication from the manifest
 * and launches the manifest's launcher activity with the replacement API server running. The app
 * runs as on a user's first start: the user accepts the privacy consent and skips the guide; each
 * activity that the app starts is followed, and each screen shown is written to
 * target/start-N-Name.png with its visible texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shots;

    @Test
    public void start() throws Exception {
        ApiServer.startForApp();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            int seen = ShadowDialog.getShownDialogs().size();
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            run(1000);
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            if (activity instanceof GuideActivity) {
                // The guide on the first start: the user skips it.
                activity.findViewById(R.id.ivIgnore).performClick();
            }
            intent = null;
            for (int waited = 0; waited < 15_000 && intent == null; waited += 200) {
                run(200);
                List<Dialog> dialogs = ShadowDialog.getShownDialogs();
                for (; seen < dialogs.size(); seen++) {
                    Dialog dialog = dialogs.get(seen);
                    show(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                    if (dialog.findViewById(R.id.btnNo) != null) {
                        // The privacy consent: the user accepts it.
                        ServerSession.clickRow(dialog.getWindow().getDecorView(), "同意");
                    }
                }
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /** Lets the app run: the main looper's clock moves on while the server answers. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private void show(String name, View root) throws Exception {
        if (root.getWidth() == 0) {
            // a window that the app closed before its first layout pass: laid out here at its own size
            android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        File png = new File("target", "start-" + (++shots) + "-" + name + ".png");
        System.out.println("[screen] " + name + " (" + png + "): " + String.join(" | ", draw(root, png)));
    }

    /** Draws the laid-out view to the PNG (under @GraphicsMode(NATIVE)); the texts that it shows. */
    public static List<String> draw(View root, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        return texts;
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                out.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

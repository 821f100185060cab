package com.cylavo.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.Injection;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.bean.respone.LoginToken;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfo2Fragment;
import com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.PasswordUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The replacement server in the app's process, and a worker signed in to it as the login does. */
public class ServerSession {
    public final ApiServer server;
    public final HttpRepository repo = Injection.provideUserRepository();
    public CUserInfo user;

    public ServerSession() throws Exception {
        server = ApiServer.startForApp();
        server.accounts.smsIntervalMs = 0;
    }

    public String sms(String phone) {
        PhoneCode code = new PhoneCode();
        code.setPhone(phone);
        assertEquals("0", repo.smsSend(code.toString()).blockingFirst().getCode());
        return server.accounts.lastSmsCode(phone);
    }

    /** Registers the phone as a worker through the server; its token. */
    public String register(String phone) {
        login(phone, sms(phone), "11");
        RegiestRequest r = new RegiestRequest();
        r.setPhone(phone);
        r.setType("11");
        r.setUserType("10");
        r.setPostType(11);
        return repo.register2(r.toString()).blockingFirst().getData().getToken();
    }

    /** Registers the phone as a worker and keeps the session as the app does. */
    public ServerSession signIn(String phone) {
        AppApplication app = AppApplication.getInstance();
        app.setToken(register(phone));
        app.setQiniuPrefix(repo.getQiniuPrefix("{}").blockingFirst().getData());
        user = new CUserInfo();
        user.setUserCode(server.accounts.byPhone(phone).userCode);
        user.setPhone(phone);
        user.setPostType(11);
        user.setPasswordExist(false);
        user.setAuthStatus(10);
        app.setPhone(phone);
        app.setUserCode(user.getUserCode());
        app.setCurrentUserType("10");
        app.saveUserInfo("10", user);
        return this;
    }

    /**
     * The code of a password login (loginType 10) or an SMS login (11); a login that passes is kept
     * as the app keeps it.
     */
    public String login(String phone, String password, String loginType) {
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setPassword("10".equals(loginType) ? PasswordUtils.decode(password) : password);
        request.setType("11");
        request.setLoginType(loginType);
        BaseResponse<LoginToken> answer = repo.login2(request.toString()).blockingFirst();
        if ("0".equals(answer.getCode()) && user != null) {
            AppApplication app = AppApplication.getInstance();
            app.setToken(answer.getData().getToken());
            app.setPhone(phone);
            app.setUserCode(user.getUserCode());
            app.setCurrentUserType("10");
            app.saveUserInfo("10", user);
        }
        return answer.getCode();
    }

    /** The view model of the fragment that the ContainerActivity shows. */
    @SuppressWarnings("unchecked")
    public static <M> M viewModel(Activity a) {
        try {
            Field f = BaseImmersionFragment.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return (M) f.get(((ContainerActivity) a).getFragment());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The page that the server answers for the URL. */
    public static String page(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** Taps the word as a user does on the activity's screen (see the View form). */
    public static void clickRow(Activity a, String text) {
        clickRow(a.getWindow().getDecorView(), text);
    }

    /**
     * Waits for the word to be shown and taps it as a user does: its nearest clickable view (the
     * word itself or a parent that holds it) is laid out around the word, with room for a finger,
     * and is clicked.
     */
    public static void clickRow(View root, String text) {
        await(() -> shownText(root, text) != null);
        TextView word = shownText(root, text);
        assertNotNull(text + " is not shown", word);
        View v = word;
        while (!v.hasOnClickListeners()) {
            assertTrue(text + " is in no clickable view", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        int[] at = new int[2];
        int[] w = new int[2];
        v.getLocationInWindow(at);
        word.getLocationInWindow(w);
        float dp = v.getResources().getDisplayMetrics().density;
        assertTrue(text + ": its control is too small to tap", v.getWidth() >= 18 * dp && v.getHeight() >= 18 * dp);
        assertTrue(text + ": the word lies outside its control", w[0] >= at[0] && w[1] >= at[1]
                && w[0] + word.getWidth() <= at[0] + v.getWidth() && w[1] + word.getHeight() <= at[1] + v.getHeight());
        click(v);
    }

    private static TextView shownText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The data-binding of the fragment that the ContainerActivity shows. */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Activity a) {
        try {
            Field f = BaseImmersionFragment.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (B) f.get(((ContainerActivity) a).getFragment());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void stop() {
        AppApplication.getInstance().clearData();
        server.stop();
    }

    /** Opens the fragment in ContainerActivity as startContainerActivity does. */
    public static Activity open(Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra("fragment", fragment.getCanonicalName());
        intent.putExtra("bundle", bundle == null ? new Bundle() : bundle);
        return open(intent);
    }

    /** 完善信息 (RoleStaffInfo2Fragment) of a worker of that name, once its work and project types have arrived. */
    public static Activity openProfileForm(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("ROLE_C", 12);
        Activity form = open(RoleStaffInfo2Fragment.class, bundle);
        RoleStaff2ViewModel vm = viewModel(form);
        await(() -> AppApplication.getInstance().getWorkTypeRespone() != null && !vm.projectTypeList.isEmpty());
        return form;
    }

    public static Activity open(Intent intent) {
        Activity a = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /** The next screen started for this fragment (others started before it are passed over). */
    public static Intent nextIntent(Activity from, Class<?> fragment) {
        Intent[] found = {null};
        await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = fragment.getCanonicalName().equals(i.getStringExtra("fragment")) ? i : null;
            }
            return found[0] != null;
        });
        assertNotNull(fragment.getSimpleName() + " not started", found[0]);
        return found[0];
    }

    /** Opens the next screen started for this fragment. */
    public static Activity next(Activity from, Class<?> fragment) {
        return open(nextIntent(from, fragment));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (the app's HTTP answers arrive on it), 20 s at most. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Waits for the toast with this text. */
    public static void toast(String text) {
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(text, String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks a view (toasts shown before are forgotten) and lets the main thread run. */
    public static void click(View v) {
        ShadowToast.reset();
        v.performClick();
        idle();
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The microphone gives a frame every 20 ms. */
    public static void microphone() {
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(record -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
    }

    /** An Alipay app that takes the "alipays" scheme is installed. */
    public static void installAlipay() {
        android.content.pm.PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        android.content.ComponentName alipay = new android.content.ComponentName("com.eg.android.AlipayGphone", "com.alipay.Launcher");
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(pm).addActivityIfNotPresent(alipay);
        shadowOf(pm).addIntentFilterForActivity(alipay, filter);
    }
}

package com.cylavo.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.Injection;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.repository.HttpRepository;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: a signed-in user of the replacement server, and screens opened as the app opens them. */
public final class Screens {
    private Screens() {
    }

    /**
     * Registers the phone with the identity type ("11" worker, "13" recruiter) through the app's
     * repository and signs the app in as it, with its detail saved as the app saves it.
     */
    public static HttpRepository signIn(ApiServer server, String phone, String type) {
        server.accounts.smsIntervalMs = 0;
        HttpRepository repo = Injection.provideUserRepository();
        PhoneCode code = new PhoneCode();
        code.setPhone(phone);
        repo.smsSend(code.toString()).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setPhone(phone);
        login.setPassword(server.accounts.lastSmsCode(phone));
        login.setLoginType("11");
        repo.login2(login.toString()).blockingFirst();
        RegiestRequest register = new RegiestRequest();
        register.setPhone(phone);
        register.setType(type);
        boolean worker = "11".equals(type);
        register.setUserType(worker ? "10" : "11");
        register.setNickname("N" + phone.substring(7));
        AppApplication app = AppApplication.getInstance();
        app.setToken(repo.register2(register.toString()).blockingFirst().getData().getToken());
        app.setQiniuPrefix(repo.getQiniuPrefix("{}").blockingFirst().getData());
        app.setCurrentUserType(worker ? "10" : "11");
        if (worker) {
            repo.editCAvatar("{\"nickname\":\"N" + phone.substring(7) + "\"}").blockingFirst();
            app.saveUserInfo("10", repo.getCUserDetail("{}").blockingFirst().getData());
            app.setUserCode(repo.getCUserDetail("{}").blockingFirst().getData().getUserCode());
        } else {
            app.saveUserInfo("11", repo.getBUserDetail("{}").blockingFirst().getData());
            app.setUserCode(repo.getBUserDetail("{}").blockingFirst().getData().getEmployerCode());
        }
        app.setPhone(phone);
        return repo;
    }

    /** Opens the fragment in ContainerActivity, as startContainerActivity does. */
    public static ContainerActivity open(Class<?> fragment, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The screen that the activity started last, opened as the system would open it. */
    public static ContainerActivity next(android.app.Activity from, Class<?> fragment) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(fragment.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** Runs the main looper, its clock going with the real one, until done holds (20 s at most, as ServerSession.await). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView whose text contains the given text, or null. */
    public static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView awaitText(android.app.Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        await(() -> text(root, text) != null);
        org.junit.Assert.assertNotNull("shown: " + text, text(root, text));
        return text(root, text);
    }
}

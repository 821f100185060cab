/*
 * Drives the app's HttpRepository, as Injection provides it, against an ApiServer started and
 * stopped around each test. The tests check the codes and data returned for SMS login and
 * registration, password reset and login, an employer's detail and IM token, single-use codes, a
 * stale session and a network failure. Some calls go through HttpGetUtils to see which callback
 * they reach. Tests read server-side SMS codes from server.accounts and store tokens on
 * AppApplication, which tearDown clears.
 */
package com.cylavo.worker.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.cylavo.worker.ServerSession.await;


import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.Injection;
import com.cylavo.worker.bean.request.FindPasswordRequest;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.bean.request.UserTypeRequest;
import com.cylavo.worker.bean.respone.LoginToken;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.utils.PasswordUtils;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The worker's HttpRepository, as Injection builds it, through RetrofitClient to the replacement
 * server and back.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRepositoryServerTest {
    /**
     * The one number every test uses; it is unknown to each newly started server until a test
     * registers it.
     */
    private static final String PHONE = "13800000001";
    private ApiServer server;
    private HttpRepository repo;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // Set to zero because several tests request two codes in a row for the same number.
        server.accounts.smsIntervalMs = 0;
        repo = Injection.provideUserRepository();
    }

    @After
    public void tearDown() {
        // Clears the token that several tests store on AppApplication, so a session from one test
        // does not outlive it.
        AppApplication.getInstance().setToken("");
        server.stop();
    }

    /**
     * Asks the server to text PHONE a code and requires code "0". It then reads back the code the
     * server recorded for PHONE, so the test can use it without a phone.
     */
    private String sendSms() {
        PhoneCode phoneCode = new PhoneCode();
        phoneCode.setPhone(PHONE);
        phoneCode.setTemplateNo("SMS_193510886");
        assertEquals("0", repo.smsSend(phoneCode.toString()).blockingFirst().getCode());
        return server.accounts.lastSmsCode(PHONE);
    }

    /**
     * Type is always "11"; loginType picks what the password field holds: callers pass an SMS code
     * with "11" and a password with "10".
     */
    private BaseResponse<LoginToken> login(String password, String loginType) {
        LoginRequest request = new LoginRequest();
        request.setPhone(PHONE);
        request.setPassword(password);
        request.setType("11");
        request.setLoginType(loginType);
        return repo.login2(request.toString()).blockingFirst();
    }

    @Test
    public void smsRegistrationThenPasswordLogin() {
        // An unknown number passes the SMS check and is told to register.
        assertEquals("U10013", login(sendSms(), "11").getCode());
        RegiestRequest regiest = new RegiestRequest();
        regiest.setPhone(PHONE);
        regiest.setType("11");
        regiest.setUserType("10");
        regiest.setPostType(11);
        BaseResponse<LoginToken> registered = repo.register2(regiest.toString()).blockingFirst();
        assertEquals("0", registered.getCode());
        assertEquals("12", registered.getData().getRegisterType());
        assertFalse(registered.getData().getToken().isEmpty());

        UserTypeRequest typeRequest = new UserTypeRequest();
        typeRequest.setPhone(PHONE);
        assertEquals(Arrays.asList("11"), repo.getUserType(typeRequest.toString()).blockingFirst().getData().getType());

        FindPasswordRequest find = new FindPasswordRequest();
        find.setPhone(PHONE);
        // A new code is needed here, since the one sent above was spent by the first login;
        // usedOrWrongSmsCodeIsRefused shows a code works only once.
        find.setSmsAuthCode(sendSms());
        find.setPassword(PasswordUtils.decode("secret-1"));
        assertEquals("0", repo.findLoginPassword(find.toString()).blockingFirst().getCode());

        BaseResponse<LoginToken> ok = login(PasswordUtils.decode("secret-1"), "10");
        assertEquals("0", ok.getCode());
        assertEquals("12", ok.getData().getRegisterType());
        BaseResponse<LoginToken> wrong = login(PasswordUtils.decode("secret-2"), "10");
        assertEquals("U10011", wrong.getCode());
        assertNull(wrong.getData());
    }

    @Test
    public void employerSessionGetsItsDetailAndImToken() {
        assertEquals("U10013", login(sendSms(), "11").getCode());
        RegiestRequest regiest = new RegiestRequest();
        regiest.setPhone(PHONE);
        regiest.setType("13");
        regiest.setUserType("11");
        regiest.setNickname("Li");
        // Storing the employer's token makes the detail and IM token calls below run as this user.
        AppApplication.getInstance().setToken(repo.register2(regiest.toString()).blockingFirst().getData().getToken());
        BUserInfo employer = repo.getBUserDetail("{}").blockingFirst().getData();
        assertEquals("Li", employer.getNickname());

        ImTokenRequest imRequest = new ImTokenRequest();
        imRequest.setClientId("c1");
        imRequest.setPlatform(2);
        imRequest.setUserCode(employer.getEmployerCode());
        String imToken = repo.getImToken(imRequest.toString()).blockingFirst().getData();
        assertFalse(ChatManager.Instance().connect(employer.getEmployerCode(), imToken + "x"));
        assertTrue(ChatManager.Instance().connect(employer.getEmployerCode(), imToken));
    }

    @Test
    public void usedOrWrongSmsCodeIsRefused() {
        String code = sendSms();
        // The wrong code is chosen to differ from the sent one: if the server sent 000000 the test
        // tries 111111, otherwise 000000.
        assertEquals("U10012", login(code.equals("000000") ? "111111" : "000000", "11").getCode());
        assertEquals("U10013", login(code, "11").getCode());
        // The same code a second time gets U10012, the wrong-code answer, so each code is good
        // once.
        assertEquals("U10012", login(code, "11").getCode());
    }

    /** Runs the call through the app's HttpGetUtils and records which callback it reached. */
    private <T> List<String> route(Observable<BaseResponse<T>> call) {
        // Each callback adds one entry, with the code and message for other and the exception text
        // for error, so callers can compare the whole list.
        List<String> seen = new ArrayList<>();
        BaseViewModel<HttpRepository> vm = new BaseViewModel<>(RuntimeEnvironment.getApplication(), repo);
        HttpGetUtils.get(call, vm, new HttpResultListener<T>() {
            @Override
            public void get(BaseResponse<T> data) {
                seen.add("get");
            }

            @Override
            public void other(BaseResponse<T> data) {
                seen.add("other " + data.getCode() + " " + data.getMsg());
            }

            @Override
            public void error(ResponseThrowable e) {
                seen.add("error " + e.getMessage());
            }
        });
        // Waits only until the first entry arrives; networkFailureReachesResponseThrowable then
        // checks that exactly one was recorded.
        await(() -> !seen.isEmpty());
        return seen;
    }


    @Test
    public void serverErrorCodeReachesOther() {
        LoginRequest request = new LoginRequest();
        // A two-digit phone fails the server's format check, and HttpGetUtils hands that non-zero
        // code and its message to other, not to error.
        request.setPhone("12");
        request.setPassword("x");
        request.setLoginType("10");
        assertEquals(Arrays.asList("other U10001 手机号格式不正确"), route(repo.login2(request.toString())));
    }

    @Test
    public void loginOnAnotherDeviceLogsThisOneOut() {
        assertEquals("U10013", login(sendSms(), "11").getCode());
        RegiestRequest regiest = new RegiestRequest();
        regiest.setPhone(PHONE);
        regiest.setType("11");
        regiest.setUserType("10");
        AppApplication.getInstance().setToken(repo.register2(regiest.toString()).blockingFirst().getData().getToken());
        // A second SMS login for the same number, now registered, succeeds with code 0 and makes
        // the token stored above stale, as the G10004 answer shows.
        assertEquals("0", login(sendSms(), "11").getCode());
        assertEquals("G10004", repo.getCUserDetail("{}").blockingFirst().getCode());

        AtomicReference<String> reached = new AtomicReference<>();
        // Sent through HttpGetUtils, the stale-session answer reaches neither get nor other; the
        // app clears its stored token instead, which the await below waits for.
        HttpGetUtils.get(repo.getCUserDetail("{}"), new BaseViewModel<>(RuntimeEnvironment.getApplication(), repo),
                new HttpResultListener<CUserInfo>() {
                    @Override
                    public void get(BaseResponse<CUserInfo> data) {
                        reached.set("get");
                    }

                    @Override
                    public void other(BaseResponse<CUserInfo> data) {
                        reached.set("other");
                    }
                });
        await(() -> AppApplication.getInstance().getToken().isEmpty());
        assertEquals("", AppApplication.getInstance().getToken());
        assertNull(reached.get());
    }

    @Test
    public void networkFailureReachesResponseThrowable() throws Exception {
        server.stop();
        // Port 0 makes the system pick a free port; the socket is closed on leaving the block, so
        // nothing listens there and connecting fails.
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty(RetrofitClient.SERVER_PROPERTY, "http://127.0.0.1:" + s.getLocalPort() + "/");
        }
        List<String> seen = route(repo.smsSend("{\"phone\":\"" + PHONE + "\"}"));
        assertEquals(1, seen.size());
        assertTrue(seen.get(0), seen.get(0).startsWith("error 网络连接失败"));
    }

    @Test
    public void literalUrlOfTheCodeGoesToTheServer() {
        AtomicReference<BaseResponse<String>> answer = new AtomicReference<>();
        // The address is written out in full, yet the answer carries this test server's url
        // followed by file/, so the request was sent to the local server instead of that host.
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(),
                "https://gateway.example:8102/cili-user-client/cili-user-client/qiniu/get/prefix", "{}",
                new HttpResultListenerU<String>() {
                    @Override
                    public void get(BaseResponse<String> data) {
                        answer.set(data);
                    }
                });
        await(() -> answer.get() != null);
        assertEquals(server.url() + "file/", answer.get().getData());
    }
}

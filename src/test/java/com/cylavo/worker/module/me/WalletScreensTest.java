/*
 * Drives the membership centre, bill lists, bill detail, purse, payee binding and withdrawal
 * screens under Robolectric against an ApiServer started for the app, and checks the results
 * through HttpRepository calls on the same server. setUp starts the server, signs in one phone
 * number and keeps the repository and the signed-in user code. server.wallet credits balances,
 * lists orders and marks them paid, which the app itself cannot do. tearDown clears the
 * application's token and stops the server, and bindAlipay and withdraw are shared steps for the
 * payee and withdrawal tests.
 */
package com.cylavo.worker.module.me;

import static com.cylavo.worker.Screens.await;
import static com.cylavo.worker.Screens.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.pay.BindPayInfoRequest;
import com.cylavo.worker.bean.request.pay.PayCreateRequest;
import com.cylavo.worker.bean.request.pay.SaveTradePasswordRequest;
import com.cylavo.worker.databinding.FragmentMyBillBinding;
import com.cylavo.worker.module.me.adapter.RechargeBillAdapter;
import com.cylavo.worker.module.me.view.BillDetailFragment;
import com.cylavo.worker.module.me.view.BillFragment;
import com.cylavo.worker.module.me.view.MemberCentreFragment;
import com.cylavo.worker.module.me.view.MyPurseFragment;
import com.cylavo.worker.module.me.view.WithdrawFragment;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.module.me.view.PayBindFragment;
import com.cylavo.worker.module.me.vm.WithdrawViewModel;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.PasswordUtils;
import com.cylavo.worker.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Membership, the wallet's bills, payee accounts and withdrawal against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    private static final String PHONE = "13900000021";
    private ApiServer server;
    private HttpRepository repo;
    /**
     * User code of the signed-in account, read once after sign-in; server.wallet's orders and
     * credits are looked up by it.
     */
    private String user;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        repo = Screens.signIn(server, PHONE, "11");
        user = AppApplication.getInstance().getUserCode();
    }

    @After
    public void tearDown() {
        // Clears the token held by the application before stopping the server, so the signed-in
        // state does not outlast the test.
        AppApplication.getInstance().setToken("");
        server.stop();
    }

    @Test
    public void membershipOrderStaysUnpaidUntilThePaymentServiceSaysPaid() throws Exception {
        // The Alipay app is there to take the order; the served SDK can't pay it here.
        ServerSession.installAlipay();

        ContainerActivity activity = Screens.open(MemberCentreFragment.class, null);
        RecyclerView plans = activity.findViewById(R.id.rv);
        // Waits for the three plans served by the server before touching the list.
        await(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPay).getVisibility());
        // The first plan shows its original price struck through.
        assertEquals("¥30", ((android.widget.TextView) plans.getChildAt(0).findViewById(R.id.tvMoneyFree)).getText().toString());
        ServerSession.clickRow(activity, "月度");
        // Choosing the 月度 row moves its price, ¥20, into the pay total.
        assertEquals("¥20", ((android.widget.TextView) activity.findViewById(R.id.tvPayAct)).getText().toString());
        // The pay button does nothing until the server's channel list has arrived.
        await(() -> ReflectionHelpers.getField(activity.getFragment(), "payChanelResponseList") != null);
        ServerSession.clickRow(activity, "开通VIP会员");
        // The pay-way dialog lists the server's channels; Alipay is chosen.
        android.app.Dialog dialog = ReflectionHelpers.getField(ReflectionHelpers.getField(activity.getFragment(), "bottomPayWayDialog"), "bottomDialog");
        ServerSession.clickRow(dialog.getWindow().getDecorView(), "支付宝");
        // Choosing Alipay creates the order on the server; the test waits until the user's order
        // list is non-empty.
        await(() -> !server.wallet.orders(user).isEmpty());
        JsonObject order = server.wallet.orders(user).get(0);
        assertEquals("VIP01", order.get("productCode").getAsString());
        assertEquals("unpaid", order.get("payStatus").getAsString());
        // Membership flag data is still null while the order is unpaid.
        assertNull(repo.menberFlag("{}").blockingFirst().getData());

        // Paid (as only a test may say), the centre hides payment and the bill appears.
        server.wallet.paid(order.get("billCode").getAsString());
        // A fresh centre is opened so it reads the paid state again, and its pay bar is awaited to
        // be GONE.
        ContainerActivity again = Screens.open(MemberCentreFragment.class, null);
        await(() -> again.findViewById(R.id.llPay).getVisibility() == View.GONE);
        ServerSession.clickRow(again, "充值记录");
        // The 充值记录 row opens BillFragment, where the paid plan's bill row is awaited by its title.
        ContainerActivity bills = Screens.next(again, BillFragment.class);
        awaitText(bills, "月度VIP会员");
    }

    /** The plan chosen stays chosen when the centre comes back (from the pay app) and asks for its plans again. */
    @Test
    public void aChosenPlanStaysChosenWhenTheCentreComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, MemberCentreFragment.class.getCanonicalName());
        // Built with an ActivityController rather than Screens.open so the test can pause and
        // resume the activity itself.
        org.robolectric.android.controller.ActivityController<ContainerActivity> centre = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        ContainerActivity activity = centre.get();
        RecyclerView plans = activity.findViewById(R.id.rv);
        await(() -> plans.getAdapter().getItemCount() == 3);
        ServerSession.clickRow(activity, "年度");
        assertEquals("¥198", ((android.widget.TextView) activity.findViewById(R.id.tvPayAct)).getText().toString());
        com.cylavo.worker.module.me.vm.MemberCentreViewModel model = ServerSession.viewModel(activity);
        // Keeps the current payShopEvent value so that a later, re-requested one can be told apart
        // by reference.
        Object shown = model.payShopEvent.getValue();
        centre.pause().resume();
        // Resume is expected to post a new payShopEvent value; the test waits for it and for the
        // list layout to settle, then checks that ¥198 is still shown.
        await(() -> model.payShopEvent.getValue() != shown && !plans.isLayoutRequested());
        assertEquals("¥198", ((android.widget.TextView) activity.findViewById(R.id.tvPayAct)).getText().toString());
    }

    /** 连续包月 (the first plan, as the centre's agreement takes it) asks Alipay, the first channel, to sign its agreement. */
    @Test
    public void continuousMonthlyAsksAlipayToSignTheAgreementOfItsPlan() {
        ServerSession.installAlipay();
        ContainerActivity activity = Screens.open(MemberCentreFragment.class, null);
        await(() -> ReflectionHelpers.getField(activity.getFragment(), "payChanelResponseList") != null);
        ServerSession.clickRow(activity, "连续包月");
        assertEquals("¥15", ((android.widget.TextView) activity.findViewById(R.id.tvPayAct)).getText().toString());
        ServerSession.clickRow(activity, "开通VIP会员");
        android.app.Dialog dialog = ReflectionHelpers.getField(ReflectionHelpers.getField(activity.getFragment(), "bottomPayWayDialog"), "bottomDialog");
        View sheet = dialog.getWindow().getDecorView();
        assertNotNull(Screens.text(sheet, "开通VIP连续包月服务"));
        // In the continuous-monthly sheet the 微信支付 channel is absent.
        assertNull(Screens.text(sheet, "微信支付"));
        ServerSession.clickRow(sheet, "支付宝");
        Intent[] sign = {null};
        // The lambda can only capture effectively final locals, so the one-element array carries
        // out the started intent it finds.
        await(() -> (sign[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("alipays", sign[0].getData().getScheme());
        // The started intent opens an alipays: URI whose sign_params query names the plan VIPAUTO.
        assertTrue(sign[0].getData().getQueryParameter("sign_params").contains("plan=VIPAUTO"));
        // Signing is Alipay's: nothing is paid here.
        assertNull(repo.menberFlag("{}").blockingFirst().getData());
    }

    /** Scrolled to its end, the recharge records load their second page under the first. */
    @Test
    public void rechargeRecordsKeepTheListWhenTheNextPageLoads() throws Exception {
        // Twelve orders are created and each is marked paid straight away; the first two are VIP12
        // and the other ten VIP01, so the VIP12 bills are the earliest created.
        for (int i = 0; i < 12; i++) {
            PayCreateRequest order = new PayCreateRequest();
            order.setProductCode(i < 2 ? "VIP12" : "VIP01");
            order.setPayType("11");
            repo.tradeOrderCreate(order.toString()).blockingFirst();
            // Pays whichever order heads the user's order list right after the create.
            server.wallet.paid(server.wallet.orders(user).get(0).get("billCode").getAsString());
        }
        ContainerActivity bills = Screens.open(BillFragment.class, null);
        awaitText(bills, "月度VIP会员");
        RecyclerView list = ((FragmentMyBillBinding) ServerSession.binding(bills)).rv;
        RechargeBillAdapter rows = (RechargeBillAdapter) list.getAdapter();
        // Scrolling to the last loaded row is what asks for the next page; the test then waits for
        // all twelve rows to be in the adapter.
        list.scrollToPosition(rows.getItemCount() - 1);
        await(() -> rows.getData().size() == 12);
        list.scrollToPosition(11);
        // Position 11 is the last of the twelve rows, and the 年度 title is awaited once the list is
        // scrolled there.
        awaitText(bills, "年度VIP会员");
    }

    @Test
    public void walletLogShowsWhatTheServerCreditedAndItsDetail() {
        server.wallet.credit(user, "50", "项目结算");
        Bundle bundle = new Bundle();
        // With type 1 the bill list shows wallet credits, here the +50 project settlement.
        bundle.putInt("type", 1);
        ContainerActivity bills = Screens.open(BillFragment.class, bundle);
        awaitText(bills, "+50");
        // Tapping the credit's row opens BillDetailFragment, which must show the transfer state
        // and the amount.
        ServerSession.clickRow(bills, "项目结算");
        ContainerActivity detail = Screens.next(bills, BillDetailFragment.class);
        assertNotNull(awaitText(detail, "转账成功"));
        assertNotNull(awaitText(detail, "+50"));
    }

    @Test
    public void boundPayeeShowsAsBound() {
        // With no payee yet, the wallet's withdraw button offers to bind one.
        server.wallet.credit(user, "10", "项目结算");
        ContainerActivity purse = Screens.open(MyPurseFragment.class, null);
        // The balance text 10 is awaited so that the withdraw tap sees the credited purse.
        awaitText(purse, "10");
        ServerSession.clickRow(purse, "提现");
        // Polls until the latest dialog exists and contains the 去绑定 button.
        await(() -> ShadowDialog.getLatestDialog() != null && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去绑定") != null);
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去绑定");
        Screens.next(purse, PayBindFragment.class);
        // The payee is then bound through the repository rather than through the bind screen's UI,
        // and a newly opened bind screen must show Alipay as bound.
        bindAlipay();
        ContainerActivity screen = Screens.open(PayBindFragment.class, null);
        assertNotNull(awaitText(screen, "绑定支付宝账号(已绑定)"));
        // The bound account's extend value is the code sent in bindAlipay.
        assertEquals("alipay-user-1", repo.queryBindPayInfo("{}").blockingFirst().getData().get(0).getExtend());
    }

    @Test
    public void weChatsAuthorizationAnswerBindsTheWeChatPayee() {
        ContainerActivity screen = Screens.open(PayBindFragment.class, null);
        // WeChat answers the app's SendAuth request by starting its wxapi.WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        // The SendAuth response code becomes the bound WeChat account, as the extend check at the
        // end shows.
        resp.code = "wx-user-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://oauth?code=wx-user-1";
        // The intent carries the response bundle plus the message extras of an answer from the
        // com.tencent.mm package, so WXEntryActivity handles it as WeChat's reply.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // Creating WXEntryActivity delivers the answer; the bind screen that is already open must
        // then show WeChat as bound.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        assertNotNull(awaitText(screen, "绑定微信账号(已绑定)"));
        assertEquals("wx-user-1", repo.queryBindPayInfo("{}").blockingFirst().getData().get(0).getExtend());
    }

    @Test
    public void purseWithdrawsToTheBoundAccountWithTheTradePassword() {
        server.wallet.credit(user, "100", "项目结算");
        bindAlipay();
        SaveTradePasswordRequest pwd = new SaveTradePasswordRequest();
        // The stored trade password is what PasswordUtils.decode returns for 123456, the same form
        // withdraw() passes to the view model.
        pwd.setTradePwd(PasswordUtils.decode("123456"));
        repo.saveTradePassword(pwd.toString()).blockingFirst();

        ContainerActivity purse = Screens.open(MyPurseFragment.class, null);
        awaitText(purse, "100");
        ServerSession.clickRow(purse, "提现");
        // The purse starts the withdrawal screen for a result, and the test waits for that start.
        await(() -> shadowOf(purse).peekNextStartedActivityForResult() != null);
        ContainerActivity withdraw = Screens.next(purse, WithdrawFragment.class);
        assertNotNull(awaitText(withdraw, "支付宝"));
        // The bound account is picked again from the payee sheet.
        ServerSession.clickRow(withdraw, "到账账号");
        // The payee sheet is the latest dialog; picking 支付宝 in it makes the withdraw button show.
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝");
        await(() -> withdraw.findViewById(R.id.btnWithdraw).isShown());
        ((EditText) withdraw.findViewById(R.id.etMoney)).setText("30");
        ServerSession.clickRow(withdraw, "确认提现");
        await(() -> ReflectionHelpers.getField(withdraw.getFragment(), "bottomTradePasswordDialog") != null);
        EditText password = ReflectionHelpers.getField(ReflectionHelpers.getField(withdraw.getFragment(), "bottomTradePasswordDialog"), "pwdEditText");
        // Toasts are reset so the await sees only the toast answering the wrong password.
        ShadowToast.reset();
        // Typing the six digits submits them; 654321 is wrong and is answered by the 交易密码错误 toast.
        password.setText("654321");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("交易密码错误", ShadowToast.getTextOfLatestToast());
        password.setText("123456");
        // With the right password the withdrawal goes through: the screen finishes,
        // OperateFragment comes next, and the balance is 100 − 30 = 70.
        await(withdraw::isFinishing);
        Screens.next(withdraw, OperateFragment.class);
        assertEquals("70", repo.walletInfo("{}").blockingFirst().getData().getTotalBalance());
    }

    @Test
    public void withdrawalChecksPayeeMinimumAndBalance() {
        server.wallet.credit(user, "100", "项目结算");
        SaveTradePasswordRequest pwd = new SaveTradePasswordRequest();
        pwd.setTradePwd(PasswordUtils.decode("123456"));
        repo.saveTradePassword(pwd.toString()).blockingFirst();
        // The view model is built directly on the repository, so each rule is checked without a
        // screen.
        WithdrawViewModel vm = new WithdrawViewModel(RuntimeEnvironment.getApplication(), repo);

        // Checks run in this order: first with no payee yet; then, with Alipay bound, 5 is under
        // the minimum and 300 exceeds the 100 balance, which stays 100 after both refusals.
        assertEquals("请先绑定收款账号", withdraw(vm, "30", "123456"));
        bindAlipay();
        assertEquals("提现金额低于最低提现金额", withdraw(vm, "5", "123456"));
        assertEquals("余额不足", withdraw(vm, "300", "123456"));
        assertEquals("100", repo.walletInfo("{}").blockingFirst().getData().getTotalBalance());
        // A withdrawal of 30 succeeds and leaves 70, and the log entry at index 1 carries the
        // 提现到支付宝 remark.
        assertNull(withdraw(vm, "30", "123456"));
        assertEquals("70", repo.walletInfo("{}").blockingFirst().getData().getTotalBalance());
        assertEquals("提现到支付宝", repo.walletList("{}").blockingFirst().getData().getList().get(1).getRemark());
    }

    /**
     * Binds with channel type 11 and the account code alipay-user-1 through the repository, and
     * fails the test unless the server answers code 0.
     */
    private void bindAlipay() {
        BindPayInfoRequest bind = new BindPayInfoRequest();
        bind.setChannelType(11);
        bind.setCode("alipay-user-1");
        assertEquals("0", repo.bindPayInfo(bind.toString()).blockingFirst().getCode());
    }

    /** The toast a withdrawal ends in (null: it went through and the user info was refreshed). */
    private static String withdraw(WithdrawViewModel vm, String amount, String password) {
        // Each call starts with no toast, so a toast from an earlier call can't be taken for this
        // one's answer.
        ShadowToast.reset();
        boolean[] done = {false};
        vm.withWalletEvent.observeForever(o -> done[0] = true);
        vm.withWallet(amount, PasswordUtils.decode(password), "11");
        // Waits until either withWalletEvent fires or a toast appears; a fired event returns null,
        // and otherwise the toast text is the refusal.
        await(() -> done[0] || ShadowToast.getLatestToast() != null);
        return done[0] ? null : ShadowToast.getTextOfLatestToast();
    }
}

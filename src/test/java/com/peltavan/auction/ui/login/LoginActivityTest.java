/*
 * Walks through logging in and recovering accounts against AuctionServer. It covers password and
 * SMS login with their input checks, third-party login and the agreement link, registering, and
 * resetting a forgotten password. setUp starts every test logged out. Screens are chained as the
 * app chains them, each one built from the intent the previous one started.
 */
package com.peltavan.auction.ui.login;

import android.view.View;
import android.widget.TextView;

import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.app.App;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.ui.login.activity.ForgetPasswordActivity;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.login.activity.RegisterActivity;
import com.peltavan.auction.ui.login.activity.ResetPasswordActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AuctionServer;

import static com.peltavan.auction.Waits.click;
import static com.peltavan.auction.ui.login.Codes.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        AuctionServer.start();
        ConfigUtil.getConfig().setUserInfo(null);
    }

    private void open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginFromMyPageShowsTheUserThere() throws Exception {
        // Login starts here from the My tab, so success must show up on MainActivity, not only in
        // the stored user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_my);
        tap(main, R.id.iv_set);
        login = next(main, LoginActivity.class);
        // The test expects AuctionServer to know this phone with this password.
        type(login, R.id.edt_phone_number, "13800000002");
        type(login, R.id.edt_password, "abc123");
        click(login, R.id.cb_agreement);
        click(login, R.id.btn_login);

        TextView id = main.findViewById(R.id.tv_id);
        // The My page shows the ID line once it has the logged-in user.
        Waits.until(() -> id.getText().toString().startsWith("ID: "));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksHoldBackBadInput() {
        open();
        View button = login.findViewById(R.id.btn_login);
        type(login, R.id.edt_phone_number, "13800000001");
        type(login, R.id.edt_password, "123456");
        // A valid-looking phone and password still leave the button off until the agreement is
        // ticked.
        assertFalse("agreement not ticked", button.isEnabled());
        click(login, R.id.tv_wechat_login);
        assertEquals("请先确认用户协议", getTextOfLatestToast());
        click(login, R.id.cb_agreement);
        click(login, R.id.btn_login);
        // With the agreement ticked the tap goes through, and this password is refused with the
        // password hint.
        assertEquals(login.getString(R.string.password_hint), getTextOfLatestToast());

        // Ten digits is one short of a phone number and turns the button off again.
        type(login, R.id.edt_phone_number, "1380000000");
        assertFalse("phone length", button.isEnabled());
        // Switches to SMS login, where asking for a code checks the phone first.
        click(login, R.id.text_login_state);
        click(login, R.id.tv_phone_code);
        assertEquals("请输入正确的手机号", getTextOfLatestToast());
        type(login, R.id.edt_phone_number, "13800000001");
        // In SMS mode an 11-digit phone is not enough without a code.
        assertFalse("empty SMS code", button.isEnabled());
    }

    @Test
    public void smsLoginAfterAWrongCaptchaAndAWrongCode() throws Exception {
        open();
        click(login, R.id.text_login_state);
        type(login, R.id.edt_phone_number, "13800000002");
        click(login, R.id.cb_agreement);
        typeCaptcha(login);
        // Overwrites the right captcha with a wrong one, so the code request is refused and the
        // captcha field is cleared.
        type(login, R.id.edt_graph_code, "0000");
        click(login, R.id.tv_phone_code);
        waitToast("图形验证码错误");
        assertEquals("", ((TextView) login.findViewById(R.id.edt_graph_code)).getText().toString());

        String code = receiveSms(login, "13800000002", 5);
        assertFalse(login.findViewById(R.id.tv_phone_code).isEnabled());
        // Adds one modulo a million and pads to six digits, so the typed code always differs from
        // the real one: 123456 becomes 123457 and 999999 becomes 000000.
        type(login, R.id.edt_phone_code, String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        click(login, R.id.btn_login);
        waitToast("短信验证码错误");
        type(login, R.id.edt_phone_code, code);
        click(login, R.id.btn_login);

        // Login finishes asynchronously, so App's state is polled.
        Waits.until(() -> App.getInstance().isLogin());
    }

    @Test
    public void thirdPartyLoginWithoutClientsAndTheAgreementLink() throws Exception {
        // Loads the web page addresses from the server first so that the agreement link has a URL
        // to open.
        ConfigUtil.getConfig().setH5UrlBean(RetrofitHelper.getHttpApis().getH5Url().blockingFirst().getData());
        open();
        click(login, R.id.cb_agreement);
        // Neither client is installed in the test environment, so each tap ends in a toast.
        click(login, R.id.tv_wechat_login);
        assertEquals("请先安装微信", getTextOfLatestToast());
        click(login, R.id.tv_qq_login);
        assertEquals("请先安装QQ", getTextOfLatestToast());

        click(login, R.id.tv_user_agreement);
        assertEquals(ConfigUtil.getConfig().getH5UrlBean().getAuction_agreement_url(),
                next(login, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void registerRefusesATakenPhoneThenLogsTheNewUserIn() throws Exception {
        open();
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.edt_phone_number, "13800000002");
        typeCaptcha(register);
        click(register, R.id.tv_phone_code);
        // The taken phone is refused when the SMS code is asked for.
        waitToast("该手机号已注册");

        String phone = newPhone();
        type(register, R.id.edt_phone_number, phone);
        receiveSms(register, phone, 1);
        type(register, R.id.edt_password, "new123");
        click(register, R.id.cb_agreement);
        click(register, R.id.btn_register);

        Waits.until(() -> App.getInstance().isLogin());
        assertEquals(phone, ConfigUtil.getConfig().getUserInfo().getUserPhone());
        // A successful registration logs the user in and closes both the register screen and the
        // login screen.
        assertTrue(register.isFinishing() && login.isFinishing());
    }

    private static void resetTo(ResetPasswordActivity reset, String password) throws Exception {
        type(reset, R.id.edt_password, password);
        type(reset, R.id.edt_comfirm_password, password);
        // Uses tap rather than click because the reset screen drops quick taps, and each call of
        // resetTo comes right after typing.
        tap(reset, R.id.btn_reset_password);
    }

    @Test
    public void forgottenPasswordIsResetOnceAfterTheSmsCheck() throws Exception {
        String phone = newPhone();
        AuctionServer.addUser(phone);
        open();
        click(login, R.id.tv_forget_passwrod);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.edt_phone_number, phone);
        receiveSms(forget, phone, 2);
        click(forget, R.id.btn_reset_passwrod);
        ResetPasswordActivity reset = next(forget, ResetPasswordActivity.class);
        resetTo(reset, "new456");

        waitToast("密码重置成功");
        assertTrue(reset.isFinishing() && forget.isFinishing());
        // The new password works against the login API directly; a code of 0 means success.
        assertEquals(0, RetrofitHelper.getHttpApis().toLogin(phone, "new456", "中国", null).blockingFirst().getCode());

        // A fresh reset screen with the same intent must be refused, because the SMS check allows
        // only one reset, and the screen stays open.
        ResetPasswordActivity again = Robolectric.buildActivity(ResetPasswordActivity.class, reset.getIntent()).setup().get();
        resetTo(again, "new789");
        waitToast("请先验证手机号");
        assertFalse(again.isFinishing());
    }
}

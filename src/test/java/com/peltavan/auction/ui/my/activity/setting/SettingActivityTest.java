/*
 * Tests the settings screen and the screens it opens: nickname, avatar upload, binding and
 * changing the phone by SMS code, customer service, the about page, version, cache clearing and
 * logout. Before each test, setUp starts AuctionServer, registers a fresh phone number and logs it
 * in. open() then builds SettingActivity with its service and QQ-group extras and keeps the
 * controller. Tests pause and resume that controller to make the screen reread the user. The tap,
 * next, type, typeCaptcha, receiveSms and waitToast helpers are used to walk each flow.
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.app.App;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.my.activity.ModifyNicknameActivity;
import com.peltavan.auction.ui.my.activity.SettingHeadTaskPhotoActivity;
import com.peltavan.auction.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.AuctionServer;

import static com.peltavan.auction.Waits.click;
import static com.peltavan.auction.ui.login.Codes.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Each test gets its own number from newPhone; the other numbers used here are made from it by
     * changing the first three digits.
     */
    private String phone;
    /**
     * Kept so tests can call pause().resume() and make the settings screen show the user again
     * after another screen changed it.
     */
    private ActivityController<SettingActivity> controller;
    private SettingActivity setting;

    @Before
    public void setUp() {
        // The server must be running before the user is added and logged in.
        AuctionServer.start();
        phone = newPhone();
        AuctionServer.addUser(phone);
        Waits.login(phone);
    }

    private void open() {
        // The "service" extra becomes the QQ group shown in the customer-service row.
        controller = Robolectric.buildActivity(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SettingActivity.class).putExtra("service", "10001").putExtra("qqGroupKey", "group")).setup();
        setting = controller.get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, so the next assertion sees its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nicknameChangeShowsInSettingsAndAnAnswerMinus2LogsOut() throws Exception {
        open();
        tap(setting, R.id.tv_name_title);
        ModifyNicknameActivity nickname = next(setting, ModifyNicknameActivity.class);
        type(nickname, R.id.text_nick_name, "新名字");
        click(nickname, R.id.tv_right);
        waitToast("修改成功");
        // Without the pause and resume the screen would still show the old nickname.
        controller.pause().resume();
        assertEquals("新名字", text(setting, R.id.tv_nick_name));

        // The app still believes it is logged in, so the next save reaches the server and is
        // refused.
        RetrofitHelper.getHttpApis().quit().blockingFirst(); // the session ends on the server only
        tap(setting, R.id.tv_name_title);
        click(next(setting, ModifyNicknameActivity.class), R.id.tv_right);
        waitToast("请先登录");
        assertFalse(App.getInstance().isLogin());
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        open();
        tap(setting, R.id.layout_head_title);
        // Tapping the avatar starts the photo sheet for a result; its answer is given by hand
        // below.
        ShadowActivity.IntentForResult sheet = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(SettingHeadTaskPhotoActivity.class.getName(), sheet.intent.getComponent().getClassName());
        File photo = new File(setting.getCacheDir(), "photo.jpg");
        // An empty file is enough; the upload only needs a file at that path.
        new FileOutputStream(photo).close();
        shadowOf(setting).receiveResult(sheet.intent, Activity.RESULT_OK, new Intent().putExtra("imageUri", photo.getPath()));

        waitToast("上传成功");
        String icon = RetrofitHelper.getHttpApis().getMyPage().blockingFirst().getData().getIconUrl();
        assertTrue(icon.startsWith("http://images.example/upload/"));
        // the saved user holds the uploaded image's address
        assertTrue(SpUtil.getString(Constants.CACHE_USER_INFO).contains("\"iconUrl\":\"" + icon + "\""));
    }

    @Test
    public void phoneIsBoundToAnAccountWithoutButNotATakenOne() throws Exception {
        // Logging in through the third-party route gives an account with no phone, so tapping
        // bind-phone opens BindPhoneActivity and not the change screen.
        ConfigUtil.getConfig().setUserInfo(RetrofitHelper.getHttpApis()
                .toOtherLogin("wx" + phone, "微信用户", "", "1", "WX", "中国", null).blockingFirst().getData());
        open();
        tap(setting, R.id.tv_bind_phone);
        BindPhoneActivity bind = next(setting, BindPhoneActivity.class);
        // This number is already bound to another account, so asking for a code is refused.
        type(bind, R.id.edt_phone_number, "13800000002");
        typeCaptcha(bind);
        click(bind, R.id.tv_phone_code);
        waitToast("该手机号已被绑定");

        // Derived from this test's number, so it is unused by any other account.
        String newPhone = "137" + phone.substring(3);
        type(bind, R.id.edt_phone_number, newPhone);
        receiveSms(bind, newPhone, 4);
        click(bind, R.id.btn_bind);
        next(bind, BindPhoneSuccessActivity.class);
        assertEquals(newPhone, ConfigUtil.getConfig().getUserInfo().getUserPhone());
    }

    @Test
    public void boundPhoneIsChangedAfterCheckingTheOldOne() throws Exception {
        open();
        tap(setting, R.id.tv_bind_phone);
        BindPhoneChangeActivity change = next(setting, BindPhoneChangeActivity.class);
        // The screen masks the middle four digits of an 11-digit number, so only the last four
        // (from index 7) stay visible.
        assertEquals("已绑定:  139****" + phone.substring(7), text(change, R.id.text_change_phone));
        click(change, R.id.btn_next);
        CheckPhoneActivity check = next(change, CheckPhoneActivity.class);
        // The old number must pass an SMS check before a new one can be bound.
        receiveSms(check, phone, 3);
        click(check, R.id.btn_check);
        BindPhoneActivity bind = next(check, BindPhoneActivity.class);
        String newPhone = "136" + phone.substring(3);
        type(bind, R.id.edt_phone_number, newPhone);
        receiveSms(bind, newPhone, 4);
        click(bind, R.id.btn_bind);

        next(bind, BindPhoneSuccessActivity.class);
        // Pause and resume make the settings screen reread the user and show the masked new
        // number.
        controller.pause().resume();
        assertEquals("136****" + phone.substring(7), text(setting, R.id.tv_phone));
    }

    @Test
    public void customerServiceAboutVersionAndClearingTheCache() throws Exception {
        // The H5 addresses are fetched and stored first, so the about row has a URL to open.
        ConfigUtil.getConfig().setH5UrlBean(RetrofitHelper.getHttpApis().getH5Url().blockingFirst().getData());
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old"))) {
            // 2048 bytes in the cache shows as 2048 / 1024 = 2.00KB.
            out.write(new byte[2048]);
        }
        open();
        assertEquals("QQ群：10001", text(setting, R.id.tv_customer_center));
        tap(setting, R.id.ll_customer_center);
        // Tapping the row copies the group and shows the toast at once, with no wait.
        assertEquals("复制成功", getTextOfLatestToast());

        tap(setting, R.id.tv_about_we);
        assertEquals(ConfigUtil.getConfig().getH5UrlBean().getAbout_us_url(),
                next(setting, WebViewActivity.class).getIntent().getStringExtra("url"));

        assertEquals("当前版本号1.0.0", text(setting, R.id.tv_current_version));
        // No upgrade is found, so the tap only has to pass without opening anything.
        tap(setting, R.id.tv_version_title); // no upgrade found

        assertEquals("2.00KB", text(setting, R.id.tv_cache));
        tap(setting, R.id.tv_clear_cache);
        confirm();
        // After confirming, the emptied cache shows in the screen's other size form.
        assertEquals("0K", text(setting, R.id.tv_cache));
    }

    @Test
    public void logoutQuitsAndClosesSettings() throws Exception {
        open();
        tap(setting, R.id.btn_logout);
        confirm();

        Waits.until(() -> !App.getInstance().isLogin());
        // The screen finishes itself once logout completes.
        assertTrue(setting.isFinishing());
        // Earlier tests' Apps, still subscribed, quit too: let their answers land here.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

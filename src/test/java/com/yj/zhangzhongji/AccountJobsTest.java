/*
 * Robolectric tests that drive the account flows starting from the splash screen: guide pages,
 * auto-login, the cloud Switch row that leads to a browser or an error screen, login, register,
 * protocol text, password change and nickname editing. Each test sets up cloud tables and
 * CacheData, launches a screen, types into fields and clicks. It then checks the last toast, the
 * next started activity, the cached values and the cloud tables. Every click is followed by idle,
 * so work queued on the main looper runs before the assertions are checked.
 */
package com.yj.zhangzhongji;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.title.TitleBarView;
import com.avos.avoscloud.AVCloudStore;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.yj.zhangzhongji.activity.BrowerActivity;
import com.yj.zhangzhongji.activity.ChangePasswordActivity;
import com.yj.zhangzhongji.activity.ErrorActivity;
import com.yj.zhangzhongji.activity.GuideActivity;
import com.yj.zhangzhongji.activity.LoginActivity;
import com.yj.zhangzhongji.activity.ProtocolActivity;
import com.yj.zhangzhongji.activity.RegisterActivity;
import com.yj.zhangzhongji.activity.SettingActivity;
import com.yj.zhangzhongji.activity.SplashActivity;
import com.yj.zhangzhongji.utils.CacheData;
import com.yj.zhangzhongji.utils.SignUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.yj.zhangzhongji.TestSupport.app;
import static com.yj.zhangzhongji.TestSupport.idle;
import static com.yj.zhangzhongji.TestSupport.lastToast;
import static com.yj.zhangzhongji.TestSupport.nextStarted;
import static com.yj.zhangzhongji.TestSupport.openNext;
import static com.yj.zhangzhongji.TestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The same number is used for the signed-in user, the registering user and cloudLogin, so the
     * cloud user that a test creates matches what it types.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the state that TestSupport.reset sets.
        TestSupport.reset();
    }

    private static void launch() {
        // setup runs the activity through create and resume, so SplashActivity makes its start-up
        // decision; idle then lets the queued work finish.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
    }

    /**
     * performClick runs the listener at once, and idle then runs whatever the listener posted.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Only sets the text; a later click decides what happens with it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static TitleBarView titleBar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Title-bar screens put a layout inside the content frame whose first child is the
        // TitleBarView, so the bar is child 0 of child 0.
        return (TitleBarView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** The cloud's answer to a login, null when it succeeds. */
    private static AVException cloudLogin(String phone, String password) {
        // A one-element array lets the anonymous callback store a result that this method can
        // read. Without the idle, the callback would not have run yet, and the null would look
        // like a successful login.
        final AVException[] error = new AVException[1];
        AVUser.loginByMobilePhoneNumberInBackground(phone, password, new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
                error[0] = e;
            }
        });
        idle();
        return error[0];
    }

    /**
     * Replaces all Switch rows with one open row, so the splash screen finds exactly this url and
     * title color.
     */
    private static void switchRow(String url, String titleColor) {
        AVCloudStore.table("Switch").clear();
        AVObject row = new AVObject("Switch");
        row.put("isOpen", true);
        row.put("url", url);
        row.put("titleColor", titleColor);
        AVCloudStore.table("Switch").add(row);
    }

    private static LoginActivity loginScreen() {
        // Marking the app as not on its first run skips the guide, so the splash screen goes
        // straight to login.
        CacheData.setIsFirst(app(), false);
        launch();
        return openNext(LoginActivity.class);
    }

    private static MainActivity myPage() {
        TestSupport.loggedInUser(PHONE, "secret1");
        // The user is logged in before MainActivity is built, so the My tab (child 1 of tl_main,
        // clicked next) shows that user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(1).performClick();
        idle();
        return main;
    }

    /**
     * On the first launch the guide is shown; after its jump, a second launch goes to login again
     * rather than to the guide.
     */
    @Test
    public void guideHasThreePagesAndLeadsToLoginOnce() throws InterruptedException {
        launch();
        GuideActivity guide = openNext(GuideActivity.class);
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Glide decodes the first page's image on its own thread and sets it on the main looper
        ImageView firstPage = guide.findViewById(R.id.iv_guide);
        // Polls up to 20 times at 100 ms each, about two seconds in all, idling each time so the
        // posted image is applied.
        for (int i = 0; i < 20 && firstPage.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertNotNull(firstPage.getDrawable());
        click(guide, R.id.tv_jump);
        nextStarted(LoginActivity.class);
        launch();
        nextStarted(LoginActivity.class);
    }

    @Test
    public void guideAutoLogsInCachedUser() {
        // With the in-memory user cleared, MainActivity can only be reached after the jump by
        // logging in again with the cached credentials.
        TestSupport.loggedInUser(PHONE, "secret1");
        CacheData.setLoginUser(null);
        launch();
        click(openNext(GuideActivity.class), R.id.tv_jump);
        nextStarted(MainActivity.class);
        assertEquals(PHONE, CacheData.getLoginUser().getMobilePhoneNumber());
    }

    @Test
    public void splashAutoLogin() {
        // A stored user id alone is not enough: without cached credentials the splash screen goes
        // to login.
        CacheData.setIsFirst(app(), false);
        // a user id without cached credentials
        CacheData.setLoginUserId(app(), "someone");
        launch();
        nextStarted(LoginActivity.class);

        // Clears the in-memory user again, so reaching MainActivity proves that the splash screen
        // logged in from the cache.
        AVUser user = TestSupport.loggedInUser(PHONE, "secret1");
        CacheData.setLoginUser(null);
        launch();
        nextStarted(MainActivity.class);
        assertEquals(user.getObjectId(), CacheData.getLoginUser().getObjectId());

        // A wrong cached password makes the auto-login fail. The splash screen shows a toast,
        // empties the cached password and no longer counts as logged in.
        CacheData.setLoginPassword(app(), "wrong");
        launch();
        nextStarted(LoginActivity.class);
        assertEquals("登录失败,请重新登录", lastToast());
        assertEquals("", CacheData.getLoginPassword(app()));
        assertFalse(CacheData.isLogin(app()));
    }

    @Test
    public void switchFailuresOpenErrorScreenWhichRetries() {
        // While offline the Switch lookup fails and the error screen opens; an empty Switch table
        // leads there as well.
        AVCloudStore.setOffline(true);
        launch();
        nextStarted(ErrorActivity.class);

        AVCloudStore.setOffline(false);
        AVCloudStore.table("Switch").clear();
        launch();
        ErrorActivity error = openNext(ErrorActivity.class);
        AVCloudStore.setOffline(true);
        // A retry that still fails only shows a toast and starts nothing.
        click(error, R.id.tv_re);
        assertEquals("网络不给力，请重新加载", lastToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        AVCloudStore.setOffline(false);
        // Once an open row exists, a retry opens the browser with the row's url as the url extra.
        switchRow("https://example.com/retry", "#00FF00");
        click(error, R.id.tv_re);
        assertEquals("https://example.com/retry", nextStarted(BrowerActivity.class).getStringExtra("url"));
    }

    @Test
    public void openSwitchShowsItsPageInBrowser() {
        switchRow("https://example.com/page", "#FF0000");
        launch();
        BrowerActivity browser = openNext(BrowerActivity.class);
        WebView webView = browser.findViewById(R.id.webView);
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
        // The row's title color string must become exactly Color.RED on the browser's title bar.
        assertEquals(Color.RED, ((ColorDrawable) titleBar(browser).getBackground()).getColor());
    }

    @Test
    public void loginChecksInputBeforeCallingCloud() {
        signUp(PHONE, "secret1");
        LoginActivity login = loginScreen();
        // Each row holds a phone, a password and the expected toast. Every row is rejected before
        // any cloud call, so nothing starts and nothing is cached.
        String[][] cases = {{"", "secret1", "请输入手机号"}, {"12345678901", "secret1", "请输入有效手机号"},
                {PHONE, "", "请输入密码"}};
        for (String[] c : cases) {
            type(login, R.id.et_phone, c[0]);
            type(login, R.id.et_password, c[1]);
            click(login, R.id.btn_login);
            assertEquals(c[2], lastToast());
        }
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(CacheData.isLogin(app()));
    }

    @Test
    public void loginCachesUserOrClearsWrongPassword() {
        signUp(PHONE, "secret1");
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        // A wrong password shows a toast, clears only the password field and stays on the login
        // screen.
        assertEquals("账户或密码有误,登录失败", lastToast());
        assertEquals("", ((EditText) login.findViewById(R.id.et_password)).getText().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());

        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        assertEquals("登录成功", lastToast());
        nextStarted(MainActivity.class);
        AVUser user = CacheData.getLoginUser();
        assertEquals(PHONE, user.getMobilePhoneNumber());
        assertEquals(user.getObjectId(), CacheData.getLoginUserId(app()));
        // Reads the preference file directly to show that the stored account and password are not
        // the plain values, while CacheData still returns them decoded.
        SharedPreferences sp = app().getSharedPreferences("zhangzhongji", 0);
        String account = sp.getString("ZZJlogin_account", "");
        assertNotEquals(PHONE, account);
        // The account decodes through SignUtil's AES decode; the password is checked only through
        // CacheData.
        assertEquals(PHONE, SignUtil.getAESDecodeString(account));
        assertNotEquals("secret1", sp.getString("ZZJlogin_password", ""));
        assertEquals("secret1", CacheData.getLoginPassword(app()));
    }

    @Test
    public void registerCreatesUserThatCanLogIn() {
        // Registers one number in advance, so the last bad row below hits the duplicate check.
        signUp("13900000001", "taken1");
        LoginActivity login = loginScreen();
        click(login, R.id.regist);
        RegisterActivity register = openNext(RegisterActivity.class);
        // Each row holds a phone, a password and the expected toast. The last row reuses the
        // number registered in advance.
        String[][] cases = {{"", "pw1234", "请输入手机号"}, {"1390000", "pw1234", "请输入有效手机号"},
                {PHONE, "", "请输入密码"}, {"13900000001", "pw1234", "该手机号已注册"}};
        for (String[] c : cases) {
            type(register, R.id.et_phone, c[0]);
            type(register, R.id.et_password, c[1]);
            click(register, R.id.btn_register);
            assertEquals(c[2], lastToast());
        }
        // The _User table still holds only the user registered in advance, so none of the bad rows
        // created a user.
        assertEquals(1, AVCloudStore.table("_User").size());
        assertFalse(register.isFinishing());

        type(register, R.id.et_phone, PHONE);
        type(register, R.id.et_password, "pw1234");
        click(register, R.id.btn_register);
        assertEquals("注册成功", lastToast());
        // A successful register finishes its screen, and the login screen left underneath can log
        // in with the new account.
        assertTrue(register.isFinishing());
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "pw1234");
        click(login, R.id.btn_login);
        nextStarted(MainActivity.class);
    }

    @Test
    public void protocolShowsCloudText() {
        // Edits the first Protocol row before the screen loads, so its content ends up in
        // tv_content.
        AVCloudStore.table("Protocol").get(0).put("content", "协议正文");
        click(loginScreen(), R.id.regist);
        click(openNext(RegisterActivity.class), R.id.tv_protocol);
        TextView content = openNext(ProtocolActivity.class).findViewById(R.id.tv_content);
        assertEquals("协议正文", content.getText().toString());
    }

    @Test
    public void changePasswordFromMyPage() {
        click(myPage(), R.id.ll_change_pw);
        ChangePasswordActivity change = openNext(ChangePasswordActivity.class);
        // Each row holds the old, new and confirm passwords and the expected toast. The rows cover
        // the empty fields, a new password of 3 characters, a confirm that differs, and an old
        // password the cloud rejects.
        String[][] cases = {{"", "abcdef", "abcdef", "请输入旧密码"}, {"secret1", "", "abcdef", "请输入新密码"},
                {"secret1", "abcdef", "", "请输入确认密码"}, {"secret1", "abc", "abc", "新密码不能少于6位"},
                {"secret1", "abcdef", "abcdeg", "新密码与确认密码不一致"}, {"nope12", "abcdef", "abcdef", "旧密码不正确"}};
        for (String[] c : cases) {
            type(change, R.id.et_old_pw, c[0]);
            type(change, R.id.et_new_pw, c[1]);
            type(change, R.id.et_comfirm_pw, c[2]);
            click(change, R.id.btn_sure);
            assertEquals(c[3], lastToast());
        }
        assertFalse(change.isFinishing());
        // After all the failed cases, the cloud still refuses the new password with code 210, the
        // same code the old password gets after the change.
        assertEquals(210, cloudLogin(PHONE, "abcdef").getCode());

        // Only the old password is retyped; the new and confirm fields keep abcdef from the last
        // case.
        type(change, R.id.et_old_pw, "secret1");
        click(change, R.id.btn_sure);
        assertEquals("密码更改成功", lastToast());
        assertTrue(change.isFinishing());
        // The cached password follows the change.
        assertEquals("abcdef", CacheData.getLoginPassword(app()));
        assertEquals(210, cloudLogin(PHONE, "secret1").getCode());
        assertNull(cloudLogin(PHONE, "abcdef"));
    }

    @Test
    public void nicknameIsSavedAndShownOnMyPage() {
        MainActivity main = myPage();
        click(main, R.id.user_img);
        SettingActivity setting = openNext(SettingActivity.class);
        type(setting, R.id.et_nickname, "");
        // The save action is the right text of the title bar.
        titleBar(setting).getRightTextView().performClick();
        idle();
        assertEquals("请输入昵称", lastToast());

        type(setting, R.id.et_nickname, "小账本");
        titleBar(setting).getRightTextView().performClick();
        idle();
        assertTrue(setting.isFinishing());
        assertEquals("小账本", AVCloudStore.table("_User").get(0).getString("nickName"));
        // The My page on the MainActivity left open shows the new nickname once settings finish.
        assertEquals("小账本", ((TextView) main.findViewById(R.id.tv_login)).getText().toString());
    }
}

package com.yj.zhangzhongji;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVCloudStore;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SignUpCallback;
import com.avos.avoscloud.AVException;
import com.yj.zhangzhongji.utils.CacheData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the app's tests: a clean cloud and login cache, running the main looper, and
 * following the activity that the app started.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Seeded cloud, nobody logged in (CacheData keeps the user id in a static field). */
    public static void reset() {
        AVCloudStore.reset();
        CacheData.setLoginUserId(app(), "");
        CacheData.setLoginUser(null);
    }

    /** Runs the main looper, delayed posts (the splash's 1000 ms) included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the app started, which must be of the given type. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next started activity, as the system would. */
    public static <T extends Activity> T openNext(Class<T> type) {
        T activity = Robolectric.buildActivity(type, nextStarted(type)).setup().get();
        idle();
        return activity;
    }

    /** A cloud user, signed up and logged in as LoginActivity leaves it (cached id, user, credentials). */
    public static AVUser loggedInUser(String phone, String password) {
        AVUser user = signUp(phone, password);
        CacheData.setLoginUserId(app(), user.getObjectId());
        CacheData.setLoginUser(user);
        CacheData.initLoginAccount(app(), phone, password);
        return user;
    }

    /** A cloud user registered with that phone (as user name and mobile number) and password. */
    public static AVUser signUp(String phone, String password) {
        AVUser user = new AVUser();
        user.setUsername(phone);
        user.setPassword(password);
        user.setMobilePhoneNumber(phone);
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
        return user;
    }

    /** The TextView showing exactly that text under the view, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}

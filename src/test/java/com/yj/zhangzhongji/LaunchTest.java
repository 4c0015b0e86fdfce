package com.yj.zhangzhongji;

import com.yj.zhangzhongji.activity.GuideActivity;
import com.yj.zhangzhongji.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.yj.zhangzhongji.TestSupport.idle;
import static com.yj.zhangzhongji.TestSupport.nextStarted;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void freshLaunchOpensGuide() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        nextStarted(GuideActivity.class);
    }
}

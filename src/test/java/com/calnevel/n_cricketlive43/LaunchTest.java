package com.calnevel.n_cricketlive43;

import com.calnevel.n_cricketlive43.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashReachesConsentWithoutConfig() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.open(splash, AcceptPrivacyPolicy.class);
    }
}

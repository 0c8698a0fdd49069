/*
 * Checks that clicking the settings button on a created MainActivity starts SettingActivity.
 */
package com.velririx.photowatch.ui.activity;

import static org.junit.Assert.assertEquals;

import com.velririx.photowatch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void settingsButtonOpensSettingScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.setting_button).performClick();
        // SplashActivityTest.started gives the class name of the next started activity, or null if
        // none was started.
        assertEquals(SettingActivity.class.getName(), SplashActivityTest.started(main));
    }
}

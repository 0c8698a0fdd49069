/*
 * Robolectric tests for the settings screen, checked only through its views and the preferences
 * file. They cover the first-open defaults, that radio clicks write the AppKey values and show
 * again in a newly opened SettingActivity, and that sliders pushed below a floor show and store
 * that floor. A reopened activity reads the same preferences file, which is how persistence is
 * checked.
 */
package com.velririx.photowatch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velririx.photowatch.R;
import com.velririx.photowatch.manager.AppKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * JUnit builds a new test instance per method, so each test gets a freshly created activity.
     */
    private SettingActivity settings = open();

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static boolean checked(SettingActivity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A missing key reads as 0, the same value as picture.PICTURE and watch.WATCH, so only
     * non-zero choices prove a write.
     */
    private int stored(String key) {
        return settings.getPreferences().getInt(key, 0);
    }

    @Test
    public void firstOpenShowsDefaults() {
        assertTrue(checked(settings, R.id.ractangleradio));
        assertTrue(checked(settings, R.id.mixradio));
        assertEquals("50", text(settings, R.id.textsize_text));
        assertEquals("3", text(settings, R.id.pictertimetext));
    }

    @Test
    public void radioChoicesAreStoredAndComeBack() {
        settings.findViewById(R.id.pictureradio).performClick();
        settings.findViewById(R.id.circleradio).performClick();
        settings.findViewById(R.id.us_radio2).performClick();
        assertEquals(AppKey.picture.ONLY_PICTURE.getShape(), stored(AppKey.picture.PICTURE.name()));
        assertEquals(AppKey.watch.circle.getShape(), stored(AppKey.watch.WATCH.name()));
        assertEquals(AppKey.date.US2.getType(), settings.getPreferences().getString(AppKey.Key.DATE_TYPE.name(), null));

        SettingActivity reopened = open();
        assertTrue(checked(reopened, R.id.pictureradio));
        assertTrue(checked(reopened, R.id.circleradio));
    }

    @Test
    public void slidersBelowTheirMinimumShowAndStoreIt() {
        // Progress 4 on the text size bar must show and store 10; progress 0 on the picture time
        // bar must give 2.
        drag(R.id.textsize_seeker, 4);
        drag(R.id.pictre_seeker, 0);
        assertEquals("10", text(settings, R.id.textsize_text));
        assertEquals("2", text(settings, R.id.pictertimetext));
        assertEquals(10, stored(AppKey.Key.FONT_SIZE.name()));
        assertEquals(2, stored(AppKey.Key.PICTURE_TIME.name()));

        SettingActivity reopened = open();
        assertEquals("10", text(reopened, R.id.textsize_text));
        // The bar itself is put back at the floor, not only its label.
        assertEquals(2, ((SeekBar) reopened.findViewById(R.id.pictre_seeker)).getProgress());
    }

    private void drag(int id, int progress) {
        SeekBar seekBar = (SeekBar) settings.findViewById(id);
        seekBar.setProgress(progress);
        // setProgress does not call onStopTrackingTouch, so the hook is called by hand to mimic
        // letting go of the bar.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }
}

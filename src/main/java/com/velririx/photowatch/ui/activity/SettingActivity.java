/*
 * Shows the settings screen and saves each choice as soon as it is made: the date format, two
 * shape choices, the picture time and the font size. The saved values are read back first to
 * restore the screen. The change listeners are attached only after that, so the restore does not
 * trigger them. Radio choices are saved as soon as they are checked. Slider values are saved only
 * when the finger is lifted.
 */
package com.velririx.photowatch.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velririx.photowatch.R;
import com.velririx.photowatch.manager.AppKey;

public class SettingActivity extends BaseActivity {
    private RadioGroup watchRadioGroup;
    private RadioGroup pictureRadioGroup;
    private RadioGroup dateTypeRadioGroup;
    private SeekBar pictureTimeSeeker;
    private SeekBar textSizeSeeker;
    private TextView timeText;
    private TextView textSizeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must stay before the listeners below: the restored checks and progress values would
        // otherwise fire them, re-save every value and clamp the restored sliders.
        loadViews();
        // Each of the three radio ids stores its AppKey.date type string under DATE_TYPE; any
        // other id writes nothing. The put and commit pair repeats in every branch so each pick is
        // written at once.
        dateTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.korea_radio:
                        getEditor().putString(AppKey.Key.DATE_TYPE.name(), AppKey.date.KOREA.getType());
                        getEditor().commit();
                        break;
                    case R.id.us_radio:
                        getEditor().putString(AppKey.Key.DATE_TYPE.name(), AppKey.date.US.getType());
                        getEditor().commit();
                        break;
                    case R.id.us_radio2:
                        getEditor().putString(AppKey.Key.DATE_TYPE.name(), AppKey.date.US2.getType());
                        getEditor().commit();
                        break;
                }
             }
        });
        // This group stores under the PICTURE key (ONLY_PICTURE, ONLY_WATCH or MIX shape).
        // loadViews reads that key back into the local named watch to choose which of these
        // buttons to check.
        watchRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.pictureradio:
                        getEditor().putInt(AppKey.picture.PICTURE.name(), AppKey.picture.ONLY_PICTURE.getShape());
                        getEditor().commit();
                        break;
                    case R.id.watchradio:
                        getEditor().putInt(AppKey.picture.PICTURE.name(), AppKey.picture.ONLY_WATCH.getShape());
                        getEditor().commit();
                        break;
                    case R.id.mixradio:
                        getEditor().putInt(AppKey.picture.PICTURE.name(), AppKey.picture.MIX.getShape());
                        getEditor().commit();
                        break;
                }

            }
        });
        // This group stores under the WATCH key (rectangle, circle or roundquare shape). loadViews
        // reads that key back into the local named picture.
        pictureRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.ractangleradio:
                        getEditor().putInt(AppKey.watch.WATCH.name(), AppKey.watch.rectangle.getShape());
                        getEditor().commit();
                        break;
                    case R.id.circleradio:
                        getEditor().putInt(AppKey.watch.WATCH.name(), AppKey.watch.circle.getShape());
                        getEditor().commit();
                        break;
                    case R.id.roundsquareradio:
                        getEditor().putInt(AppKey.watch.WATCH.name(), AppKey.watch.roundquare.getShape());
                        getEditor().commit();
                        break;
                }
            }
        });
        textSizeSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Font size never goes below 10
                if(progress < 10){
                    // Calling setProgress(10) fires onProgressChanged again with 10, which takes
                    // the else branch. For example, dragging to 4 snaps the bar to 10 and the
                    // label shows "10".
                    textSizeText.setText("10");
                    textSizeSeeker.setProgress(10);
                }else{
                    textSizeText.setText(""+progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved only on release, not on each progress step. Because the value is read from
                // the bar after the clamp, it is always at least 10.
                getEditor().putInt(AppKey.Key.FONT_SIZE.name(),seekBar.getProgress());
                getEditor().commit();
            }
        });
        pictureTimeSeeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Picture time never goes below 2
                if(progress < 2){
                    // Same snap-back as the font slider. A drag to 1 re-enters with 2 and leaves
                    // the bar and label at 2.
                    timeText.setText("2");
                    pictureTimeSeeker.setProgress(2);
                }else{
                    timeText.setText(""+progress);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Written once when the drag ends, so the stored time is never below 2.
                getEditor().putInt(AppKey.Key.PICTURE_TIME.name(),seekBar.getProgress());
                getEditor().commit();
            }
        });

    }

    private void loadViews() {
        watchRadioGroup = findViewById(R.id.watch_shape_radiogroup);
        pictureRadioGroup = findViewById(R.id.pic_shape_radiogroup);
        dateTypeRadioGroup = findViewById(R.id.date_type_radiogroup);
        pictureTimeSeeker = findViewById(R.id.pictre_seeker);
        textSizeSeeker = findViewById(R.id.textsize_seeker);
        timeText = findViewById(R.id.pictertimetext);
        textSizeText = findViewById(R.id.textsize_text);
        // Absent keys fall back to the rectangle shape, the MIX shape, a font size of 50 and a
        // picture time of 3.
        int picture = getPreferences().getInt(AppKey.watch.WATCH.name(),AppKey.watch.rectangle.getShape());
        int watch      = getPreferences().getInt(AppKey.picture.PICTURE.name(),AppKey.picture.MIX.getShape());
        int fontSize = getPreferences().getInt(AppKey.Key.FONT_SIZE.name(),50);
        int pictureTime = getPreferences().getInt(AppKey.Key.PICTURE_TIME.name(),3);
        // The labels are set by hand here because the slider listeners that normally update them
        // are not attached yet.
        timeText.setText(""+pictureTime);
        textSizeText.setText(""+fontSize);
        pictureTimeSeeker.setProgress(pictureTime);
        textSizeSeeker.setProgress(fontSize);
        // The stored int is compared with the literals 1 to 3, not with the getShape values. Any
        // other value leaves every button in this group unchecked.
        switch (watch){
            case 1:
                RadioButton watchRadio = findViewById(R.id.watchradio);
                watchRadio.setChecked(true);
                break;
            case 2:
                RadioButton pictureRadio = findViewById(R.id.pictureradio);
                pictureRadio.setChecked(true);
                break;
            case 3:
                RadioButton mixRadio  = findViewById(R.id.mixradio);
                mixRadio.setChecked(true);
                break;
        }
        // Maps 1 to the rectangle button, 2 to circle and 3 to round square. An unmatched value
        // checks nothing.
        switch (picture){
            case 1 :
                RadioButton rectangleRadio = findViewById(R.id.ractangleradio);
                rectangleRadio.setChecked(true);
                break;
            case 2:
                RadioButton circleRadio = findViewById(R.id.circleradio);
                circleRadio.setChecked(true);
                break;
            case 3:
                RadioButton roundRadio = findViewById(R.id.roundsquareradio);
                roundRadio.setChecked(true);
                break;
        }
    }
}

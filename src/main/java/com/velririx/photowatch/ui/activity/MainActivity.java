/*
 * Main screen; its settings button opens SettingActivity.
 */
package com.velririx.photowatch.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velririx.photowatch.R;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.setting_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain startActivity rather than goActivity, so this screen stays open and Back
                // from the settings returns here.
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
    }
}

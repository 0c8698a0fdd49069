/*
 * Shows a full-screen splash image loaded with Glide and asks for location permission. Only when
 * permission is granted does it wait 2500 ms and then move on to MainActivity. On refusal it stays
 * on the splash.
 */
package com.velririx.photowatch.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velririx.photowatch.R;

public class SplashActivity extends BaseActivity {
    private ImageView splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setImmersiveMode();
        splash = findViewById(R.id.splash);
        Glide.with(this).load(R.drawable.splsh).into(splash);
        requestLocationPermission(new permissionResult() {
            @Override
            public void success() {
                // The 2.5-second delay starts only after permission is granted, so the splash
                // lasts at least that long.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }
                },2500);
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setImmersiveMode();
    }

}

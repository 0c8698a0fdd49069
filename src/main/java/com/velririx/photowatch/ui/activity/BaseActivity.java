/*
 * Shared base for the app's screens: it hides the system bars, asks for fine location with a
 * callback, opens a screen while closing the current one, and hands out one preferences file named
 * after the package. A location request answers success at once when already granted, or else
 * parks its callback until onRequestPermissionsResult delivers the user's answer.
 */
package com.velririx.photowatch.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Base of every screen; one preferences file serves the whole app. */
public class BaseActivity extends Activity {
    private static final int LOCATION_REQUEST = 1;

    protected Handler handler = new Handler(Looper.getMainLooper());
    private SharedPreferences.Editor editor;
    /**
     * Only one callback waits at a time; a second request before the answer replaces the first.
     */
    private permissionResult locationResult;

    public interface permissionResult {
        void success();

        void fail();
    }

    protected void setImmersiveMode() {
        // STICKY lets a swipe show the bars briefly; the LAYOUT flags keep content sized as if the
        // bars were absent, so it does not jump.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    protected void requestLocationPermission(permissionResult result) {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            result.success();
            return;
        }
        locationResult = result;
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other request codes, or a repeat with nothing pending, are ignored.
        if (requestCode != LOCATION_REQUEST || locationResult == null) {
            return;
        }
        // An empty result array, as when the request is cancelled, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationResult.success();
        } else {
            locationResult.fail();
        }
        locationResult = null;
    }

    /** Opens the screen and closes this one, so Back does not come back here. */
    protected void goActivity(Intent intent) {
        startActivity(intent);
        finish();
    }

    protected SharedPreferences getPreferences() {
        return getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    /** The same Editor each time, so that a put and the commit after it meet. */
    protected SharedPreferences.Editor getEditor() {
        // Cached per activity instance, not shared between screens.
        if (editor == null) {
            editor = getPreferences().edit();
        }
        return editor;
    }
}

/*
 * Error logging that prints only while Constants.DEBUG is true.
 */
package com.velririx.photowatch.utils;

import android.util.Log;

public class Logs {

    /** Logs at error level while Constants.DEBUG is on. */
    public static void e(String tag, String message) {
        if (Constants.DEBUG) {
            Log.e(tag, message);
        }
    }
}

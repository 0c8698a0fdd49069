/*
 * Holds one global mutable debug flag, which starts as true.
 */
package com.velririx.photowatch.utils;

public class Constants {
    public static boolean DEBUG = true;
}

/*
 * Pins down JsonParsingUtil.getObject: it reads the key from the object under "a", not the top
 * level, and returns an empty string for broken JSON, a missing "a" or a missing key inside it.
 */
package com.velririx.photowatch.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParsingUtilTest {

    @Test
    public void readsValueInsideA() {
        assertEquals("photo", JsonParsingUtil.getObject("{\"a\":{\"name\":\"photo\"},\"name\":\"top\"}", "name"));
    }

    @Test
    public void errorsGiveEmptyString() {
        assertEquals("", JsonParsingUtil.getObject("{\"a\":", "name"));
        assertEquals("", JsonParsingUtil.getObject("{\"name\":\"top\"}", "name"));
        assertEquals("", JsonParsingUtil.getObject("{\"a\":{\"other\":\"x\"}}", "name"));
    }
}

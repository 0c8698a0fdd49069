/*
 * Names the preference keys and the values written under them. Key constants and the first
 * constants of picture and watch serve as keys through name(), while the other constants give the
 * stored string or int.
 */
package com.velririx.photowatch.manager;

/**
 * Preference keys and the values stored under them.
 */
public class AppKey {

    /**
     * Renaming a constant changes its key, so values already stored under the old name are no
     * longer found.
     */
    public enum Key {
        DATE_TYPE, FONT_SIZE, PICTURE_TIME
    }

    /** Date patterns, stored under DATE_TYPE. */
    public enum date {
        KOREA("yyyy.MM.dd"), US("MM/dd/yyyy"), US2("MMM dd, yyyy");

        private final String type;

        date(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /** What the screen shows, stored under PICTURE's name. */
    public enum picture {
        PICTURE(0), ONLY_WATCH(1), ONLY_PICTURE(2), MIX(3);

        private final int shape;

        picture(int shape) {
            this.shape = shape;
        }

        public int getShape() {
            return shape;
        }
    }

    /** The shape pictures are drawn in, stored under WATCH's name. */
    public enum watch {
        WATCH(0), rectangle(1), circle(2), roundquare(3);

        private final int shape;

        watch(int shape) {
            this.shape = shape;
        }

        public int getShape() {
            return shape;
        }
    }
}

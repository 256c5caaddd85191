/*
 * Checks two things about DateTools. Parsing a time must give back the hour written in the text
 * without changing the JVM default zone. Dates one or a few days from today must get the expected
 * Chinese day wording.
 */
package com.sellebex.roombox.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** DateTools: parsing in GMT+8 and the day descriptions. */
public class DateToolsTest {

    @Test
    public void readingATimeInGmt8LeavesTheDefaultZoneAlone() {
        TimeZone before = TimeZone.getDefault();
        // A default zone other than GMT+8 makes a leak into the default visible; the returned
        // Calendar must still report hour 3, the hour in the text.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Calendar read = DateTools.getCal("2024-01-02 03:04:05", DateTools.DATE_FORMAT_STYLE_1);
            assertEquals(3, read.get(Calendar.HOUR_OF_DAY));
            DateTools.getCal(read.getTimeInMillis(), DateTools.DATE_FORMAT_STYLE_3);
            assertEquals("America/New_York", TimeZone.getDefault().getID());
        } finally {
            // Restores the default zone so that other tests in the same JVM are not affected.
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void oneOrAFewDaysAwayAreDescribedInDays() {
        String format = DateTools.DATE_FORMAT_STYLE_3;
        // The wording follows the sign of the offset as asserted: +1 day gives 前一天, -1 day gives
        // 后一天 and +3 days gives 3天前.
        assertEquals("前一天", DateTools.dateIntervalOfDescribe(DateTools.getCurAfterDay(1, format), format));
        assertEquals("后一天", DateTools.dateIntervalOfDescribe(DateTools.getCurAfterDay(-1, format), format));
        assertEquals("3天前", DateTools.dateIntervalOfDescribe(DateTools.getCurAfterDay(3, format), format));
    }
}

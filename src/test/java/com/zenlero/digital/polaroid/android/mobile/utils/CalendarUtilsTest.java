/*
 * Checks two things in CalendarUtils. Weekdays are numbered from Monday whatever the default
 * locale, and the timestamp it formats parses back to within two seconds of now.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarUtilsTest {

    @Test
    public void weekStartsOnMondayInEveryLocaleAndTimestampsKeepTheMinutes() throws Exception {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY); // the week starts on Monday
            int mondayFirst = CalendarUtils.getCurrentWeek();
            Locale.setDefault(Locale.US); // the week starts on Sunday
            assertEquals(CalendarUtils.getCurrentWeek(), mondayFirst);
            // Calendar numbers Sunday as 1 through Saturday as 7, and (d + 5) % 7 + 1 shifts that
            // numbering. Monday (2) gives 1, Sunday (1) gives 7 and Saturday (7) gives 6.
            assertEquals((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1, mondayFirst);
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            Locale.setDefault(locale);
        }

        long stamp = new SimpleDateFormat("yyyyMMddHHmmss").parse(CalendarUtils.getDateTimeStrDash()).getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - stamp) < 2000);
    }
}

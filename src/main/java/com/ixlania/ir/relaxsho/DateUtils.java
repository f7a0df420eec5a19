/*
 * Builds a "year/MM/DD" string for today. DateParts hands the device's Gregorian year, month and
 * day to CalendarDate and copies back its three fields.
 */
package com.ixlania.ir.relaxsho;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class DateUtils {
    public static String formatDate() {
        Locale locale = new Locale("en_US");

        // DateParts is an inner class, so a DateUtils instance is created only to enclose it.
        DateParts dp = Objects.requireNonNull(new DateUtils()).new DateParts();

        StringBuilder dateString = new StringBuilder();
        // Month and day are padded to two digits, the year is not: 1402, 3, 7 gives "1402/03/07".
        dateString.append(dp.year)
                .append("/")
                .append(String.format(locale, "%02d", dp.month))
                .append("/")
                .append(String.format(locale, "%02d", dp.day));

        return dateString.toString();
    }

    /**
     * Today's year, month and day in the Persian calendar.
     */
    class DateParts {
        int year;
        int month;
        int day;

        DateParts() {
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so +1 makes January 1.
            CalendarDate date = new CalendarDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                    today.get(Calendar.DAY_OF_MONTH));
            year = date.year;
            month = date.month;
            day = date.day;
        }
    }
}

/*
 * The constructor counts days from a fixed base, then removes 33-year cycles, 4-year groups and
 * single years to get the Persian year; the remainder gives month and day.
 */
package com.ixlania.ir.relaxsho;

/**
 * A Gregorian date (year, month 1-12, day of month) turned into the Persian (Solar Hijri)
 * calendar. getDateText gives the Persian date as year/month/day.
 */
public class CalendarDate {
    int year;
    int month;
    int day;

    public CalendarDate(int gYear, int gMonth, int gDay) {
        // Days before each Gregorian month in a common year; a gMonth outside 1-12 throws here.
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = (gMonth > 2) ? (gYear + 1) : gYear;
        long days = 355666 + (365L * gYear) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400)
                + gDay + daysBeforeMonth[gMonth - 1];
        long jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        // Persian months 1-6 have 31 days, so 186 = 6 × 31 divides them from the 30-day months.
        if (days < 186) {
            month = 1 + (int) (days / 31);
            day = 1 + (int) (days % 31);
        } else {
            month = 7 + (int) ((days - 186) / 30);
            day = 1 + (int) ((days - 186) % 30);
        }
    }

    public String getDateText() {
        return year + "/" + month + "/" + day;
    }
}

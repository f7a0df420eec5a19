package com.ixlania.ir.relaxsho;

import java.util.Locale;
import java.util.Objects;

public class DateUtils {
    /**
     * Builds a year/month/day string from DateParts, zero-padding month and day, e.g. month 3 and
     * day 7 become 03 and 07.
     */
    public static String formatDate() {
        Locale locale = new Locale("en_US");

        DateParts dp = new DateParts(Objects.requireNonNull(new DateUtils()));

        StringBuilder dateString = new StringBuilder();
        dateString.append(dp.year)
                .append("/")
                .append(String.format(locale, "%02d", dp.month))
                .append("/")
                .append(String.format(locale, "%02d", dp.day));

        return dateString.toString();
    }
}

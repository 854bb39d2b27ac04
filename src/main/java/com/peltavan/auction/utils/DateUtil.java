/*
 * Formats and splits dates written as yyyy-MM-dd, using the device's default time zone.
 */
package com.peltavan.auction.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates in the "yyyy-MM-dd" form.
 */
public class DateUtil {

    /**
     * "2017-01-05" gives [2017, 1, 5]; the month is 1-based as written.
     */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        // Unpadded parts work too, so "2017-1-5" gives the same list. A non-numeric part throws
        // NumberFormatException, and null input throws NullPointerException.
        for (String part : date.split("-")) {
            list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }

    public static String getToday() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}

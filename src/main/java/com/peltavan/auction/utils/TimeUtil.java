/*
 * Turns a duration into zero-padded clock text or a day-hour-minute-second text. Each method
 * splits the input by repeated division and subtraction of the larger units, then pads each part
 * to two digits with String.format.
 */
package com.peltavan.auction.utils;

/**
 * 专门用来处理时间转换
 */

public class TimeUtil {

    /**
     * 将毫秒转换为具体时间格式,HH:mm:ss
     *
     * @param millSecond
     * @return
     */
    public static String formatHms(long millSecond) {


        Integer ONE_SECOND = 1000;
        Integer ONE_MINUTE = 60 * ONE_SECOND;
        Integer ONE_HOUR = 60 * ONE_MINUTE;
        long hour = millSecond / ONE_HOUR;
        long minute = (millSecond - hour * ONE_HOUR) / ONE_MINUTE;
        long second = (millSecond
                - hour * ONE_HOUR
                - minute * ONE_MINUTE)
                / ONE_SECOND;

        String hh, mm, ss;
        hh = String.format("%02d", hour);
        mm = String.format("%02d", minute);
        ss = String.format("%02d", second);
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * 将秒转换为具体时间格式,HH:mm:ss
     *
     * @param seconds
     * @return
     */
    public static String secondFormatHms(long seconds) {

        Integer ONE_MINUTE = 60;
        Integer ONE_HOUR = 60 * ONE_MINUTE;
        long hour = seconds / ONE_HOUR;
        long minute = (seconds - hour * ONE_HOUR) / ONE_MINUTE;
        long second = seconds
                - hour * ONE_HOUR
                - minute * ONE_MINUTE;

        String hh, mm, ss;
        hh = String.format("%02d", hour);
        mm = String.format("%02d", minute);
        ss = String.format("%02d", second);
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * 秒数转换为具体时间格式,DD天HH小时mm分ss秒
     *
     * @param seconds
     * @return
     */
    public static String secondFormatDHMS(long seconds) {

        Integer ONE_MINUTE = 60;
        Integer ONE_HOUR = 60 * ONE_MINUTE;
        // The int day constant is promoted to long in the arithmetic below, so large second counts
        // do not overflow there.
        int ONE_DAY = ONE_HOUR * 24;
        long day = seconds / ONE_DAY;
        long hour = (seconds - day * ONE_DAY) / ONE_HOUR;
        long minute = (seconds - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE;
        long second = seconds
                - day * ONE_DAY
                - hour * ONE_HOUR
                - minute * ONE_MINUTE;

        String dd, hh, mm, ss;

        dd = day + "天";
        hh = String.format("%02d", hour) + "小时";
        mm = String.format("%02d", minute) + "分";
        ss = String.format("%02d", second) + "秒";
        return dd + hh + mm + ss;
    }
}

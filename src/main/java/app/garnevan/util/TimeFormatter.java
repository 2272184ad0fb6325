/*
 * Formats times and dates: hour/minute pairs as 12- or 24-hour text, dates as epoch milliseconds
 * at midnight, and timestamps through SimpleDateFormat with the Korean locale. The format
 * overloads only forward to format2 and formatTime.
 */
package app.garnevan.util;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * 시간 형식 유틸
 */
public final class TimeFormatter {

    public static final TimeFormatter instance = new TimeFormatter();

    public static final Locale koreanLocale = Locale.KOREA;

    public static final ZoneId seoulZone = ZoneId.of("Asia/Seoul");

    /**
     * 시간 포맷터
     * @param time 시, 분
     * @param useAmPm 오전/오후 12시간제 형식 사용 여부
     */
    public static String formatTime(Pair<Integer, Integer> time, boolean useAmPm) {
        String format;
        if(useAmPm) {
            // The 12-hour clock maps hour 0 to 12: 13:05 gives "PM 01 : 05" and 0:30 gives "AM 12
            // : 30"; the 24-hour branch gives "13:05".
            int hour = ((Number) time.getFirst()).intValue() % 12;
            if(hour == 0) {
                hour = 12;
            }
            format = String.format("%s %02d : %02d", Arrays.copyOf(new Object[]{((Number) time.getFirst()).intValue() >= 12 ? "PM" : "AM", Integer.valueOf(hour), time.getSecond()}, 3));
        } else {
            format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{time.getFirst(), time.getSecond()}, 2));
        }
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public static long toEpochMillis(LocalDate dateTime) {
        // Uses midnight at UTC offset zero, not Seoul time: 1970-01-02 gives 86400 seconds, so
        // 86400000. The negative branch keeps pre-1970 dates exact, and the exact arithmetic
        // throws ArithmeticException on overflow.
        Instant instant = LocalDateTime.of(dateTime, LocalTime.MIDNIGHT).toInstant(ZoneOffset.ofTotalSeconds(0));
        long seconds = instant.getEpochSecond();
        return seconds >= 0 ? Math.addExact(Math.multiplyExact(seconds, 1000L), instant.getNano() / 1000000) : Math.subtractExact(Math.multiplyExact(seconds + 1, 1000L), 1000 - (instant.getNano() / 1000000));
    }

    public static String toYyyyMMdd(long timestamp) {
        return instance.format2(timestamp, "yyyyMMdd");
    }

    // The name the forms call format2 and formatTime under.
    public static String format(long timestamp, String pattern) {
        return format2(timestamp, pattern);
    }

    public static String format(Pair<Integer, Integer> time, boolean useAmPm) {
        return formatTime(time, useAmPm);
    }

    public static String format2(long timestamp, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // SimpleDateFormat renders in the default time zone; the Korean locale only affects text
        // such as month names or AM/PM markers.
        String format = new SimpleDateFormat(pattern, koreanLocale).format(Long.valueOf(timestamp));
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(pattern\u2026LOCALE).format(timestamp)");
        return format;
    }

    public static LocalDate now() {
        // Gives today's date in Seoul, whatever the device time zone.
        return LocalDate.now(seoulZone);
    }
}

package app.garnevan.util;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import app.script.FlowCollectKt;

import tf.p_2;
import tf.q_2;

import zb.Pair;

import vc.Intrinsics;

/**
 * 시간 형식 유틸
 */
public final class TimeFormatter {

    public static final TimeFormatter instance = new TimeFormatter();

    public static final Locale koreanLocale = Locale.KOREA;

    public static final p_2 seoulZone = p_2.g("Asia/Seoul");

    /**
     * 시간 포맷터
     * @param time 시, 분
     * @param useAmPm 오전/오후 12시간제 형식 사용 여부
     */
    public final String formatTime(Pair<Integer, Integer> time, boolean useAmPm) {
        String format;
        if(useAmPm) {
            int hour = ((Number) time.o).intValue() % 12;
            if(hour == 0) {
                hour = 12;
            }
            format = String.format("%s %02d : %02d", Arrays.copyOf(new Object[]{((Number) time.o).intValue() >= 12 ? "PM" : "AM", Integer.valueOf(hour), time.p}, 3));
        } else {
            format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{time.o, time.p}, 2));
        }
        Intrinsics.g(format, "format(format, *args)");
        return format;
    }

    public final long toEpochMillis(tf.e_2 dateTime) {
        tf.d_2 instant = tf.f_2.d0(dateTime, tf.g_2.u).U(q_2.q(0));
        long seconds = instant.o;
        return seconds >= 0 ? FlowCollectKt.add(FlowCollectKt.multiply(seconds, 1000L), instant.p / 1000000) : FlowCollectKt.subtract(FlowCollectKt.multiply(seconds + 1, 1000L), 1000 - (instant.p / 1000000));
    }

    public static String toYyyyMMdd(long timestamp) {
        return instance.format2(timestamp, "yyyyMMdd");
    }

    public final String format2(long timestamp, String pattern) {
        Intrinsics.h(pattern, "pattern");
        String format = new SimpleDateFormat(pattern, koreanLocale).format(Long.valueOf(timestamp));
        Intrinsics.g(format, "SimpleDateFormat(pattern\u2026LOCALE).format(timestamp)");
        return format;
    }

    public final tf.e_2 now() {
        return tf.e_2.h0(seoulZone);
    }
}

package app.garnevan.util;

import ac.p_2;

import java.text.DecimalFormat;

import vc.Intrinsics;

import we.d_2;

import we.s_2;

/**
 * 문자열 유틸
 */
public final class TextUtils2 {

    public static final d_2 emailPattern = new d_2("^.+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2}[A-Za-z]*$");

    public static final d_2 namePattern = new d_2("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3A-Za-z0-9]{2,10}$");

    public static final d_2 phonePattern = new d_2("^01([016789])-?([0-9]{3,4})-?([0-9]{4})$");

    public static final d_2 passwordPattern = new d_2("^[a-zA-Z0-9!@#$%&*?]{2,12}$");

    public static final d_2 lineBreakPattern = new d_2("\r\n|\r|\n|\n\r");

    public static final String groupDigits(String str) {
        Intrinsics.h(str, "<this>");
        try {
            String reversed = new StringBuilder((CharSequence) str).reverse().toString();
            String joined = p_2.Z(s_2.H0(reversed), ",", null, null, null, 62);
            String result = new StringBuilder((CharSequence) joined).reverse().toString();
            str = result;
        } catch (Exception unused) {
        }
        return str;
    }

    public static final String formatNumber(int i) {
        try {
            return new DecimalFormat("#,###").format(Integer.valueOf(i));
        } catch (Exception unused) {
            return String.valueOf(i);
        }
    }

    public static final String digitsOnly(String str) {
        int length = str.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        String string = builder.toString();
        Intrinsics.g(string, "filterTo(StringBuilder(), predicate).toString()");
        return string;
    }

    public static final String insertSpaces(String str) {
        return lineBreakPattern.b(str, " ");
    }
}

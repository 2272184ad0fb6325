/*
 * String helpers for forms: validation patterns, digit grouping and money text, digit extraction,
 * and turning line breaks into spaces.
 */
package app.garnevan.util;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

/**
 * 문자열 유틸
 */
public final class TextUtils2 {

    public static final Regex emailPattern = new Regex("^.+@([A-Za-z0-9-]+\\.)+[A-Za-z]{2}[A-Za-z]*$");

    /**
     * Accepts 2 to 10 characters of Hangul jamo, Hangul syllables, ASCII letters or digits; spaces
     * and symbols fail.
     */
    public static final Regex namePattern = new Regex("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3A-Za-z0-9]{2,10}$");

    /**
     * Matches mobile numbers starting 010, 011, 016, 017, 018 or 019, with optional hyphens:
     * "010-1234-5678" and "01012345678" both match.
     */
    public static final Regex phonePattern = new Regex("^01([016789])-?([0-9]{3,4})-?([0-9]{4})$");

    public static final Regex passwordPattern = new Regex("^[a-zA-Z0-9!@#$%&*?]{2,12}$");

    public static final Regex lineBreakPattern = new Regex("\r\n|\r|\n|\n\r");

    public static final String groupDigits(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // Groups from the right: "1234567" reverses to "7654321", splits into chunks 765, 432
            // and 1, joins to "765,432,1" and reverses to "1,234,567". The input is not checked
            // for digits.
            String reversed = new StringBuilder((CharSequence) str).reverse().toString();
            String joined = String.join(",", StringsKt.chunked(reversed, 3));
            String result = new StringBuilder((CharSequence) joined).reverse().toString();
            str = result;
        } catch (Exception unused) {
        }
        return str;
    }

    public static final String formatNumber(int i) {
        try {
            // DecimalFormat uses the default locale's grouping symbol.
            return new DecimalFormat("#,###").format(Integer.valueOf(i));
        } catch (Exception unused) {
            return String.valueOf(i);
        }
    }

    /** An amount as the screens show it (format_money), e.g. 12000 gives "12,000원". */
    public static final String formatMoney(int i) {
        return formatNumber(i) + "원";
    }

    public static final String digitsOnly(String str) {
        int length = str.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Character.isDigit also accepts non-ASCII digits; "010-1234-5678" gives
            // "01012345678".
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "filterTo(StringBuilder(), predicate).toString()");
        return string;
    }

    public static final String insertSpaces(String str) {
        // Each line break becomes one space, and \r\n is matched first so it counts as one break:
        // "a\r\nb" gives "a b".
        return lineBreakPattern.replace(str, " ");
    }

    // The names the forms call insertSpaces under.
    public static final String trimSpaces(String str) {
        return insertSpaces(str);
    }

    public static final String sanitize(String str) {
        return insertSpaces(str);
    }

    public static final String normalizeText(String str) {
        return insertSpaces(str);
    }
}

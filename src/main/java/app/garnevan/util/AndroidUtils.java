/*
 * Two small Android helpers: converting a fixed 6dp to pixels for the current display, and reading
 * the "items" Parcelable list from a Bundle with the call that suits the API level.
 */
package app.garnevan.util;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * 안드로이드에서 사용하는 유틸들
 */
public final class AndroidUtils {
    /**
     * 6dp를 px로 변환
     */
    public static final int dpToPx(Context context) {
        float f = context.getResources().getDisplayMetrics().density;
        // At density 2.0 this gives 12 px; at 2.625 it gives 15.75, which rounds to 16.
        float f2 = 6 * f;
        if (Float.isNaN(f2)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f2);
    }

    /**
     * API 33 이상에서는 타입을 지정하는 버전으로 "items" 목록을 읽음
     */
    public static final ArrayList getParcelableList(Bundle bundle, Class clazz) {
        boolean isTiramisu = Build.VERSION.SDK_INT >= 33;
        if (isTiramisu) {
            return bundle.getParcelableArrayList("items", clazz);
        }
        return bundle.getParcelableArrayList("items");
    }
}

package app.util2;

import ac.k_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import app.result.ResultListener;

import cc.f_2;

import cf.o_2;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.carer.CarerActivity;
import com.zalrinex.garnevan.ui.common.webview.PayWebViewActivity;
import com.zalrinex.garnevan.ui.protector.ProtectorActivity;
import com.zalrinex.garnevan.ui.sign.SignActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.script.e4_2;
import app.script.e_2;
import app.script.g_2;
import app.script.h_2;
import app.script.i_2;
import app.script.p9_2;
import app.script.p_2;

import v7.f2_2;
import v7.h2_2;
import v7.i2_2;

import vc.Intrinsics;

import xe.c1_2;
import xe.f1_2;
import xe.h0_2;

import zb.Pair;

/**
 * Static helpers for intents, formatting, animators and script arrays, plus a singleton that
 * implements f2_2.
 */
public final class IntentFactory implements f2_2 {
    public static Context appContext;
    public static Boolean isInstantApp;
    public static DecimalFormat decimalFormat;

    public static final IntentFactory instance = new IntentFactory();

    /**
     * Converts a touch x into a tick value. Example: left 0, width 200, x 50 gives 0.25. With f
     * 0.5, round(0.5) is 1, so 1 - 0.5 = 0.5, and a tag of 3 gives 2.5. The view's tag must be an
     * Integer.
     */
    public static float snapToGrid(xb.a_2 view, float f, float f2) {
        String string;
        if (decimalFormat == null) {
            // English symbols and '.' as separator keep the formatted text parseable by
            // Float.parseFloat in any locale. "#.##" rounds to two decimals.
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);

            decimalFormatSymbols.setDecimalSeparator('.');

            decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
        }

        string = decimalFormat.format((f2 - view.getLeft()) / ((float) view.getWidth()));

        return (float) Float.parseFloat(decimalFormat.format(((float) ((Integer) view.getTag()).intValue()) - (((float) 1) - (((float) Math.round(Float.parseFloat(string) / f)) * f))));
    }

    /**
     * Opens this app's own page in system settings through a "package:" URI.
     */
    public static Intent appSettingsIntent(Context context) {
        var intent_ = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder stringBuilder_ = new StringBuilder();

        intent_.setData(Uri.parse(stringBuilder_.append("package:").append(context.getPackageName()).toString()));

        return intent_;
    }

    /**
     * A null number opens the dialer with an empty "tel:" URI.
     */
    public static final Intent dialIntent(String phoneNumber) {
        StringBuilder stringBuilder_ = new StringBuilder("tel:");

        return new Intent("android.intent.action.DIAL",
                Uri.parse(stringBuilder_.append(phoneNumber == null ? "" : phoneNumber).toString()));
    }

    public static final Intent viewUrlIntent(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // guessUrl may add a scheme. Callers must handle a null result when the guessed URL is not
        // valid.
        var guessedUrl_ = URLUtil.guessUrl(url);

        return URLUtil.isValidUrl(guessedUrl_) ? new Intent("android.intent.action.VIEW", Uri.parse(guessedUrl_)) : null;
    }

    @Override
    public Object a() {
        h2_2 valueTag_ = i2_2.b;

        return p9_2.p.a().D();
    }

    /**
     * Registers one ResultListener per pair with the fragment.
     */
    public static void observeResults(Fragment fragment, Pair... pairs) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        for (Pair pairObject_ : pairs) {
            fragment.l().d0((String) pairObject_.o, fragment.r(), new ResultListener(pairObject_, 4));
        }
    }

    /**
     * Prepends a do-nothing animator that lasts as long as the longest startDelay + duration.
     * Example: (100, 300) and (0, 500) give 500. The list is changed in place, so it must be
     * mutable.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List list) {
        int iSize_ = list.size();
        long lMax_ = 0L;

        for (int i = 0; i < iSize_; i++) {
            Animator animatorObject_ = (Animator) list.get(i);
            long lPlus_ = animatorObject_.getStartDelay() + animatorObject_.getDuration();

            lMax_ = Math.max(lMax_, lPlus_);
        }
        Animator animator = ValueAnimator.ofInt(0, 0);

        animator.setDuration(lMax_);
        list.add(0, animator);
        animatorSet.playTogether(list);
    }

    public static void checkMainThread(Thread thread) {
        if (!Thread.currentThread().equals(thread)) {
            // Thrown when the calling thread is not the expected one.
            throw new com.naver.maps.map.a_2(0);
        }
    }

    /**
     * Cached per application context. synchronized keeps the value and the context it belongs to
     * consistent.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        var applicationContext_ = context.getApplicationContext();

        if (appContext != null && isInstantApp != null && appContext == applicationContext_) {
            return isInstantApp;
        }

        // Cleared first so that if the query throws, the cache check fails next time instead of
        // reusing the old answer.
        isInstantApp = null;

        var isInstantAppBoolean_ = applicationContext_.getPackageManager().isInstantApp();

        isInstantApp = isInstantAppBoolean_;
        appContext = applicationContext_;

        return isInstantAppBoolean_;
    }

    public static final Intent payIntent(Context context, MemKey memKey_, int intValue) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(memKey_, "memKey");

        var intent = new Intent(context, PayWebViewActivity.class);

        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing PayWebViewActivity and closes the activities
        // above it.
        intent.addFlags(0x4000000);

        intent.putExtra("memKey", memKey_);
        intent.putExtra("estNo", intValue);

        return intent;
    }

    /**
     * Clamps value to [0, max]. A clamped value that is not an exact multiple of step returns step
     * itself, not the nearest multiple. Example: step 5 gives 7 → 5, 12 → 10, -3 → 0.
     */
    public static float clampStep(float value, int max, float step) {
        if (value < 0f) {
            value = 0f;
        }
        float maxValue = max;
        if (value > maxValue) {
            value = maxValue;
        }
        return value % step == 0f ? value : step;
    }

    public static final String getResultPopup(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        return bundle.getString("RESULT_POPUP");
    }

    public static final Intent protectorIntent(Context context, MemKey memKey_, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(memKey_, "memKey");

        var intent_ = new Intent(context, ProtectorActivity.class);

        // FLAG_ACTIVITY_CLEAR_TASK with CLEAR_TOP makes this activity the only one in the task.
        intent_.addFlags(0x8000);
        intent_.addFlags(0x4000000);

        intent_.putExtra("memKey", memKey_);

        if (intent != null) {
            // Extras are copied after memKey, so a "memKey" extra in the passed intent replaces
            // it.
            intent_.putExtras(intent);
        }
        return intent_;
    }

    public static Intent carerIntent(Context context_, MemKey memKey_, boolean firstLogin_, Intent intent_, int i) {
        // i is a default-argument mask. Bit 2 forces firstLogin to false and bit 4 forces the
        // extra intent to null, whatever values were passed.
        boolean z = (i & 2) != 0 ? false : firstLogin_;
        Intent intent = (i & 4) != 0 ? null : intent_;

        Intrinsics.checkNotNullParameter(memKey_, "memKey");

        var intent_obj = new Intent(context_, CarerActivity.class);

        intent_obj.addFlags(0x00008000);
        intent_obj.addFlags(0x4000000);

        intent_obj.putExtra("memKey", memKey_);
        intent_obj.putExtra("firstLogin", z);

        if (intent != null) {
            intent_obj.putExtras(intent);
        }
        return intent_obj;
    }

    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");

        var lifecycle_ = owner.getLifecycle();

        Intrinsics.checkNotNullExpressionValue(lifecycle_, "lifecycle");

        // The scope is created once per lifecycle and published atomically; a losing racer retries.
        while (true) {
            var existingScope_ = (LifecycleCoroutineScopeImpl) lifecycle_.a_5.get();

            if (existingScope_ != null) {
                return existingScope_;
            }

            c1_2 job_ = (c1_2) k_2.b();
            df.c_2 defaultDispatcher_ = h0_2.a;

            f1_2 mainDispatcher_ = o_2.a;
            var context_ = f_2.a_2.a_3.c(job_, mainDispatcher_.e0());

            var newScope_ = new LifecycleCoroutineScopeImpl(lifecycle_, context_);

            if (lifecycle_.a_5.compareAndSet(null, newScope_)) {
                // Only the thread whose compareAndSet wins launches v_2. Scopes built by losing
                // threads are dropped without being started.
                sc.a_2.k(newScope_, mainDispatcher_.e0(), 0, new v_2(newScope_, null), 2);

                return newScope_;
            }
        }
    }

    public static Intent signIntent(Context context_) {
        var signIntent = new Intent(context_, SignActivity.class);

        // Clears the task so the sign screen becomes its root.
        signIntent.addFlags(0x00008000);
        signIntent.addFlags(0x4000000);

        return signIntent;
    }

    /**
     * Indices where array.y(index) is false are skipped. The callback gets array.q(index), the
     * index as a double and the array itself. A result equal to stopValue ends the loop and is not
     * kept. With keepValue null every result is kept. Results keep their original index, so the
     * output can be sparse.
     */
    public static e_2 filterArray(final e_2 array, s.c_2 evaluator, i_2 callback, Boolean stopValue, Boolean keepValue) {
        final e_2 filtered = new e_2();
        Iterator iterator = array.s();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (array.y(index)) {
                p_2 result = callback.a(evaluator, Arrays.asList(new p_2[]{array.q(index), new h_2((double) index), array}));
                if (result.k().equals(stopValue)) {
                    break;
                }
                if (keepValue == null || result.k().equals(keepValue)) {
                    filtered.w(index, result);
                }
            }
        }
        return filtered;
    }

    /**
     * A true z reduces from left to right and a false z from right to left. Without an initial
     * value, an empty array throws. Otherwise the element at the start index becomes the seed and
     * the loop begins one step later.
     */
    public static p_2 reduceArray(e_2 array, s.c_2 evaluator, List list, boolean z) {
        p_2 accumulator;
        e4_2.i("reduce", 1, list);
        e4_2.j("reduce", 2, list);

        p_2 callbackValue = evaluator.b((p_2) list.get(0));

        if (!(callbackValue instanceof i_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }

        if (list.size() == 2) {
            accumulator = evaluator.b((p_2) list.get(1));

            if (accumulator instanceof g_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (!(array.p() == 0)) {
                accumulator = null;
            } else {
                throw new IllegalStateException("Empty array with no initial value error");
            }
        }
        i_2 callback = (i_2) callbackValue;
        int length = array.p();
        int i = z ? 0 : length - 1;
        final int end = z ? length - 1 : 0;
        final int step = true == z ? 1 : -1;
        if (accumulator == null) {
            accumulator = array.q(i);
            i += step;
        }
        // (end - i) * step >= 0 covers both directions. Example: length 3 with z false visits 1,
        // then 0, and stops at -1.
        while ((end - i) * step >= 0) {
            if (array.y(i)) {
                accumulator = callback.a(evaluator, Arrays.asList(new p_2[]{accumulator, array.q(i), new h_2((double) i), array}));
                if (accumulator instanceof g_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += step;
        }
        return accumulator;
    }
}

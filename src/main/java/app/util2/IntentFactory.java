/*
 * Builds the intents the app uses to open system settings, the dialer, a URL, the payment web view
 * and its main activities, and holds small formatting, animator and lifecycle helpers. Every
 * method is static. The Protector, Carer and Sign intents start and clear a new task, while
 * payIntent only clears activities above its target. Shared state is a lazily made DecimalFormat
 * used by snapToGrid and a one-entry instant-app cache keyed by application context.
 */
package app.util2;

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

import app.result.ResultListener;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.carer.CarerActivity;
import com.zalrinex.garnevan.ui.common.webview.PayWebViewActivity;
import com.zalrinex.garnevan.ui.protector.ProtectorActivity;
import com.zalrinex.garnevan.ui.sign.SignActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;



import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Static helpers for intents, formatting and animators.
 */
public final class IntentFactory {
    /**
     * Application context whose instant-app answer is held in isInstantApp; isInstantApp2 replaces
     * both together.
     */
    public static Context appContext;
    public static Boolean isInstantApp;
    public static DecimalFormat decimalFormat;

    public static final IntentFactory instance = new IntentFactory();

    /**
     * Snaps the x position f2 to a step of f across the view's width and offsets it by the view's
     * Integer tag, which must be set. The result is tag - (1 - snapped fraction), kept to two
     * decimals. Example: left 100, width 200, f2 160, f 0.25, tag 2 gives fraction 0.3; 0.3/0.25 =
     * 1.2 rounds to 1, so the snapped fraction is 0.25 and the result is 2 - 0.75 = 1.25.
     */
    public static float snapToGrid(android.view.View view, float f, float f2) {
        String string;
        if (decimalFormat == null) {
            // English symbols with '.' as the separator keep the formatted text parseable by
            // Float.parseFloat in any default locale.
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);

            decimalFormatSymbols.setDecimalSeparator('.');

            decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
        }

        string = decimalFormat.format((f2 - view.getLeft()) / ((float) view.getWidth()));

        return (float) Float.parseFloat(decimalFormat.format(((float) ((Integer) view.getTag()).intValue()) - (((float) 1) - (((float) Math.round(Float.parseFloat(string) / f)) * f))));
    }

    public static Intent appSettingsIntent(Context context) {
        var intent_ = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder stringBuilder_ = new StringBuilder();

        intent_.setData(Uri.parse(stringBuilder_.append("package:").append(context.getPackageName()).toString()));

        return intent_;
    }

    public static final Intent dialIntent(String phoneNumber) {
        StringBuilder stringBuilder_ = new StringBuilder("tel:");

        return new Intent("android.intent.action.DIAL",
                Uri.parse(stringBuilder_.append(phoneNumber == null ? "" : phoneNumber).toString()));
    }

    public static final Intent viewUrlIntent(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        // guessUrl fills in a missing scheme; if the result is still not a valid URL the method
        // returns null, so callers must check before starting an activity.
        var guessedUrl_ = URLUtil.guessUrl(url);

        return URLUtil.isValidUrl(guessedUrl_) ? new Intent("android.intent.action.VIEW", Uri.parse(guessedUrl_)) : null;
    }

    public static void observeResults(Fragment fragment, Pair... pairs) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        for (Pair pairObject_ : pairs) {
            // The first element of each pair is the request key; binding the listener to the view
            // lifecycle owner removes it when the view is destroyed, so this must run once the
            // fragment's view exists.
            fragment.getParentFragmentManager().setFragmentResultListener((String) pairObject_.getFirst(), fragment.getViewLifecycleOwner(), new ResultListener(pairObject_, 4));
        }
    }

    /**
     * Makes the set last as long as its longest child by prepending a no-op animator whose
     * duration is the largest startDelay + duration; for example, children of 100+300 and 0+250
     * give a 400 ms filler. The list is changed in place and must accept add.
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
            throw new IllegalStateException();
        }
    }

    /**
     * Synchronized so the two cache fields are read and written as a pair; the cache is used only
     * when the same application context asked last.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        var applicationContext_ = context.getApplicationContext();

        if (appContext != null && isInstantApp != null && appContext == applicationContext_) {
            return isInstantApp;
        }

        // Cleared before the query so that, if the query throws, no old answer stays paired with
        // the cached context and the next call asks again.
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

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("memKey", memKey_);
        intent.putExtra("estNo", intValue);

        return intent;
    }

    /**
     * Clamps value to [0, max] and returns it if it is an exact multiple of step, otherwise
     * returns step itself. Example: value 7.5, max 5, step 2 clamps to 5, and 5 % 2 = 1, so 2 is
     * returned; value -3 clamps to 0, which is returned.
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

    // The names the result handlers read the same popup result under.
    public static final String getResult(Bundle bundle) {
        return getResultPopup(bundle);
    }

    public static final String getResultAction(Bundle bundle) {
        return getResultPopup(bundle);
    }

    public static final Intent protectorIntent(Context context, MemKey memKey_, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(memKey_, "memKey");

        var intent_ = new Intent(context, ProtectorActivity.class);

        // FLAG_ACTIVITY_NEW_TASK and CLEAR_TASK with CLEAR_TOP make this activity the only one in the task.
        intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent_.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent_.putExtra("memKey", memKey_);

        // Extras from the given intent are copied after memKey, so a memKey extra in that intent
        // replaces this one.
        if (intent != null) {
            intent_.putExtras(intent);
        }
        return intent_;
    }

    public static Intent carerIntent(Context context_, MemKey memKey_, boolean firstLogin_, Intent intent_, int i) {
        // Bit 2 of i forces firstLogin to false and bit 4 drops the extra intent; for example, i =
        // 6 ignores both arguments and i = 0 uses both.
        boolean z = (i & 2) != 0 ? false : firstLogin_;
        Intent intent = (i & 4) != 0 ? null : intent_;

        Intrinsics.checkNotNullParameter(memKey_, "memKey");

        var intent_obj = new Intent(context_, CarerActivity.class);

        intent_obj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent_obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent_obj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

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
            var existingScope_ = (LifecycleCoroutineScopeImpl) lifecycle_.getInternalScopeRef().get();

            if (existingScope_ != null) {
                return existingScope_;
            }

            // A SupervisorJob keeps one failed child from cancelling the others, and
            // Main.immediate runs work at once when the caller is already on the main thread.
            var context_ = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());

            var newScope_ = new LifecycleCoroutineScopeImpl(lifecycle_, context_);

            if (lifecycle_.getInternalScopeRef().compareAndSet(null, newScope_)) {
                // Only the thread whose compareAndSet wins registers the scope. Scopes built by losing
                // threads are dropped without being started.
                newScope_.register();

                return newScope_;
            }
        }
    }

    public static Intent signIntent(Context context_) {
        var signIntent = new Intent(context_, SignActivity.class);

        signIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        signIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        signIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return signIntent;
    }

}

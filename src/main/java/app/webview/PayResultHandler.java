/*
 * Callback over a result bundle that ends the payment web activity when the result, read through
 * IntentFactory.getResult, is "RESULT_DISMISS"; any other result, including none, leaves the
 * screen open.
 */
package app.webview;

import android.app.Activity;
import android.os.Bundle;

import com.zalrinex.garnevan.ui.common.webview.PayWebViewActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.util2.IntentFactory;

public final class PayResultHandler implements Function1<Bundle, Unit> {

    // The screen whose resultBack this handler stands for.
    public final Object receiver;


    /**
     * The receiver must be a PayWebViewActivity; invoke casts to it and fails with
     * ClassCastException on anything else.
     */
    public PayResultHandler(Object obj) {
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Bundle bundle) {
        Bundle resultBundle = bundle;
        // A null bundle throws here, before the cast.
        Intrinsics.checkNotNullParameter(resultBundle, "p0");
        Activity activity = (PayWebViewActivity) this.receiver;
        int i = PayWebViewActivity.NO_VALUE;
        Objects.requireNonNull(activity);
        if (Intrinsics.areEqual(IntentFactory.getResult(resultBundle), "RESULT_DISMISS")) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

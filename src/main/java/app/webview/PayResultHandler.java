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

public final class PayResultHandler extends FunctionReference implements Function1<Bundle, Unit> {

    public PayResultHandler(Object obj) {
        super(1, obj, PayWebViewActivity.class, "resultBack", "resultBack(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Bundle bundle) {
        Bundle resultBundle = bundle;
        Intrinsics.checkNotNullParameter(resultBundle, "p0");
        Activity activity = (PayWebViewActivity) this.receiver;
        int i = PayWebViewActivity.NO_VALUE;
        Objects.requireNonNull(activity);
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(resultBundle), "RESULT_DISMISS")) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

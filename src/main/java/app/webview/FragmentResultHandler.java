package app.webview;

import android.os.Bundle;

import androidx.activity.n_2;

import com.zalrinex.garnevan.ui.common.webview.WebViewFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import util.IntentFactory;

public final class FragmentResultHandler extends FunctionReference implements Function1<Bundle, Unit> {
    public FragmentResultHandler(Object obj) {
        super(1, obj, WebViewFragment.class, "resultBack", "resultBack(Landroid/os/Bundle;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Bundle bundle) {
        Bundle resultBundle = bundle;
        Intrinsics.checkNotNullParameter(resultBundle, "p0");
        WebViewFragment fragment = (WebViewFragment) this.receiver;
        int i = WebViewFragment.NO_VALUE;
        Objects.requireNonNull(fragment);
        if (Intrinsics.areEqual(IntentFactory.getResult(resultBundle), "RESULT_DISMISS")) {
            n_2.l(fragment).n();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback over a result bundle that closes a web view fragment's screen when the result says
 * dismiss. invoke reads the result through IntentFactory.getResult and, on "RESULT_DISMISS", pops
 * the fragment's navigation back stack by one step.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.ui.common.webview.WebViewFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.util2.IntentFactory;

public final class FragmentResultHandler implements Function1<Bundle, Unit> {

    // The screen whose resultBack this handler stands for.
    public final Object receiver;

    /**
     * The receiver must be a WebViewFragment; invoke casts it and throws ClassCastException for
     * any other type.
     */
    public FragmentResultHandler(Object obj) {
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Bundle bundle) {
        Bundle resultBundle = bundle;
        Intrinsics.checkNotNullParameter(resultBundle, "p0");
        WebViewFragment fragment = (WebViewFragment) this.receiver;
        int i = WebViewFragment.NO_VALUE;
        Objects.requireNonNull(fragment);
        // areEqual is null-safe, so a missing result matches nothing and the screen stays; Unit is
        // returned either way.
        if (Intrinsics.areEqual(IntentFactory.getResult(resultBundle), "RESULT_DISMISS")) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}

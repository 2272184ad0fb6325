/*
 * Function reference to the splash fragment's resultVerUpdateForce handler for a forced-update
 * dialog result. Cancel and negative both finish the host activity, and positive opens the store.
 * A null or unknown result does nothing.
 */
package app.splash;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.splash.SplashFragment;

import app.util2.IntentFactory;

import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ResultVerUpdateForceHandler extends FunctionReferenceImpl implements Function1 {
    public ResultVerUpdateForceHandler(Object obj) {
        // Binds the given fragment as the receiver and records the target name and JVM signature
        // for the one-argument reference.
        super(1, obj, SplashFragment.class, "resultVerUpdateForce", "resultVerUpdateForce(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SplashFragment splashFragment = (SplashFragment) this.receiver;
        Objects.requireNonNull(splashFragment);
        String result = IntentFactory.getResult(bundle);
        if (result != null) {
            // Each hash case is confirmed with equals, so a different string with the same hash
            // reaches break and does nothing.
            switch (result.hashCode()) {
                case 219347164:
                    if (result.equals("RESULT_CANCEL")) {
                        splashFragment.requireActivity().finish();
                        break;
                    }
                    break;
                case 1210208219:
                    if (result.equals("RESULT_POSITIVE")) {
                        splashFragment.openPlayStore();
                        break;
                    }
                    break;
                case 1383514647:
                    if (result.equals("RESULT_NEGATIVE")) {
                        splashFragment.requireActivity().finish();
                        break;
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}

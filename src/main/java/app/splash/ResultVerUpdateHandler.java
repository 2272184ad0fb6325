/*
 * Function reference to the splash fragment's resultVerUpdate handler for an optional update
 * dialog result. It reads the dialog result from the bundle. For cancel or negative, it moves the
 * splash view model on to checkVer() of its current state. Any exception from that step becomes an
 * error state through tryError.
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

public final class ResultVerUpdateHandler extends FunctionReferenceImpl implements Function1 {
    public ResultVerUpdateHandler(Object obj) {
        super(1, obj, SplashFragment.class, "resultVerUpdate", "resultVerUpdate(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SplashFragment splashFragment = (SplashFragment) this.receiver;
        Objects.requireNonNull(splashFragment);
        // Stays null until the version check runs, then holds Unit on success or a failure wrapper
        // on exception.
        Object outcome = null;
        String result = IntentFactory.getResult(bundle);
        if (result != null) {
            // Positive opens the store; cancel and negative fall through to the version check
            switch (result.hashCode()) {
                case 219347164:
                    if (result.equals("RESULT_CANCEL")) {
                        break;
                    }
                    // A hash match whose equals test fails returns at once, the same as the
                    // default case.
                    return Unit.INSTANCE;
                case 1210208219:
                    if (result.equals("RESULT_POSITIVE")) {
                        splashFragment.openPlayStore();
                    }
                    return Unit.INSTANCE;
                case 1383514647:
                    if (result.equals("RESULT_NEGATIVE")) {
                        break;
                    }
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
            // The view model comes from the fragment's lazy holder, which creates it on first
            // access.
            SplashViewModel splashViewModel = (SplashViewModel) splashFragment.viewModelLazy.getValue();
            Objects.requireNonNull(splashViewModel);
            // Works like Kotlin runCatching: any Throwable from checkVer or setValue is caught and
            // wrapped rather than propagated.
            try {
                splashViewModel.state.setValue(splashViewModel.getState().checkVer());
                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            // The exception is unwrapped only for a failure; on success error is null and state is
            // left as checkVer set it.
            Throwable error = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
            if (error != null) {
                splashViewModel.state.setValue(splashViewModel.getState().tryError(error));
            }
        }
        return Unit.INSTANCE;
    }
}

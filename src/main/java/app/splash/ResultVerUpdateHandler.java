package app.splash;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.splash.SplashFragment;

import dialog.IntentFactory;

import java.util.Objects;

/**
 * Bound callback for the fragment's non-forced version-update dialog result; the constructor
 * passes the receiver plus the method name and JVM signature it stands for.
 */
public final class ResultVerUpdateHandler extends kc.h_2 implements jc.l_2 {
    public ResultVerUpdateHandler(Object obj) {
        super(obj, SplashFragment.class, "resultVerUpdate", "resultVerUpdate(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        vc.h_2.h(bundle, "p0");
        SplashFragment splashFragment = (SplashFragment) this.p;
        Objects.requireNonNull(splashFragment);
        Object outcome = null;
        String result = IntentFactory.getResult(bundle);
        if (result != null) {
            // Positive opens the store; cancel and negative fall through to the version check
            switch (result.hashCode()) {
                case 219347164:
                    if (result.equals("RESULT_CANCEL")) {
                        break;
                    }
                    // An unrecognised result ends the call here and skips the version check.
                    return zb.o_2.a;
                case 1210208219:
                    if (result.equals("RESULT_POSITIVE")) {
                        // Falls through to the return below, so choosing update never re-runs the
                        // version check.
                        splashFragment.openPlayStore();
                    }
                    return zb.o_2.a;
                case 1383514647:
                    if (result.equals("RESULT_NEGATIVE")) {
                        break;
                    }
                    return zb.o_2.a;
                default:
                    return zb.o_2.a;
            }
            // Reached only for cancel or negative: the user declined the optional update, so
            // startup moves on by re-checking the version state.
            SplashViewModel splashViewModel = (SplashViewModel) splashFragment.viewModelLazy.getValue();
            Objects.requireNonNull(splashViewModel);
            try {
                splashViewModel.state.setValue(splashViewModel.getState().checkVer());
                outcome = zb.o_2.a;
            } catch (Throwable e) {
                // Any failure from checkVer is captured as a result value rather than thrown, so
                // the fragment callback never propagates it.
                outcome = f.d_2.g(e);
            }
            Throwable error = zb.j_2.a(outcome);
            // A failed check is turned into an error state instead of leaving the previous state
            // in place.
            if (error != null) {
                splashViewModel.state.setValue(splashViewModel.getState().tryError(error));
            }
        }
        return zb.o_2.a;
    }
}

package app.splash;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.splash.SplashFragment;

import dialog.IntentFactory;

import java.util.Objects;

/**
 * Bound callback for the forced-update dialog; declining is not allowed to continue startup.
 */
public final class ResultVerUpdateForceHandler extends kc.h_2 implements jc.l_2 {
    public ResultVerUpdateForceHandler(Object obj) {
        super(obj, SplashFragment.class, "resultVerUpdateForce", "resultVerUpdateForce(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        vc.h_2.h(bundle, "p0");
        SplashFragment splashFragment = (SplashFragment) this.p;
        Objects.requireNonNull(splashFragment);
        String result = IntentFactory.getResult(bundle);
        if (result != null) {
            switch (result.hashCode()) {
                case 219347164:
                    if (result.equals("RESULT_CANCEL")) {
                        // Cancel and negative both close the hosting activity, because the app
                        // cannot run without the required update.
                        splashFragment.S().finish();
                        break;
                    }
                    break;
                case 1210208219:
                    if (result.equals("RESULT_POSITIVE")) {
                        // Positive only opens the store; the activity stays open behind it.
                        splashFragment.openPlayStore();
                        break;
                    }
                    break;
                case 1383514647:
                    if (result.equals("RESULT_NEGATIVE")) {
                        splashFragment.S().finish();
                        break;
                    }
                    // Unknown or null results do nothing, leaving the dialog outcome unhandled.
                    break;
            }
        }
        return zb.o_2.a;
    }
}

/*
 * Carries the single required careNo navigation argument, with equality based on its value and a
 * reader that builds it from a Bundle.
 */
package caring;

import android.os.Bundle;

import app.bell.BundleArgsKt;

import androidx.navigation.NavArgs;


public final class CaringFragmentArgs implements NavArgs {
    public final int careNo;

    public CaringFragmentArgs(int careNo) {
        this.careNo = careNo;
    }

    /**
     * Two instances are equal exactly when their care numbers match, which keeps equals consistent
     * with hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaringFragmentArgs)) {
            return false;
        }
        return this.careNo == ((CaringFragmentArgs) other).careNo;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.careNo);
    }

    @Override
    public final String toString() {
        // careNo 7 gives "CarIngFragmentArgs(careNo=7)".
        return new StringBuilder("CarIngFragmentArgs(careNo=").append(this.careNo).append(')').toString();
    }

    public static final CaringFragmentArgs fromBundle(Bundle bundle) {
        // When BundleArgsKt.containsArgument does not accept the bundle for "careNo", there is no
        // default to fall back on, so IllegalArgumentException is thrown instead.
        if (BundleArgsKt.containsArgument(bundle, "bundle", CaringFragmentArgs.class, "careNo")) {
            return new CaringFragmentArgs(bundle.getInt("careNo"));
        }
        throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
    }
}

/*
 * Holds the single careNo navigation argument for the caring screen and rebuilds it from a Bundle.
 * Equality, hash code and text all depend only on careNo, so two instances with the same number
 * are interchangeable.
 */
package caring2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CarIngFragmentArgs implements NavArgs {
    public final int careNo;

    public CarIngFragmentArgs(int i) {
        this.careNo = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CarIngFragmentArgs) {
                return this.careNo == ((CarIngFragmentArgs) obj).careNo;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.careNo);
    }

    @Override
    public final String toString() {
        return "CarIngFragmentArgs(careNo=" + this.careNo + ')';
    }

    public static final CarIngFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CarIngFragmentArgs.class.getClassLoader());
        // The key must be present because the argument has no default, so a bundle without careNo
        // fails here instead of quietly yielding 0.
        if (bundle.containsKey("careNo")) {
            return new CarIngFragmentArgs(bundle.getInt("careNo"));
        }
        throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
    }
}

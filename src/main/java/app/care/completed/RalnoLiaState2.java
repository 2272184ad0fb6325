/*
 * Navigation arguments for the screen, carrying a single careNo, with value equality on that
 * number.
 */
package app.care.completed;

import android.os.Bundle;

import app.bell.BundleArgsKt;

public final class RalnoLiaState2 implements androidx.navigation.NavArgs {
    public final int careNo;

    public RalnoLiaState2(int careNo) {
        this.careNo = careNo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalnoLiaState2)) {
            return false;
        }
        return careNo == ((RalnoLiaState2) obj).careNo;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(careNo);
    }

    @Override
    public final String toString() {
        return "RalnoLiaFragmentArgs(careNo=" + careNo + ')';
    }

    /**
     * Rebuilds the arguments from a Bundle and throws IllegalArgumentException when
     * containsArgument reports careNo absent, since the argument has no default value.
     */
    public static final RalnoLiaState2 fromBundle(Bundle bundle) {
        if (!BundleArgsKt.containsArgument(bundle,
                "bundle",
                RalnoLiaState2.class,
                "careNo"
        )) {
            throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
        }
        // Read as an int, so a stored careNo of 5 yields RalnoLiaState2(5), which equals any other
        // instance holding 5.
        return new RalnoLiaState2(bundle.getInt("careNo"));
    }
}

/*
 * Holds the single integer navigation argument estNo for the estimate detail screen, read from a
 * Bundle, with value-based equality.
 */
package app.estimate.detail;

import android.os.Bundle;

import app.bell.BundleArgsKt;

public final class EstDetailFragmentArgs implements androidx.navigation.NavArgs {

    public final int estNo;

    public EstDetailFragmentArgs(int estNo) {
        this.estNo = estNo;
    }

    /**
     * Throws IllegalArgumentException when BundleArgsKt.containsArgument reports no estNo entry,
     * because the argument has no default; otherwise it reads the value with getInt.
     */
    public static EstDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgsKt.containsArgument(
                bundle, "bundle", EstDetailFragmentArgs.class, "estNo")
        ) {
            throw new IllegalArgumentException(
                "Required argument \"estNo\" is missing and does not have an android:defaultValue"
            );
        } else {
            return new EstDetailFragmentArgs(
                bundle.getInt("estNo")
            );
        }
    }

    /**
     * Equality and hashCode both use only estNo, so two instances with the same number are
     * interchangeable as keys.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof EstDetailFragmentArgs)) {
            return false;
        } else {
            return estNo == ((EstDetailFragmentArgs) o).estNo;
        }
    }

    public int hashCode() {
        return Integer.hashCode(estNo);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(
            "EstDetailFragmentArgs(estNo="
        );
        builder.append(estNo);
        builder.append(')');
        return builder.toString();
    }
}

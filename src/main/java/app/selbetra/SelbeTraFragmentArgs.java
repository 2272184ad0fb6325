/*
 * Holds the required careNo navigation argument. fromBundle reads it from a Bundle and throws
 * IllegalArgumentException when the key is absent, because the argument has no default. equals,
 * hashCode and toString depend only on careNo.
 */
package app.selbetra;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.bell.BundleArgsKt;

public final class SelbeTraFragmentArgs implements NavArgs {
    public final int careNo;

    public SelbeTraFragmentArgs(int i) {
        this.careNo = i;
    }

    public static final SelbeTraFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgsKt.containsArgument(bundle, "bundle", SelbeTraFragmentArgs.class, "careNo")) {
            throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
        }
        // getInt runs only after the presence check, so a missing key never silently becomes 0.
        return new SelbeTraFragmentArgs(bundle.getInt("careNo"));
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SelbeTraFragmentArgs) && this.careNo == ((SelbeTraFragmentArgs) other).careNo;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.careNo);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SelbeTraFragmentArgs(careNo=");
        return builder.append(this.careNo).append(')').toString();
    }
}

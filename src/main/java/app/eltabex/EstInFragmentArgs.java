/*
 * Holds the single required navigation argument careNo and rebuilds it from a Bundle. Equality,
 * hashing and the string form all depend on careNo alone.
 */
package app.eltabex;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bell.BundleArgsKt;

public final class EstInFragmentArgs implements NavArgs {
    public final int careNo;

    public EstInFragmentArgs(int careNo) {
        this.careNo = careNo;
    }

    public static final EstInFragmentArgs fromBundle(Bundle bundle) {
        // A missing key is rejected here, because getInt would otherwise return 0, which would
        // look like a valid careNo.
        if (!BundleArgsKt.containsArgument(bundle, "bundle", EstInFragmentArgs.class, "careNo")) {
            throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
        }
        return new EstInFragmentArgs(bundle.getInt("careNo"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstInFragmentArgs)) {
            return false;
        }
        return this.careNo == ((EstInFragmentArgs) obj).careNo;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.careNo);
    }

    @Override
    public String toString() {
        return "EstInFragmentArgs(careNo=" + this.careNo + ')';
    }
}

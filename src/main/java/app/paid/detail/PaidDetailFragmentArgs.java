/*
 * Navigation arguments for the paid-detail screen, holding one required integer, paidNo.
 * fromBundle reads it from a Bundle and throws IllegalArgumentException when the key is absent.
 * Equality and hash code depend on paidNo alone.
 */
package app.paid.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bell.BundleArgsKt;

public final class PaidDetailFragmentArgs implements NavArgs {
    public final int paidNo;

    public PaidDetailFragmentArgs(int i) {
        this.paidNo = i;
    }

    public static final PaidDetailFragmentArgs fromBundle(Bundle bundle) {
        // The key is checked first because getInt returns 0 for a missing key, which would hide
        // the absence.
        if (BundleArgsKt.containsArgument(bundle, "bundle", PaidDetailFragmentArgs.class, "paidNo")) {
            return new PaidDetailFragmentArgs(bundle.getInt("paidNo"));
        }
        throw new IllegalArgumentException("Required argument \"paidNo\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaidDetailFragmentArgs) || this.paidNo != ((PaidDetailFragmentArgs) obj).paidNo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.paidNo);
    }

    @Override
    public final String toString() {
        return "PaidDetailFragmentArgs(paidNo=" + this.paidNo + ')';
    }
}

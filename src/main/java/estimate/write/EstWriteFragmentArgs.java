/*
 * Navigation arguments for the estimate write screen: two required ints, estNo and careNo.
 * fromBundle reads them from a Bundle, and equality and hashing compare both values. fromBundle
 * checks estNo first and throws IllegalArgumentException naming whichever key is missing.
 */
package estimate.write;

import android.os.Bundle;

import app.bell.BundleArgsKt;

import androidx.navigation.NavArgs;

public final class EstWriteFragmentArgs implements NavArgs {
    public static final EstWriteFragmentArgs fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle;
        // Presence is checked before getInt because getInt returns 0 for an absent key, which
        // would look like a real 0.
        if (!BundleArgsKt.containsArgument(bundle2, "bundle", EstWriteFragmentArgs.class, "estNo")) {
            throw new IllegalArgumentException("Required argument \"estNo\" is missing and does not have an android:defaultValue");
        }
        int i = bundle2.getInt("estNo");
        // The same presence check for careNo keeps a missing value from silently becoming 0.
        if (bundle2.containsKey("careNo")) {
            return new EstWriteFragmentArgs(i, bundle2.getInt("careNo"));
        }
        throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        // For example, estNo 5 and careNo 12 give "EstWriteFragmentArgs(estNo=5, careNo=12)".
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("EstWriteFragmentArgs(estNo=");
        StringBuilder append2 = append.append(this.estNo);
        StringBuilder append3 = append2.append(", careNo=");
        StringBuilder append4 = append3.append(this.careNo).append(')');
        return append4.toString();
    }

    public EstWriteFragmentArgs(int i, int i2) {
        this.estNo = i;
        this.careNo = i2;
    }

    @Override
    public final int hashCode() {
        // For example, (5, 12) hashes to 5*31+12 = 167. Using the same two fields as equals keeps
        // equal objects at equal hashes.
        return ((Integer.hashCode(this.estNo) * 31) + Integer.hashCode(this.careNo));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type is never equal.
        if (!(other instanceof EstWriteFragmentArgs)) {
            return false;
        }
        EstWriteFragmentArgs that = (EstWriteFragmentArgs) other;
        if (this.estNo != that.estNo) {
            return false;
        }
        if (this.careNo != that.careNo) {
            return false;
        }
        return true;
    }

    public final int estNo;
    public final int careNo;
}

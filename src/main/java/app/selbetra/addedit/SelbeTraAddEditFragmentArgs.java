/*
 * Holds the two int navigation arguments of the SelbeTra add/edit screen. fromBundle reads them
 * from a Bundle, and equals, hashCode and toString all work on both values.
 */
package app.selbetra.addedit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SelbeTraAddEditFragmentArgs implements NavArgs {
    public final int careNo;
    public final int selbeTraNo;


    public static final SelbeTraAddEditFragmentArgs fromBundle(Bundle bundle) {
        // Both keys are required, and a missing one throws IllegalArgumentException. careNo is
        // checked through BundleArgsKt.containsArgument, while selbeTraNo uses containsKey.
        if (!app.bell.BundleArgsKt.containsArgument(bundle, "bundle", app.selbetra.addedit.SelbeTraAddEditFragmentArgs.class, "careNo")) {
            throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
        }
        // getInt returns 0 for a missing key, so the presence checks are what stop a missing
        // argument from being read as 0.
        int careNo = bundle.getInt("careNo");
        if (!bundle.containsKey("selbeTraNo")) {
            throw new IllegalArgumentException("Required argument \"selbeTraNo\" is missing and does not have an android:defaultValue");
        }
        int selbeTraNo = bundle.getInt("selbeTraNo");
        return new app.selbetra.addedit.SelbeTraAddEditFragmentArgs(careNo, selbeTraNo);
    }


    @Override
    public final String toString() {
        // careNo 2 and selbeTraNo 3 give SelbeTraAddEditFragmentArgs(careNo=2, selbeTraNo=3).
        return new StringBuilder("SelbeTraAddEditFragmentArgs(careNo=").append(careNo).append(", selbeTraNo=").append(selbeTraNo).append(')').toString();
    }

    public SelbeTraAddEditFragmentArgs(int careNo2, int selbeTraNo2) {
        this.careNo = careNo2;
        this.selbeTraNo = selbeTraNo2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.selbetra.addedit.SelbeTraAddEditFragmentArgs)) {
            return false;
        }
        SelbeTraAddEditFragmentArgs other = (SelbeTraAddEditFragmentArgs) obj;
        // Two instances are equal only when both careNo and selbeTraNo match, which keeps equals
        // consistent with hashCode.
        if (careNo != other.careNo) {
            return false;
        }
        return selbeTraNo == other.selbeTraNo;
    }

    @Override
    public final int hashCode() {
        // For example careNo 2 and selbeTraNo 3 give 2*31+3 = 65.
        int result = Integer.hashCode(careNo) * 31;
        return Integer.hashCode(selbeTraNo) + result;
    }

}

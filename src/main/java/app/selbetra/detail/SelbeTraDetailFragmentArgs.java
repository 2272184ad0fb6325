package app.selbetra.detail;

import android.os.Bundle;

import app.bell.BundleArgsKt;

import androidx.navigation.NavArgs;


/**
 * Navigation arguments for the detail screen. Equality and hash use selbeTraNo only.
 */
public final class SelbeTraDetailFragmentArgs implements NavArgs {
    public final int selbeTraNo;

    public static final SelbeTraDetailFragmentArgs fromBundle(Bundle bundle) {
        // selbeTraNo has no default, so a bundle without it is rejected instead of reading 0.
        if (!BundleArgsKt.containsArgument(bundle, "bundle", SelbeTraDetailFragmentArgs.class, "selbeTraNo")) {
            throw new IllegalArgumentException("Required argument \"selbeTraNo\" is missing and does not have an android:defaultValue");
        }
        int selbeTraNo = bundle.getInt("selbeTraNo");
        return new SelbeTraDetailFragmentArgs(selbeTraNo);
    }

    public SelbeTraDetailFragmentArgs(int selbeTraNo) {
        this.selbeTraNo = selbeTraNo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelbeTraDetailFragmentArgs)) {
            return false;
        }
        return this.selbeTraNo == ((SelbeTraDetailFragmentArgs) obj).selbeTraNo;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.selbeTraNo);
    }

    @Override
    public final String toString() {
        // For example, selbeTraNo 5 prints SelbeTraDetailFragmentArgs(selbeTraNo=5).
        return new StringBuilder("SelbeTraDetailFragmentArgs(selbeTraNo=").append(this.selbeTraNo).append(')').toString();
    }
}

/*
 * Navigation argument holder for one int, careNo, read from a Bundle. Two instances are equal when
 * their careNo values match, and the hash is the int's own.
 */
package questdetail;

import android.os.Bundle;

import app.bell.BundleArgsKt;


public final class QstDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final int careNo;

    public QstDetailFragmentArgs(int careNo) {
        this.careNo = careNo;
    }

    public static final QstDetailFragmentArgs fromBundle(Bundle bundle) {
        // When BundleArgsKt.containsArgument reports careNo absent, this throws
        // IllegalArgumentException instead of reading getInt's default of 0.
        if (!BundleArgsKt.containsArgument(bundle, "bundle", QstDetailFragmentArgs.class, "careNo")) {
            throw new IllegalArgumentException("Required argument \"careNo\" is missing and does not have an android:defaultValue");
        } else {
            return new QstDetailFragmentArgs(bundle.getInt("careNo"));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof QstDetailFragmentArgs) && this.careNo == ((QstDetailFragmentArgs) obj).careNo;
    }

    public final int hashCode() {
        return Integer.hashCode(this.careNo);
    }

    public final String toString() {
        return "QstDetailFragmentArgs(careNo=" + this.careNo + ')';
    }
}

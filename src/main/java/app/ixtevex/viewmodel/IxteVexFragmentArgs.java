/*
 * Carries the single integer navigation argument carerNo and rebuilds it from a Bundle. fromBundle
 * demands the key and throws IllegalArgumentException when it is absent. equals and hashCode
 * depend only on carerNo.
 */
package app.ixtevex.viewmodel;

import android.os.Bundle;

import app.bell.BundleArgsKt;

/**
 * IxteVexFragment 인자
 */
public final class IxteVexFragmentArgs implements androidx.navigation.NavArgs {

    public final int carerNo;



    public IxteVexFragmentArgs(int carerNo) {
        this.carerNo = carerNo;
    }


    public static final IxteVexFragmentArgs fromBundle(Bundle bundle) {
        int carerNo;

        // Presence is checked first because Bundle.getInt returns 0 for a missing key, which would
        // pass silently as carer 0.
        if (BundleArgsKt.containsArgument(bundle, "bundle", IxteVexFragmentArgs.class, "carerNo")) {
            carerNo = bundle.getInt("carerNo");
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"carerNo\" is missing and does not have an android:defaultValue");
        }

        return new IxteVexFragmentArgs(carerNo);
    }


    @Override
    public String toString() {
        return "IxteVexFragmentArgs(carerNo=" + carerNo + ')';
    }


    @Override
    public int hashCode() {
        // Consistent with equals: two instances with the same carerNo hash alike.
        return Integer.hashCode(carerNo);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof IxteVexFragmentArgs))
            return false;

        IxteVexFragmentArgs that = (IxteVexFragmentArgs) other;
        return carerNo == that.carerNo;
    }
}

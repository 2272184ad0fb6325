/*
 * A value-type args class holding one int. fromBundle delegates all bundle reading and checking to
 * SelbeTraDetailFragmentArgs and keeps only its selbeTraNo.
 */
package app.selbetra.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the care-note detail screens under the name the detail fragments and
 * the bell's ClickHandler use; the bundle is read by SelbeTraDetailFragmentArgs (selbeTraNo is
 * required).
 */
public final class SelbeTraDetailArgs implements NavArgs {
    public final int selbeTraNo;

    public static SelbeTraDetailArgs fromBundle(Bundle bundle) {
        // The fragment args are built first and their selbeTraNo copied, so this class never reads
        // the bundle itself.
        return new SelbeTraDetailArgs(SelbeTraDetailFragmentArgs.fromBundle(bundle).selbeTraNo);
    }

    public SelbeTraDetailArgs(int selbeTraNo) {
        this.selbeTraNo = selbeTraNo;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both use only selbeTraNo and agree with each other, so two args
        // for the same note are interchangeable as map keys. A subclass cannot break this because
        // the class is final.
        return obj instanceof SelbeTraDetailArgs && ((SelbeTraDetailArgs) obj).selbeTraNo == selbeTraNo;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(selbeTraNo);
    }

    @Override
    public String toString() {
        return "SelbeTraDetailArgs(selbeTraNo=" + selbeTraNo + ")";
    }
}

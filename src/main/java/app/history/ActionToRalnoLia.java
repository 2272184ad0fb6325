package app.history;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import g1.z_2;

/**
 * Navigation action to the care completed screen carrying the care number.
 */
public final class ActionToRalnoLia implements z_2 {
    public final int careNo;

    public ActionToRalnoLia(int careNo) {
        this.careNo = careNo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two actions are equal when their careNo matches.
        return this == obj || ((obj instanceof ActionToRalnoLia) && careNo == ((ActionToRalnoLia) obj).careNo);
    }

    @Override
    public final int b() {
        return R.id.action_my_history_to_care_completed;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(careNo);
    }

    @Override
    public final String toString() {
        return e0.b_2.a(android.support.v4.media.b_2.a("ActionMyHistoryToRalnoLia(careNo="), careNo, ')');
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The key "careNo" must match the name the destination reads.
        bundle.putInt("careNo", careNo);
        return bundle;
    }
}

/*
 * Navigation directions that carry one int, careNo, for the action
 * action_my_history_to_care_completed. getArguments packs it under the key "careNo". Equality and
 * hashing use careNo alone, so two instances with the same number compare equal.
 */
package app.history;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;

public final class ActionToRalnoLia implements NavDirections {
    public final int careNo;

    public ActionToRalnoLia(int careNo) {
        this.careNo = careNo;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionToRalnoLia) && careNo == ((ActionToRalnoLia) obj).careNo);
    }

    @Override
    public final int getActionId() {
        return R.id.action_my_history_to_care_completed;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(careNo);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionMyHistoryToRalnoLia(careNo=").append(careNo).append(')').toString();
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on every call, so callers can change it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putInt("careNo", careNo);
        return bundle;
    }
}

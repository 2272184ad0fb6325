/*
 * Describes the navigation action R.id.action_caring_to_care_completed together with the care
 * number it passes on; equality and hash depend only on careNo.
 */
package caring;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;


public final class ToRalnoLiaAction implements NavDirections {
    public final int careNo;

    public ToRalnoLiaAction(int careNo) {
        this.careNo = careNo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToRalnoLiaAction)) {
            return false;
        }
        return this.careNo == ((ToRalnoLiaAction) other).careNo;
    }

    @Override
    public final int getActionId() {
        return R.id.action_caring_to_care_completed;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, storing careNo under the key "careNo", the same key
        // CaringFragmentArgs.fromBundle reads.
        Bundle bundle = new Bundle();
        bundle.putInt("careNo", this.careNo);
        return bundle;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.careNo);
    }

    @Override
    public final String toString() {
        // e.g. careNo 12 gives "ActionCaringToRalnoLia(careNo=12)".
        return new StringBuilder("ActionCaringToRalnoLia(careNo=").append(this.careNo).append(')').toString();
    }
}

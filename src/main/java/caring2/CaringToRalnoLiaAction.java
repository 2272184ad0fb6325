/*
 * Describes the navigation from the caring screen to the care-completed action and carries careNo
 * in its arguments bundle, under the same key that CarIngFragmentArgs.fromBundle requires.
 */
package caring2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zalrinex.garnevan.R;

public final class CaringToRalnoLiaAction implements NavDirections {
    public final int careNo;

    public CaringToRalnoLiaAction(int i) {
        this.careNo = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CaringToRalnoLiaAction) {
                return this.careNo == ((CaringToRalnoLiaAction) obj).careNo;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        // NavController rejects this id when the current destination has no such action, which is
        // why ProgressVisibilityObserver checks the destination first.
        return R.id.action_caring_to_care_completed;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.careNo);
    }

    @Override
    public final String toString() {
        return "ActionCaringToRalnoLia(careNo=" + this.careNo + ')';
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A fresh bundle is built on each call, so changes made to one returned bundle do not
        // reach the next.
        bundle.putInt("careNo", this.careNo);
        return bundle;
    }
}

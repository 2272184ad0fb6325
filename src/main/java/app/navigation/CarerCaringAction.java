/*
 * Navigation directions for the global carer caring action, carrying one int argument, careNo.
 * getArguments packs it into a new Bundle under the key careNo on each call. equals and hashCode
 * depend only on careNo, so two instances with the same number compare equal.
 */
package app.navigation;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;


public final class CarerCaringAction implements NavDirections {
    public final int careNo;

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalCarerCaring(careNo=").append(this.careNo).append(')').toString();
    }

    public CarerCaringAction(int careNo) {
        this.careNo = careNo;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("careNo", this.careNo);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_carer_caring;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CarerCaringAction) && this.careNo == ((CarerCaringAction) other).careNo;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so careNo 7 hashes to 7.
        return Integer.hashCode(this.careNo);
    }
}

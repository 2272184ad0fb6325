/*
 * Navigation directions for the global protector question detail action, carrying one int
 * argument, careNo. getArguments packs it into a fresh Bundle under the key careNo on every call.
 * equals and hashCode use careNo alone, so two instances built with the same number compare equal.
 */
package app.navigation;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;


public final class ProtectorQstDetailAction implements NavDirections {
    public final int careNo;

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalProtectorQstDetail(careNo=").append(this.careNo).append(')').toString();
    }

    public ProtectorQstDetailAction(int careNo) {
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
        return R.id.action_global_protector_qst_detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ProtectorQstDetailAction) && this.careNo == ((ProtectorQstDetailAction) other).careNo;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so careNo 7 hashes to 7.
        return Integer.hashCode(this.careNo);
    }
}

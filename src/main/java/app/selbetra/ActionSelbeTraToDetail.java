package app.selbetra;

import android.os.Bundle;

import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;

/**
 * Navigation action to the care note detail screen, passing selbeTraNo as its only argument.
 */
public final class ActionSelbeTraToDetail implements NavDirections {
    public final int selbeTraNo;

    public ActionSelbeTraToDetail(int i) {
        this.selbeTraNo = i;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ActionSelbeTraToDetail) && this.selbeTraNo == ((ActionSelbeTraToDetail) other).selbeTraNo;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_care_note_to_detail;
    }

    @Override
    public final Bundle getArguments() {
        // The key "selbeTraNo" must match the argument name the detail screen reads.
        Bundle bundle = new Bundle();
        bundle.putInt("selbeTraNo", this.selbeTraNo);
        return bundle;
    }

    public int hashCode() {
        return Integer.hashCode(this.selbeTraNo);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionSelbeTraToDetail(selbeTraNo=");
        return builder.append(this.selbeTraNo).append(')').toString();
    }
}

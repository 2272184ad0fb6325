/*
 * Navigation direction for the move from the search screen to the detail screen. It carries one
 * long and two strings and turns them into the argument Bundle that the navigation component
 * passes to the destination. SearchViewModelFactory reads the same Bundle keys from the
 * SavedStateHandle when it builds SearchDetailViewModel, so the two must change together. Equality
 * and hashing cover the three arguments but not actionId, which is the same for every instance.
 */
package search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zalrinex.garnevan.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSearchMainToDetail implements NavDirections {

    public final long longTerm;

    public final String pttnCode;

    public final String pttnName;

    public final int actionId;

    public ActionSearchMainToDetail(long longTerm, String pttnCode, String pttnName) {
        this.longTerm = longTerm;
        this.pttnCode = pttnCode;
        this.pttnName = pttnName;
        // Resource id of the navigation action; the NavController looks it up in the graph to pick
        // the destination.
        actionId = R.id.action_search_main_to_detail;
    }

    @Override
    public int hashCode() {
        // Combines as ((hash(longTerm) * 31 + hash(pttnCode)) * 31 + hash(pttnName)); for longTerm
        // 1 the first step gives 31. Both strings are dereferenced here, so they must be non-null,
        // while equals compares them null-safely.
        int result = Long.hashCode(longTerm) * 31;
        result = (pttnCode.hashCode() + result) * 31;
        return pttnName.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionSearchMainToDetail(longterm=");
        builder.append(longTerm);
        builder.append(", pttncd=");
        builder.append(pttnCode);
        builder.append(", pttnname=");
        builder.append(pttnName);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionSearchMainToDetail)) {
            return false;
        }
        ActionSearchMainToDetail that = (ActionSearchMainToDetail) other;
        if (longTerm != that.longTerm) {
            return false;
        }
        if (!Intrinsics.areEqual(pttnCode, that.pttnCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(pttnName, that.pttnName)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the names the factory reads back: "longterm" as a Number, and
        // "pttncd" and "pttnname" as String.
        bundle.putLong("longterm", longTerm);
        bundle.putString("pttncd", pttnCode);
        bundle.putString("pttnname", pttnName);
        return bundle;
    }
}

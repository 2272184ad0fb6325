/*
 * Navigation directions from the pay-history screen to its detail screen, carrying one int
 * argument. getArguments packs paidNo under the key "paidNo". For example, new
 * PayHistoryToDetailAction(7) yields a bundle holding paidNo=7 and the action id
 * action_pay_history_to_detail.
 */
package app.paid.history;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.garnevan.R;

import androidx.navigation.NavDirections;

public final class PayHistoryToDetailAction implements NavDirections {

	public final int paidNo;

	@Override
	@NonNull
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();

		bundle.putInt("paidNo", paidNo);
		return bundle;
	}

	@Override
	@IdRes
	public final int getActionId() {
		return R.id.action_pay_history_to_detail;
	}

	@Override
	@NonNull
	public final String toString() {
		return "ActionPayHistoryToDetail(paidNo=" + paidNo + ')';
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		// Two actions are equal when they have the same paidNo, matching hashCode, which hashes
		// only that field.
		if (this != other) {
			return (other instanceof PayHistoryToDetailAction) && paidNo == ((PayHistoryToDetailAction) other).paidNo;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(paidNo);
	}

	public PayHistoryToDetailAction(int paidNo) {
		this.paidNo = paidNo;
	}
}

/*
 * Holds the memNo navigation argument for the password change screen and rebuilds it from a
 * Bundle. A missing key is rejected rather than defaulted.
 */
package app.pwfind;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bell.BundleArgsKt;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeFragmentArgs implements NavArgs {

	public final int memNo;

	@NonNull
	public static final ChangeFragmentArgs fromBundle(@NonNull Bundle bundle) {
		// The presence check comes first because getInt would silently return 0 for an absent key;
		// a bundle lacking memNo ends in IllegalArgumentException instead.
		if (!BundleArgsKt.containsArgument(bundle, "bundle", ChangeFragmentArgs.class, "memNo")) {
			throw new IllegalArgumentException("Required argument \"memNo\" is missing and does not have an android:defaultValue");
		} else {
			return new ChangeFragmentArgs(bundle.getInt("memNo"));
		}
	}

	@Override
	@NonNull
	public final String toString() {
		return "ChangeFragmentArgs(memNo=" + memNo + ')';
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (this != other) {
			// Equality and hashCode depend only on memNo, so two instances made from bundles
			// holding memNo=5 are equal.
			return other instanceof ChangeFragmentArgs && memNo == ((ChangeFragmentArgs) other).memNo;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(memNo);
	}

	public ChangeFragmentArgs(int memNo) {
		this.memNo = memNo;
	}
}

/*
 * Holds the two string navigation arguments of the id-find result screen, id and regDate, built
 * from a Bundle by fromBundle and compared by value. fromBundle rejects a missing key or a null
 * value for either argument, so instances built there always carry both strings. equals and
 * hashCode use both fields in the same order, so equal arguments hash alike.
 */
package app.sign.handlers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bell.BundleArgsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ResultArgs implements NavArgs {
    public final String id;

    public final String regDate;

    public ResultArgs(String id, String regDate) {
        this.id  = id;
        this.regDate = regDate;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once; otherwise both fields are compared with null-safe
        // equality.
        if (this == other) return true;

        if ((other instanceof ResultArgs) == false){
            return false;
        }

        ResultArgs args = (ResultArgs) other;

        if (Intrinsics.areEqual(this.id, args.id) == false) {
            return false;
        }

        if (Intrinsics.areEqual(this.regDate, args.regDate) == false) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as id * 31 + regDate; for id "a" (97) and regDate "b" (98) that
        // gives 97 * 31 + 98 = 3105.
        int idHash = id.hashCode();

        int hash = (idHash * 31 ) + regDate.hashCode();

        return hash;
    }

    public static ResultArgs fromBundle(Bundle bundle) {
        ResultArgs result;

        String id;

        String regDate;

        // Presence of id is checked through BundleArgsKt.containsArgument, while regDate below
        // uses Bundle.containsKey directly.
        if (BundleArgsKt.containsArgument(bundle, "bundle", ResultArgs.class, "id")){
            id = bundle.getString("id");

            // A key that is present but holds null is rejected just like a missing key, with a
            // different message.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("regDate") == false){
            throw new IllegalArgumentException("Required argument \"regDate\" is missing and does not have an android:defaultValue");
        }

        regDate = bundle.getString("regDate");
        if (regDate == null) {
            throw new IllegalArgumentException("Argument \"regDate\" is marked as non-null but was passed a null value.");
        }

        result = new ResultArgs(id, regDate);

        return result;
    }

    @Override
    public String toString() {
        // For id "a" and regDate "b" this builds "ResultFragmentArgs(id=a, regDate=b)".
        StringBuilder builder = new StringBuilder("ResultFragmentArgs(id=")
                .append(this.id)
                .append(", regDate=")
                .append(this.regDate)
                .append(')');

        String result = builder.toString();

        return result;
    }
}

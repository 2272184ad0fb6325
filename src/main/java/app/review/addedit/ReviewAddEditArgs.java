/*
 * Holds the review add/edit screen's two integer navigation arguments and reads them from a
 * Bundle. A key that is absent falls back to 0, the same value the no-argument constructor gives.
 * equals, hashCode and toString all use both numbers, so two instances with equal numbers are
 * equal and hash alike.
 */
package app.review.addedit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bell.BundleArgsKt;

public final class ReviewAddEditArgs implements NavArgs {
    public final int carerNo;
    public final int reviewNo;

    public static final ReviewAddEditArgs fromBundle(Bundle bundle) {
        // reviewNo's presence is checked through BundleArgsKt.containsArgument, while carerNo uses
        // bundle.containsKey directly; either missing key yields 0.
        int rNo = BundleArgsKt.containsArgument(bundle, "bundle", ReviewAddEditArgs.class, "reviewNo") ? bundle.getInt("reviewNo") : 0;
        int cNo = bundle.containsKey("carerNo") ? bundle.getInt("carerNo") : 0;
        // The constructor takes reviewNo first, so rNo must come before cNo here.
        return new ReviewAddEditArgs(rNo, cNo);
    }

    public ReviewAddEditArgs(int reviewNo, int carerNo) {
        this.reviewNo = reviewNo;
        this.carerNo = carerNo;
    }

    public ReviewAddEditArgs() {
        this.reviewNo = 0;
        this.carerNo = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewAddEditArgs)) {
            return false;
        }
        ReviewAddEditArgs reviewAddEditArgs = (ReviewAddEditArgs) other;
        return this.reviewNo == reviewAddEditArgs.reviewNo && this.carerNo == reviewAddEditArgs.carerNo;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so reviewNo=2 and carerNo=5 give 2*31+5=67.
        return Integer.hashCode(this.carerNo) + (Integer.hashCode(this.reviewNo) * 31);
    }

    @Override
    public String toString() {
        // For reviewNo=3 and carerNo=7 this builds "ReviewAddEditFragmentArgs(reviewNo=3,
        // carerNo=7)".
        StringBuilder builder = new StringBuilder("ReviewAddEditFragmentArgs(reviewNo=");
        builder.append(this.reviewNo);
        builder.append(", carerNo=");
        builder.append(this.carerNo);
        builder.append(')');
        return builder.toString();
    }
}

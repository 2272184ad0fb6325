/*
 * Renders a PayDetail value into the paid-detail screen's views. When a detail is present, its
 * insurance fee string sets the fee label, the visibility of the insurance fee row and the
 * subtotal label. Every amount field is then written; each is set to null when the detail itself
 * is null, which clears those views. In the null case, the labels and the row visibility are left
 * as they were.
 */
package app.paid.detail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.paid.detail.PayDetail;
import com.zalrinex.garnevan.ui.my.paid.detail.PaidDetailFragment;

import databinding.FragmentCarerPaidDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PaidDetailObserver<T> implements Observer {
    public final PaidDetailFragment fragment;

    public PaidDetailObserver(PaidDetailFragment paidDetailFragment) {
        this.fragment = paidDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PayDetail detail = (PayDetail) obj;
        FragmentCarerPaidDetailBinding binding = fragment.getMBinding();
        if (detail != null) {
            // Labels and the insurance fee row depend on whether an insurance fee applies
            TextView feeLabel = binding.feeLabel;
            Fragment owner;
            int resId;
            // The comparison is against the exact string "0". A fee of "0" picks p_paid_3_fee,
            // hides the row and picks p_paid_subtotal_3. Any other value, including "0.0" or null,
            // picks p_paid_fee, shows the row and picks p_paid_subtotal_2.
            if (!Intrinsics.areEqual(detail.getInsrnFee(), "0")) {
                owner = fragment;
                resId = R.string.p_paid_fee;
            } else {
                owner = fragment;
                resId = R.string.p_paid_3_fee;
            }
            feeLabel.setText(owner.getString(resId));
            View insuranceFeeLayout = binding.insuranceFeeLayout;
            insuranceFeeLayout.setVisibility(!Intrinsics.areEqual(detail.getInsrnFee(), "0") ? View.VISIBLE : View.GONE);
            TextView subtotalLabel = binding.subtotalLabel;
            Fragment subtotalOwner;
            int subtotalResId;
            if (!Intrinsics.areEqual(detail.getInsrnFee(), "0")) {
                subtotalOwner = fragment;
                subtotalResId = R.string.p_paid_subtotal_2;
            } else {
                subtotalOwner = fragment;
                subtotalResId = R.string.p_paid_subtotal_3;
            }
            subtotalLabel.setText(subtotalOwner.getString(subtotalResId));
        }
        binding.carePerDay.setText(detail != null ? detail.getCarePerDay() : null);
        binding.careTotal.setText(detail != null ? detail.getCareTotal() : null);
        TextView totalDay = binding.totalDay;
        String string;
        if (detail != null) {
            int days = detail.getTotalDay();
            // The day count is passed as the single argument to the format_total_day string,
            // resolved through the TextView's own context.
            string = totalDay.getContext().getString(R.string.format_total_day, Integer.valueOf(days));
        } else {
            string = null;
        }
        totalDay.setText(string);
        binding.fee.setText(detail != null ? detail.getFee() : null);
        // The insurance fee text is written even when its row is hidden, so it holds "0" in that
        // case.
        binding.insuranceFee.setText(detail != null ? detail.getInsrnFee() : null);
        binding.subtotal.setText(detail != null ? detail.getSubtotal() : null);
        binding.withholding.setText(detail != null ? detail.getWithholding() : null);
        binding.total.setText(detail != null ? detail.getTotal() : null);
    }
}

/*
 * Renders an estimate detail into the fragment's view binding each time the observed value
 * changes. The fee rows and the surtax container are shown or hidden according to the amounts, and
 * money fields go through TextUtils2.formatMoney. A null value clears every text and disables the
 * confirm button. The fragment must have a binding whenever a value arrives.
 */
package app.estimate.detail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetail;
import com.zalrinex.garnevan.ui.protector.estimate.detail.EstDetailFragment;

import app.binding.EstDetailBinding;

import app.garnevan.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class EstDetailObserver implements Observer {
    public final EstDetailFragment fragment;

    public EstDetailObserver(EstDetailFragment estDetailFragment) {
        this.fragment = estDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int defaultInt = EstDetailFragment.DEFAULT_INT;
        EstDetailBinding viewBinding = fragment.getMBinding();

        // checkNotNull throws NullPointerException when getMBinding() returns null, so a value
        // that arrives while there is no binding fails instead of being drawn.
        Intrinsics.checkNotNull(viewBinding);
        EstDetailBinding estDetailBinding = (EstDetailBinding) viewBinding;
        EstDetail estDetail = (EstDetail) obj;
        // The three fee rows share one test: a fee of 5000 shows them all, while a fee of 0 or
        // below hides them. 0 and 8 are View.VISIBLE and View.GONE. A null value leaves their
        // visibility unchanged.
        if (obj != null) {
            View feeRow = estDetailBinding.feeRow;

            boolean hasFee = (estDetail.getFee() > 0);
            feeRow.setVisibility(hasFee ? 0 : 8);
            View feeDetailRow = estDetailBinding.feeDetailRow;

            feeDetailRow.setVisibility(hasFee ? 0 : 8);
            View feeSummaryRow = estDetailBinding.feeSummaryRow;

            feeSummaryRow.setVisibility(hasFee ? 0 : 8);
        }

        estDetailBinding.carePerDayText.setText(
            estDetail != null ? TextUtils2.formatMoney(estDetail.getCarePerDay()) : null
        );
        estDetailBinding.careTotalText.setText(
            estDetail != null ? TextUtils2.formatMoney(estDetail.getCareTotal()) : null
        );

        TextView totalDayText = estDetailBinding.totalDayText;
        totalDayText.setText(
            estDetail != null ? fragment.getString(
                R.string.format_total_day,
                estDetail.getTotalDay()
            ) : null);

        estDetailBinding.feeText.setText(
            estDetail != null ? TextUtils2.formatMoney(estDetail.getFee()) : null
        );
        estDetailBinding.subtotalText.setText(
            estDetail != null ? TextUtils2.formatMoney(estDetail.getSubtotal()) : null
        );

        View containerSurtax = estDetailBinding.containerSurtax;

        // The surtax container is reset to GONE first and shown only for a non-null detail with
        // surtax above 0. Surtax 0 or a null detail therefore leaves it hidden, and surtaxText is
        // filled in either case.
        containerSurtax.setVisibility(8);
        TextView surtaxText = estDetailBinding.surtaxText;
        if (estDetail != null) {
            if (estDetail.getSurtax() > 0) {
                containerSurtax = estDetailBinding.containerSurtax;
                containerSurtax.setVisibility(View.VISIBLE);
            }
        }
        surtaxText.setText(
            estDetail != null ? TextUtils2.formatMoney(estDetail.getSurtax()) : null
        );
        estDetailBinding.totalText.setText(
            estDetail != null ? TextUtils2.formatMoney(estDetail.getTotal()) : null
        );

        // The confirm button is enabled only while a detail is shown.
        estDetailBinding.confirmButton.setEnabled(
            (estDetail != null) ? Boolean.TRUE : Boolean.FALSE);
    }
}

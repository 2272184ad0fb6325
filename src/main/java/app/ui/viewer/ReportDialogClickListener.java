/*
 * One click handler for two ProgressDialog buttons, chosen by actionId. The value 0 just closes
 * the dialog. Any other value first posts the selected report type as a fragment result under
 * REQUEST_REPORT and then closes the dialog.
 */
package app.ui.viewer;

import android.app.Dialog;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.zalrinex.garnevan.model.ui.common.ReportType;

import kotlin.Pair;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProgressDialog dialog;

    public ReportDialogClickListener(ProgressDialog progressDialog, int i) {
        this.actionId = i;
        this.dialog = progressDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                ProgressDialog fragment = this.dialog;
                Dialog shownDialog = fragment.getDialog();
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                return;
            }
            default: {
                ProgressDialog fragment = this.dialog;
                ReportType type = fragment.getReportType();
                // When no type has been selected, nothing is posted but the dialog still closes,
                // so confirming without a choice ends the same way as cancelling.
                if (type != null) {
                    // Hands the chosen report type back to the requesting fragment.
                    FragmentKt.setFragmentResult(fragment, "REQUEST_REPORT",
                            BundleKt.bundleOf(new Pair<>("RESULT_REPORT", type)));
                }
                Dialog shownDialog = fragment.getDialog();
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                return;
            }
        }
    }
}

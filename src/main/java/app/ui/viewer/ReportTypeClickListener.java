/*
 * Click handler for ProgressDialog's report-type rows. actionId 0 selects VIOLENCE, and any other
 * value selects FAKE; either way the row's binding is passed to selectReportType.
 */
package app.ui.viewer;

import android.view.View;

import app.binding.ReportBinding;

import com.zalrinex.garnevan.model.ui.common.ReportType;

public final class ReportTypeClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProgressDialog dialog;
    public final ReportBinding itemBinding;

    public ReportTypeClickListener(ProgressDialog progressDialog, ReportBinding reportTypeBinding, int i) {
        this.actionId = i;
        this.dialog = progressDialog;
        this.itemBinding = reportTypeBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:
                // The row's binding travels with the type, so selectReportType receives the tapped
                // row's views.
                this.dialog.selectReportType(this.itemBinding, ReportType.VIOLENCE);
                return;
            default:
                this.dialog.selectReportType(this.itemBinding, ReportType.FAKE);
                return;
        }
    }
}

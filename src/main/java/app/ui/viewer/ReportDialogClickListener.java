package app.ui.viewer;

import android.app.Dialog;
import android.view.View;

import com.zalrinex.garnevan.model.ui.common.ReportType;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final ProgressDialog dialog;

    public ReportDialogClickListener(ProgressDialog progressDialog, int i) {
        this.actionId = i;
        this.dialog = progressDialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 only closes the dialog. Any other id reports the chosen type first.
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
                ReportType type = fragment.selectedReportType;
                // With no type selected, the dialog closes without posting a result.
                if (type != null) {
                    // Hands the chosen report type back to the requesting fragment.
                    androidx.activity.n_2.r(fragment, "REQUEST_REPORT",
                            androidx.activity.o_2.e(new zb.i_2<>("RESULT_REPORT", type)));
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

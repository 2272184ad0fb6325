/*
 * Closes the ConfirmDialog's shown dialog when a list item is tapped, then hands the tapped
 * position to sendResult.
 */
package app.ui.viewer;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final ConfirmDialog outer;

    public DialogItemClickListener(ConfirmDialog confirmDialog) {
        this.outer = confirmDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ConfirmDialog confirmDialog = this.outer;
        Dialog dialog = confirmDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // This runs even when getDialog returns null, so the position is reported whether or not a
        // dialog was showing.
        confirmDialog.sendResult(position);
    }
}

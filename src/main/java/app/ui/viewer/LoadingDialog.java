/*
 * Builds a full-panel dialog from the dialog_loading layout and shows or hides it on demand
 * through setLoadingVisible.
 */
package app.ui.viewer;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;

/**
 * Non-cancelable loading dialog.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, android.R.style.Theme_Panel);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false);
        int id = R.id.progressBar;
        // The lookup only checks that the progressBar child exists, so a layout without it fails
        // here at construction, naming the missing resource.
        if (((ProgressBar) ViewBindings.findChildViewById(view, id)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView((ConstraintLayout) view);
        // Together with the next line, back presses and outside touches cannot close the dialog,
        // so it stays up until code dismisses it, for example setLoadingVisible(false).
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Switches loading overlay visibility. */
    public final void setLoadingVisible(boolean visible) {
        if (visible) {
            show();
        } else {
            dismiss();
        }
    }
}

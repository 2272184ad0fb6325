/*
 * Holds the six views of one carer-history row so code can reach them without repeated lookups.
 * The class has only a constructor, so whoever inflates the row must find each view and pass it
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_carer_history (one row of the carer care history); HistoryAdapter looks the views up.
 */
public final class ItemCarerHistoryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView txtDate;
    public final MaterialButton txtKind;
    public final TextView txtName;
    public final MaterialButton txtRefund;
    public final TextView txtTime;

    public ItemCarerHistoryBinding(ConstraintLayout root, TextView txtDate, MaterialButton txtKind, TextView txtName, MaterialButton txtRefund, TextView txtTime) {
        this.root = root;
        this.txtDate = txtDate;
        this.txtKind = txtKind;
        this.txtName = txtName;
        this.txtRefund = txtRefund;
        this.txtTime = txtTime;
    }

    /**
     * Typed as ConstraintLayout, narrower than the interface's View, so callers get the concrete
     * root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

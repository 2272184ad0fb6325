/*
 * Binds the estimate detail screen inflated from fragment_protector_est_detail: an action bar,
 * per-day and day-count figures, a care total, three fee rows, fee and subtotal text, a surtax
 * container with its text, the grand total and a pay button. inflate creates the tree and
 * delegates to bind. bind resolves each id in a fixed order and wraps the included action bar in
 * its own ActionBarBinding. It either returns a binding whose fields are all non-null or throws,
 * naming the first missing id. The fields are final, so a binding always points at the one view
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for fragment_protector_est_detail. */
public final class EstDetailBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * The included action bar is held as its own binding rather than as a View, so callers reach
     * its children through ActionBarBinding.
     */
    public final ActionBarBinding appbar;
    public final TextView carePerDayText;
    public final TextView totalDayText;
    public final TextView careTotalText;
    /**
     * These three rows accept any View. For the typed fields, such as the TextViews, a view of
     * another class under the same id fails with ClassCastException at assignment in bind.
     */
    public final View feeRow;
    public final View feeDetailRow;
    public final View feeSummaryRow;
    public final TextView feeText;
    public final TextView subtotalText;
    /**
     * Held apart from surtaxText, so a caller can address the surtax block as a group, separately
     * from its value text.
     */
    public final LinearLayout containerSurtax;
    public final TextView surtaxText;
    public final TextView totalText;
    /**
     * Named confirmButton but bound to the btn_pay id.
     */
    public final MaterialButton confirmButton;

    public EstDetailBinding(LinearLayout root, ActionBarBinding appbar, TextView carePerDayText, TextView totalDayText, TextView careTotalText, View feeRow, View feeDetailRow, View feeSummaryRow, TextView feeText, TextView subtotalText, LinearLayout containerSurtax, TextView surtaxText, TextView totalText, MaterialButton confirmButton) {
        this.root = root;
        this.appbar = appbar;
        this.carePerDayText = carePerDayText;
        this.totalDayText = totalDayText;
        this.careTotalText = careTotalText;
        this.feeRow = feeRow;
        this.feeDetailRow = feeDetailRow;
        this.feeSummaryRow = feeSummaryRow;
        this.feeText = feeText;
        this.subtotalText = subtotalText;
        this.containerSurtax = containerSurtax;
        this.surtaxText = surtaxText;
        this.totalText = totalText;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created with no parent and left
     * unattached.
     */
    public static EstDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EstDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is done by addView rather than by the inflater, so the returned view is the
        // screen root. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_protector_est_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static EstDetailBinding bind(View view) {
        int id;
        id = R.id.appbar;
        // The appbar id points at an included layout. Only its presence is checked here; its own
        // child lookups are left to ActionBarBinding.bind.
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        // Each lookup reuses id, so missing always reports the id just tried. For example, if
        // row_fee_detail is absent, row_fee has already been found and the message names
        // row_fee_detail.
        id = R.id.txt_care_per_day;
        TextView carePerDayText = ViewBindings.findChildViewById(view, id);
        if (carePerDayText == null) return missing(view, id);
        id = R.id.txt_total_day;
        TextView totalDayText = ViewBindings.findChildViewById(view, id);
        if (totalDayText == null) return missing(view, id);
        id = R.id.txt_care_total;
        TextView careTotalText = ViewBindings.findChildViewById(view, id);
        if (careTotalText == null) return missing(view, id);
        id = R.id.row_fee;
        View feeRow = ViewBindings.findChildViewById(view, id);
        if (feeRow == null) return missing(view, id);
        id = R.id.row_fee_detail;
        View feeDetailRow = ViewBindings.findChildViewById(view, id);
        if (feeDetailRow == null) return missing(view, id);
        id = R.id.row_fee_summary;
        View feeSummaryRow = ViewBindings.findChildViewById(view, id);
        if (feeSummaryRow == null) return missing(view, id);
        id = R.id.txt_fee;
        TextView feeText = ViewBindings.findChildViewById(view, id);
        if (feeText == null) return missing(view, id);
        id = R.id.txt_subtotal;
        TextView subtotalText = ViewBindings.findChildViewById(view, id);
        if (subtotalText == null) return missing(view, id);
        id = R.id.container_surtax;
        LinearLayout containerSurtax = ViewBindings.findChildViewById(view, id);
        if (containerSurtax == null) return missing(view, id);
        id = R.id.txt_surtax;
        TextView surtaxText = ViewBindings.findChildViewById(view, id);
        if (surtaxText == null) return missing(view, id);
        id = R.id.txt_total;
        TextView totalText = ViewBindings.findChildViewById(view, id);
        if (totalText == null) return missing(view, id);
        id = R.id.btn_pay;
        MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton == null) return missing(view, id);
        // The cast to LinearLayout happens only after every child was found. A root of another
        // type therefore fails here with ClassCastException, not with the missing-view message.
        return new EstDetailBinding((LinearLayout) view, appbar, carePerDayText, totalDayText, careTotalText, feeRow, feeDetailRow, feeSummaryRow, feeText, subtotalText, containerSurtax, surtaxText, totalText, confirmButton);
    }

    /**
     * Always throws; the return type lets bind end with return missing(...).
     */
    private static EstDetailBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

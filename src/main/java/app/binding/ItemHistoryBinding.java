/*
 * Inflates or wraps one history row and checks that its five required child views exist before
 * handing them out as typed fields. inflate creates the row and delegates to bind. bind looks each
 * view up in a fixed order and either builds the binding or throws, naming the first view it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for item_protector_history.
 */
public final class ItemHistoryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView dateText;
    public final MaterialButton kindButton;
    public final TextView nameText;
    public final MaterialButton refundView;
    public final TextView timeText;

    @Override
    public final View getRoot() {
        return root;
    }

    public ItemHistoryBinding(ConstraintLayout root, TextView dateText, MaterialButton kindButton, TextView nameText, MaterialButton refundView, TextView timeText) {
        this.root = root;
        this.dateText = dateText;
        this.kindButton = kindButton;
        this.nameText = nameText;
        this.refundView = refundView;
        this.timeText = timeText;
    }

    /**
     * Inflates against the parent so the root's layout parameters are resolved, but never attaches
     * there. When attachToParent is true the view is added afterwards, which needs a non-null
     * parent.
     */
    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_protector_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHistoryBinding bind(View view) {
        // id always holds the id of the view being looked up, so the message after the nested
        // checks names the view that failed. With txt_date found but txt_kind absent, it reports
        // the resource name of txt_kind.
        int id = R.id.txt_date;
        TextView dateText = ViewBindings.findChildViewById(view, R.id.txt_date);
        if (dateText != null) {
            id = R.id.txt_kind;
            MaterialButton kindButton = ViewBindings.findChildViewById(view, R.id.txt_kind);
            if (kindButton != null) {
                id = R.id.txt_name;
                TextView nameText = ViewBindings.findChildViewById(view, R.id.txt_name);
                if (nameText != null) {
                    id = R.id.txt_refund;
                    MaterialButton refundView = ViewBindings.findChildViewById(view, R.id.txt_refund);
                    if (refundView != null) {
                        id = R.id.txt_time;
                        TextView timeText = ViewBindings.findChildViewById(view, R.id.txt_time);
                        if (timeText != null) {
                            // The root must be a ConstraintLayout, otherwise this cast throws
                            // ClassCastException.
                            return new ItemHistoryBinding((ConstraintLayout) view, dateText, kindButton, nameText, refundView, timeText);
                        }
                    }
                }
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}

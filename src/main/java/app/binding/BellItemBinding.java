/*
 * Resolves the delete, content, date and type views of item_bell for a list row; the type view is
 * a MaterialButton rather than a TextView. bind nests the four lookups and falls through to one
 * throw that names the id being sought when the chain stopped.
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
 * Binding for item_bell.
 */
public final class BellItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView btnDel;
    public final TextView txtContent;
    public final TextView txtDate;
    public final MaterialButton txtType;

    @Override
    public final View getRoot() {
        return root;
    }

    public BellItemBinding(ConstraintLayout root, TextView btnDel, TextView txtContent, TextView txtDate, MaterialButton txtType) {
        this.root = root;
        this.btnDel = btnDel;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
        this.txtType = txtType;
    }

    /**
     * Passing the parent with attach false still lets the inflater give the root its layout
     * params. Attaching by hand then keeps the item root as what bind receives.
     */
    public static BellItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BellItemBinding bind(View view) {
        // id tracks the lookup under way, while each call passes the constant itself. The two must
        // change together, or the error names the wrong view.
        int id = R.id.btn_del;
        TextView btnDel = ViewBindings.findChildViewById(view, R.id.btn_del);
        if (btnDel != null) {
            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(view, R.id.txt_content);
            if (txtContent != null) {
                id = R.id.txt_date;
                TextView txtDate = ViewBindings.findChildViewById(view, R.id.txt_date);
                if (txtDate != null) {
                    id = R.id.txt_type;
                    MaterialButton txtType = ViewBindings.findChildViewById(view, R.id.txt_type);
                    if (txtType != null) {
                        // Needs a ConstraintLayout root; any other root throws ClassCastException
                        // here.
                        return new BellItemBinding((ConstraintLayout) view, btnDel, txtContent, txtDate, txtType);
                    }
                }
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}

/*
 * Resolves the unblock button and the name text of item_block. bind checks them in that order and
 * throws naming the first one absent. inflate delegates to bind, so both paths share that check.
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
 * Binding for item_block.
 */
public final class BlockItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnUnblock;
    public final TextView txtName;

    @Override
    public final View getRoot() {
        return root;
    }

    public BlockItemBinding(ConstraintLayout root, MaterialButton btnUnblock, TextView txtName) {
        this.root = root;
        this.btnUnblock = btnUnblock;
        this.txtName = txtName;
    }

    /**
     * Inflating with the parent but attach false gives the root layout params from the parent.
     * Adding it by hand keeps that root as what bind gets.
     */
    public static BlockItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlockItemBinding bind(View view) {
        int id = R.id.btn_unblock;
        MaterialButton btnUnblock = ViewBindings.findChildViewById(view, R.id.btn_unblock);
        if (btnUnblock != null) {
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(view, R.id.txt_name);
            if (txtName != null) {
                return new BlockItemBinding((ConstraintLayout) view, btnUnblock, txtName);
            }
        }
        // If btn_unblock is absent, id still holds btn_unblock. If only txt_name is absent, id was
        // moved to txt_name, so the message names it.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}

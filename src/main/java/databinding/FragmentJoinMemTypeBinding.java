/*
 * Holds the two MaterialButton references from fragment_join_mem_type under a ConstraintLayout
 * root. inflate creates the tree detached, attaches it only on request, and passes it to bind.
 * bind checks btn_carer before btn_protector and throws a NullPointerException naming the first id
 * it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_join_mem_type: the two member type buttons.
 */
public final class FragmentJoinMemTypeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton carerButton;
    public final MaterialButton protectorButton;

    public FragmentJoinMemTypeBinding(ConstraintLayout root, MaterialButton carerButton, MaterialButton protectorButton) {
        this.root = root;
        this.carerButton = carerButton;
        this.protectorButton = protectorButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentJoinMemTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_join_mem_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId is set before each lookup, so when both buttons are absent the message names
     * btn_carer, the first one checked.
     */
    public static FragmentJoinMemTypeBinding bind(View view) {
        int missingId;
        missingId = R.id.btn_carer;
        MaterialButton carerButton = ViewBindings.findChildViewById(view, missingId);
        if (carerButton == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_protector;
        MaterialButton protectorButton = ViewBindings.findChildViewById(view, missingId);
        if (protectorButton == null) {
            return missing(view, missingId);
        }
        return new FragmentJoinMemTypeBinding((ConstraintLayout) view, carerButton, protectorButton);
    }

    /**
     * Declared to return the binding type only so that bind can write return missing(...); it
     * never returns, since it always throws.
     */
    private static FragmentJoinMemTypeBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

/*
 * Gives typed access to the views of fragment_carer_care_note_detail so callers never look them up
 * by ID themselves. inflate builds the view tree and passes its root to bind, which checks each
 * required child in a fixed order and either returns a fully filled binding or throws with the
 * name of the first absent ID. Every field is set once in the constructor and the binding holds no
 * other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_care_note_detail: date, text and photos of one care note, with the edit button.
 */
public final class CareNoteDetailBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; bind throws ClassCastException if the
     * layout's top view is another type.
     */
    public final ConstraintLayout root;
    /**
     * A nested binding that ActionBarBinding.bind builds from the child with ID appbar.
     */
    public final ActionBarBinding appbar;
    public final TextView dateText;
    public final TextView contentText;
    public final RecyclerView listPhoto;
    public final MaterialButton btnEdit;

    public CareNoteDetailBinding(ConstraintLayout root, ActionBarBinding appbar, TextView dateText, TextView contentText, RecyclerView listPhoto, MaterialButton btnEdit) {
        this.root = root;
        this.appbar = appbar;
        this.dateText = dateText;
        this.contentText = contentText;
        this.listPhoto = listPhoto;
        this.btnEdit = btnEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout params, and then adds
     * the view itself when asked. When attachToParent is true, parent must not be null, because
     * addView is called on it.
     */
    public static CareNoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_care_note_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CareNoteDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    public static CareNoteDetailBinding bind(View view) {
        // Each step sets this variable before its lookup. When a lookup returns null and control
        // falls out of the nested ifs, it still holds the ID that was missing.
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.txt_date;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText != null) {
                id = R.id.txt_content;
                TextView contentText = ViewBindings.findChildViewById(view, id);
                if (contentText != null) {
                    id = R.id.list_photo;
                    RecyclerView listPhoto = ViewBindings.findChildViewById(view, id);
                    if (listPhoto != null) {
                        id = R.id.btn_edit;
                        MaterialButton btnEdit = ViewBindings.findChildViewById(view, id);
                        if (btnEdit != null) {
                            return new CareNoteDetailBinding((ConstraintLayout) view, appbar, dateText, contentText, listPhoto, btnEdit);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. Example: if appbar and txt_date are found but
        // txt_content is not, id here is R.id.txt_content and the message ends with that
        // resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

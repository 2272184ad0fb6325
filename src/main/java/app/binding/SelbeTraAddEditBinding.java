/*
 * Collects the care-note edit screen's views. inflate builds the layout, and bind finds the action
 * bar and field includes, the photo list and the save button. bind nests one check per view, so
 * the constructor runs only when all four are present. Any failure falls through to a single throw
 * naming the view last looked up, and the root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_care_note_addedit: the care-note form, its photos and the save button.
 */
public final class SelbeTraAddEditBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    public final FieldsBinding layoutFields;
    public final RecyclerView listPhoto;
    public final MaterialButton btnSave;

    public SelbeTraAddEditBinding(ConstraintLayout root, ActionBarBinding appbar, FieldsBinding layoutFields,
                                  RecyclerView listPhoto, MaterialButton btnSave) {
        this.root = root;
        this.appbar = appbar;
        this.layoutFields = layoutFields;
        this.listPhoto = listPhoto;
        this.btnSave = btnSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only this three-argument form exists here; parent must be non-null when attachToParent is
     * true.
     */
    public static SelbeTraAddEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_care_note_addedit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelbeTraAddEditBinding bind(View view) {
        // id is updated before each lookup, so after a fall-through it names the first view found
        // missing.
        int id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.layout_fields;
            View fieldsView = ViewBindings.findChildViewById(view, id);
            if (fieldsView != null) {
                // The fields include is wrapped by FieldsBinding.bind; only its presence is
                // checked at this level.
                FieldsBinding layoutFields = FieldsBinding.bind(fieldsView);
                id = R.id.list_photo;
                RecyclerView listPhoto = ViewBindings.findChildViewById(view, id);
                if (listPhoto != null) {
                    id = R.id.btn_save;
                    MaterialButton btnSave = ViewBindings.findChildViewById(view, id);
                    if (btnSave != null) {
                        return new SelbeTraAddEditBinding((ConstraintLayout) view, appbar, layoutFields, listPhoto, btnSave);
                    }
                }
            }
        }
        // Example: if appbar and layout_fields are found but list_photo is not, id holds
        // list_photo and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

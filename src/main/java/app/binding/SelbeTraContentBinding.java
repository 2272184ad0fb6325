/*
 * Wraps the care-note content layout. inflate builds it, and bind finds a heart button, a photo
 * label, a photo list and two text views, in that order. The first absent view ends bind with a
 * NullPointerException naming its resource. Otherwise the root, cast to LinearLayout, and the five
 * views go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for layout_protector_care_note_content. */
public final class SelbeTraContentBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Holds the view with id h_care_note; the field name and the id differ.
     */
    public final MaterialButton heart;
    public final TextView lblPhoto;
    public final RecyclerView listPhoto;
    public final TextView txtContent;
    public final TextView txtDate;

    public SelbeTraContentBinding(LinearLayout root, MaterialButton heart, TextView lblPhoto, RecyclerView listPhoto, TextView txtContent, TextView txtDate) {
        this.root = root;
        this.heart = heart;
        this.lblPhoto = lblPhoto;
        this.listPhoto = listPhoto;
        this.txtContent = txtContent;
        this.txtDate = txtDate;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so nothing is attached and the root's layout_ attributes are not
     * applied.
     */
    public static SelbeTraContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelbeTraContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_protector_care_note_content, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static SelbeTraContentBinding bind(View view) {
        // id carries the lookup in progress into missing, so the message names the view that is
        // actually absent.
        int id;
        id = R.id.h_care_note;
        MaterialButton heart = ViewBindings.findChildViewById(view, id);
        if (heart == null) return missing(view, id);
        id = R.id.lbl_photo;
        TextView lblPhoto = ViewBindings.findChildViewById(view, id);
        if (lblPhoto == null) return missing(view, id);
        // list_photo also appears in the care-note edit layout, but lookups stay beneath this
        // view, so the two do not collide.
        id = R.id.list_photo;
        RecyclerView listPhoto = ViewBindings.findChildViewById(view, id);
        if (listPhoto == null) return missing(view, id);
        id = R.id.txt_content;
        TextView txtContent = ViewBindings.findChildViewById(view, id);
        if (txtContent == null) return missing(view, id);
        id = R.id.txt_date;
        TextView txtDate = ViewBindings.findChildViewById(view, id);
        if (txtDate == null) return missing(view, id);
        return new SelbeTraContentBinding((LinearLayout) view, heart, lblPhoto, listPhoto, txtContent, txtDate);
    }

    /**
     * Always throws; the return type only lets bind write return missing(view, id).
     */
    private static SelbeTraContentBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

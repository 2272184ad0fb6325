/*
 * Binds layout_carer_profile_header: an image, three text views, a MaterialButton and a nested
 * contact block wrapped as CareCardBinding. bind resolves img_profile, txt_name, txt_kind,
 * txt_gender, txt_certified and in_contact in that order and throws at the first missing id. The
 * contact block is built with CareCardBinding.bindContact, not with a bind method.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for layout_carer_profile_header. */
public final class CarerHeaderBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView kindText;
    public final TextView genderText;
    /**
     * Bound from the view with id txt_certified, which must be a MaterialButton.
     */
    public final MaterialButton certifiedButton;
    /**
     * Built by CareCardBinding.bindContact from the in_contact view.
     */
    public final CareCardBinding contact;

    public CarerHeaderBinding(LinearLayout root, ImageView avatar, TextView nameText, TextView kindText, TextView genderText, MaterialButton certifiedButton, CareCardBinding contact) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.kindText = kindText;
        this.genderText = genderText;
        this.certifiedButton = certifiedButton;
        this.contact = contact;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CarerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false, so the parent only gives layout params. addView attaches the view
        // when asked and needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_carer_profile_header, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CarerHeaderBinding bind(View view) {
        int id;
        id = R.id.img_profile;
        // Each lookup is cast to its field's type at assignment, so a view of the wrong type
        // throws ClassCastException rather than reaching the null check.
        ImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar == null) return missing(view, id);
        id = R.id.txt_name;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) return missing(view, id);
        id = R.id.txt_kind;
        TextView kindText = ViewBindings.findChildViewById(view, id);
        if (kindText == null) return missing(view, id);
        id = R.id.txt_gender;
        TextView genderText = ViewBindings.findChildViewById(view, id);
        if (genderText == null) return missing(view, id);
        id = R.id.txt_certified;
        MaterialButton certifiedButton = ViewBindings.findChildViewById(view, id);
        if (certifiedButton == null) return missing(view, id);
        id = R.id.in_contact;
        // Kept as a plain View here because bindContact receives it and builds the nested binding.
        View contactView = ViewBindings.findChildViewById(view, id);
        if (contactView == null) return missing(view, id);
        CareCardBinding contact = CareCardBinding.bindContact(contactView);
        // Reached only when all six children were found. The root must be a LinearLayout.
        return new CarerHeaderBinding((LinearLayout) view, avatar, nameText, kindText, genderText, certifiedButton, contact);
    }

    /**
     * Always throws; the message carries the resource name of the first missing id.
     */
    private static CarerHeaderBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

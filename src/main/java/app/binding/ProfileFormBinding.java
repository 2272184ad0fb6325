/*
 * Binds the carer profile form inflated from layout_carer_profile_form and keeps each required
 * view as a final field, so form code can read and update them directly. bind looks up thirteen
 * children in layout order, wraps the two error slots in ErrorStateBinding, and throws through
 * missing at the first absent one. Field names do not follow the ids; only bind's lookups fix the
 * mapping. Anyone changing the layout must check bind, not the field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrinex.garnevan.R;

/**
 * Binding for the carer profile form: photo, name, gender cards, certificate number, areas and certificate photos.
 */
public final class ProfileFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView imageView;
    /**
     * Holds the view found under R.id.btn_profile_photo.
     */
    public final MaterialButton topView;
    /**
     * Holds the edit_name input; its error slot is errorName.
     */
    public final TextInputEditText secondText;
    public final ErrorStateBinding errorName;
    /**
     * Holds card_male; secondaryView holds card_female.
     */
    public final MaterialCardView tertiaryView;
    public final MaterialCardView secondaryView;
    /**
     * Holds txt_certified_guide.
     */
    public final TextView textView;
    public final TextInputLayout inputLayout;
    /**
     * Holds edit_certified; inputLayout holds input_certified, and bind looks up each one
     * separately from the root.
     */
    public final TextInputEditText firstText;
    public final ErrorStateBinding errorCertified;
    /**
     * Holds list_area; secondList holds list_photo, and actionView holds btn_add_photo.
     */
    public final RecyclerView firstList;
    public final MaterialButton actionView;
    public final RecyclerView secondList;

    public ProfileFormBinding(ConstraintLayout root, ImageView imageView, MaterialButton topView, TextInputEditText secondText, ErrorStateBinding errorName, MaterialCardView tertiaryView, MaterialCardView secondaryView, TextView textView, TextInputLayout inputLayout, TextInputEditText firstText, ErrorStateBinding errorCertified, RecyclerView firstList, MaterialButton actionView, RecyclerView secondList) {
        this.root = root;
        this.imageView = imageView;
        this.topView = topView;
        this.secondText = secondText;
        this.errorName = errorName;
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;
        this.textView = textView;
        this.inputLayout = inputLayout;
        this.firstText = firstText;
        this.errorCertified = errorCertified;
        this.firstList = firstList;
        this.actionView = actionView;
        this.secondList = secondList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * This class has no overload without a parent, so callers always pass one explicitly;
     * attachToParent true requires that parent to be non-null.
     */
    public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_carer_profile_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * missingId is reassigned before every lookup so that missing reports the id that failed.
     * Example: if list_area is absent, the first ten views resolve and the message names
     * list_area.
     */
    public static ProfileFormBinding bind(View view) {
        int missingId;
        missingId = R.id.img_profile;
        ImageView imageView = ViewBindings.findChildViewById(view, missingId);
        if (imageView == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_profile_photo;
        MaterialButton topView = ViewBindings.findChildViewById(view, missingId);
        if (topView == null) {
            return missing(view, missingId);
        }
        missingId = R.id.edit_name;
        TextInputEditText secondText = ViewBindings.findChildViewById(view, missingId);
        if (secondText == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_name;
        View errorNameView = ViewBindings.findChildViewById(view, missingId);
        if (errorNameView == null) {
            return missing(view, missingId);
        }
        // Bound only after err_name is confirmed present; from here, whatever
        // ErrorStateBinding.bind requires of its own children is checked there.
        ErrorStateBinding errorName = ErrorStateBinding.bind(errorNameView);
        missingId = R.id.card_male;
        MaterialCardView tertiaryView = ViewBindings.findChildViewById(view, missingId);
        if (tertiaryView == null) {
            return missing(view, missingId);
        }
        missingId = R.id.card_female;
        MaterialCardView secondaryView = ViewBindings.findChildViewById(view, missingId);
        if (secondaryView == null) {
            return missing(view, missingId);
        }
        missingId = R.id.txt_certified_guide;
        TextView textView = ViewBindings.findChildViewById(view, missingId);
        if (textView == null) {
            return missing(view, missingId);
        }
        missingId = R.id.input_certified;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, missingId);
        if (inputLayout == null) {
            return missing(view, missingId);
        }
        missingId = R.id.edit_certified;
        TextInputEditText firstText = ViewBindings.findChildViewById(view, missingId);
        if (firstText == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_certified;
        View errorCertifiedView = ViewBindings.findChildViewById(view, missingId);
        if (errorCertifiedView == null) {
            return missing(view, missingId);
        }
        // The second error slot follows the same pattern: presence is checked under err_certified
        // first, then the nested binding is built.
        ErrorStateBinding errorCertified = ErrorStateBinding.bind(errorCertifiedView);
        missingId = R.id.list_area;
        RecyclerView firstList = ViewBindings.findChildViewById(view, missingId);
        if (firstList == null) {
            return missing(view, missingId);
        }
        missingId = R.id.btn_add_photo;
        MaterialButton actionView = ViewBindings.findChildViewById(view, missingId);
        if (actionView == null) {
            return missing(view, missingId);
        }
        missingId = R.id.list_photo;
        RecyclerView secondList = ViewBindings.findChildViewById(view, missingId);
        if (secondList == null) {
            return missing(view, missingId);
        }
        // The root cast assumes the layout's outer view is a ConstraintLayout. Argument order must
        // match the constructor exactly: several parameters share a type, and a swap such as
        // firstText with secondText would still compile.
        return new ProfileFormBinding((ConstraintLayout) view, imageView, topView, secondText, errorName, tertiaryView, secondaryView, textView, inputLayout, firstText, errorCertified, firstList, actionView, secondList);
    }

    /**
     * Always throws; it builds the same message as the other bindings, with + in place of concat.
     */
    private static ProfileFormBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}

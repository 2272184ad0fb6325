/*
 * Binds fragment_request_place: the form child is wrapped as CarePlaceFormBinding and the submit
 * button is kept in the field named button. bind checks form first, then btn_submit, and throws at
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for fragment_request_place. */
public final class CarePlaceBinding implements ViewBinding {

    public final LinearLayout root;
    public final CarePlaceFormBinding form;
    /**
     * Holds the view with id btn_submit.
     */
    public final MaterialButton button;

    public CarePlaceBinding(LinearLayout root, CarePlaceFormBinding form, MaterialButton button) {
        this.root = root;
        this.form = form;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CarePlaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarePlaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the inflater does not attach the view. addView does it when
        // attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_request_place, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CarePlaceBinding bind(View view) {
        int id;
        id = R.id.form;
        View formView = ViewBindings.findChildViewById(view, id);
        if (formView == null) return missing(view, id);
        // The form binding can throw for edit_place, edit_place_detail or err_place_detail before
        // btn_submit is checked.
        CarePlaceFormBinding form = CarePlaceFormBinding.bind(formView);
        id = R.id.btn_submit;
        MaterialButton button = ViewBindings.findChildViewById(view, id);
        if (button == null) return missing(view, id);
        return new CarePlaceBinding((LinearLayout) view, form, button);
    }

    /**
     * Always throws, with the resource name of id in the message.
     */
    private static CarePlaceBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

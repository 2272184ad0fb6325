/*
 * Gives typed access to the fragment_protector_caring layout: an app bar, a care detail block, a
 * profile block and one button. inflate creates the layout and passes it to bind. bind looks up
 * each child in a fixed order and throws at the first one that is missing. Nested blocks are
 * handed to their own binding classes, which can throw for their own children.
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

/** Binding for fragment_protector_caring. */
public final class CarIngBinding implements ViewBinding {

    public final LinearLayout root;
    public final ProgressActionBarBinding appbar;
    public final CareDetailBinding careDetail;
    public final ItemProfileBinding ixteVex;
    public final MaterialButton btnSelbeTra;

    public CarIngBinding(LinearLayout root, ProgressActionBarBinding appbar, CareDetailBinding careDetail, ItemProfileBinding ixteVex, MaterialButton btnSelbeTra) {
        this.root = root;
        this.appbar = appbar;
        this.careDetail = careDetail;
        this.ixteVex = ixteVex;
        this.btnSelbeTra = btnSelbeTra;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CarIngBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarIngBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed with false, so it only supplies layout params and the inflater does not
        // attach the view. Attaching happens through addView, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_protector_caring, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CarIngBinding bind(View view) {
        // The same variable is reused for every lookup, so missing() names the id that failed, for
        // example layout_carer when the profile block is absent.
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        ProgressActionBarBinding appbar = ProgressActionBarBinding.bind(appbarView);
        id = R.id.layout_care_detail;
        View careDetailView = ViewBindings.findChildViewById(view, id);
        if (careDetailView == null) return missing(view, id);
        CareDetailBinding careDetail = CareDetailBinding.bind(careDetailView);
        id = R.id.layout_carer;
        View ixteVexView = ViewBindings.findChildViewById(view, id);
        if (ixteVexView == null) return missing(view, id);
        ItemProfileBinding ixteVex = ItemProfileBinding.bind(ixteVexView);
        id = R.id.btn_selbetra;
        // The lookup result is cast at this assignment, so a view with this id that is not a
        // MaterialButton fails with ClassCastException rather than returning null.
        MaterialButton btnSelbeTra = ViewBindings.findChildViewById(view, id);
        if (btnSelbeTra == null) return missing(view, id);
        return new CarIngBinding((LinearLayout) view, appbar, careDetail, ixteVex, btnSelbeTra);
    }

    private static CarIngBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

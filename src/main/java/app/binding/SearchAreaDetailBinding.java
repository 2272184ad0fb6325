/*
 * Gathers the views of the area search dialog: a title, a select-all text, twenty included area
 * rows, and close and complete buttons. inflate builds the layout and hands its root to bind. bind
 * looks each view up beneath that root in field order and wraps every included row in an
 * AreaSelectBinding. The first absent view stops the walk with a NullPointerException naming its
 * resource, so no binding is ever built half-filled. Callers reach rows only by number, through
 * si1Lyt to si20Lyt; there is no array, so code that treats all rows alike must list all twenty
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for dialog_search_area. */
public final class SearchAreaDetailBinding implements ViewBinding {

    /**
     * The dialog's root, taken from the view that bind receives; bind's cast requires a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final TextView title;
    /**
     * Holds the view whose id is select_area_txt_all. The field name and the id differ, so search
     * by the id when tracing layout changes.
     */
    public final TextView selectArea;
    /**
     * Each siNLyt field holds the binding for the include with id siN_lyt, with N running from 1
     * to 20; bind fills them in that order.
     */
    public final AreaSelectBinding si1Lyt;
    public final AreaSelectBinding si2Lyt;
    public final AreaSelectBinding si3Lyt;
    public final AreaSelectBinding si4Lyt;
    public final AreaSelectBinding si5Lyt;
    public final AreaSelectBinding si6Lyt;
    public final AreaSelectBinding si7Lyt;
    public final AreaSelectBinding si8Lyt;
    public final AreaSelectBinding si9Lyt;
    public final AreaSelectBinding si10Lyt;
    public final AreaSelectBinding si11Lyt;
    public final AreaSelectBinding si12Lyt;
    public final AreaSelectBinding si13Lyt;
    public final AreaSelectBinding si14Lyt;
    public final AreaSelectBinding si15Lyt;
    public final AreaSelectBinding si16Lyt;
    public final AreaSelectBinding si17Lyt;
    public final AreaSelectBinding si18Lyt;
    public final AreaSelectBinding si19Lyt;
    public final AreaSelectBinding si20Lyt;
    /**
     * Both buttons are looked up after all twenty rows, so a missing row is reported before a
     * missing button.
     */
    public final MaterialButton btnClose;
    public final MaterialButton btnComplete;

    /**
     * Arguments are positional. Because all twenty row arguments share one type, the compiler will
     * not catch two rows passed in each other's place.
     */
    public SearchAreaDetailBinding(LinearLayout root, TextView title, TextView selectArea, AreaSelectBinding si1Lyt, AreaSelectBinding si2Lyt, AreaSelectBinding si3Lyt, AreaSelectBinding si4Lyt, AreaSelectBinding si5Lyt, AreaSelectBinding si6Lyt, AreaSelectBinding si7Lyt, AreaSelectBinding si8Lyt, AreaSelectBinding si9Lyt, AreaSelectBinding si10Lyt, AreaSelectBinding si11Lyt, AreaSelectBinding si12Lyt, AreaSelectBinding si13Lyt, AreaSelectBinding si14Lyt, AreaSelectBinding si15Lyt, AreaSelectBinding si16Lyt, AreaSelectBinding si17Lyt, AreaSelectBinding si18Lyt, AreaSelectBinding si19Lyt, AreaSelectBinding si20Lyt, MaterialButton btnClose, MaterialButton btnComplete) {
        this.root = root;
        this.title = title;
        this.selectArea = selectArea;
        this.si1Lyt = si1Lyt;
        this.si2Lyt = si2Lyt;
        this.si3Lyt = si3Lyt;
        this.si4Lyt = si4Lyt;
        this.si5Lyt = si5Lyt;
        this.si6Lyt = si6Lyt;
        this.si7Lyt = si7Lyt;
        this.si8Lyt = si8Lyt;
        this.si9Lyt = si9Lyt;
        this.si10Lyt = si10Lyt;
        this.si11Lyt = si11Lyt;
        this.si12Lyt = si12Lyt;
        this.si13Lyt = si13Lyt;
        this.si14Lyt = si14Lyt;
        this.si15Lyt = si15Lyt;
        this.si16Lyt = si16Lyt;
        this.si17Lyt = si17Lyt;
        this.si18Lyt = si18Lyt;
        this.si19Lyt = si19Lyt;
        this.si20Lyt = si20Lyt;
        this.btnClose = btnClose;
        this.btnComplete = btnComplete;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
     * applied.
     */
    public static SearchAreaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater still uses parent to build
     * layout params before the manual attach.
     */
    public static SearchAreaDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_search_area, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static SearchAreaDetailBinding bind(View view) {
        // id is reassigned before every lookup, so when missing is called it holds exactly the id
        // that was not found.
        int id;
        // txt_title is resolved only beneath this dialog's root, so the same id used in another
        // layout does not clash.
        id = R.id.txt_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) return missing(view, id);
        id = R.id.select_area_txt_all;
        TextView selectArea = ViewBindings.findChildViewById(view, id);
        if (selectArea == null) return missing(view, id);
        // Each row takes three steps: find the include, stop if it is absent, then bind it. A row
        // whose include exists but whose inner views are incomplete is left to
        // AreaSelectBinding.bind.
        id = R.id.si1_lyt;
        View si1LytView = ViewBindings.findChildViewById(view, id);
        if (si1LytView == null) return missing(view, id);
        AreaSelectBinding si1Lyt = AreaSelectBinding.bind(si1LytView);
        id = R.id.si2_lyt;
        View si2LytView = ViewBindings.findChildViewById(view, id);
        if (si2LytView == null) return missing(view, id);
        AreaSelectBinding si2Lyt = AreaSelectBinding.bind(si2LytView);
        id = R.id.si3_lyt;
        View si3LytView = ViewBindings.findChildViewById(view, id);
        if (si3LytView == null) return missing(view, id);
        AreaSelectBinding si3Lyt = AreaSelectBinding.bind(si3LytView);
        id = R.id.si4_lyt;
        View si4LytView = ViewBindings.findChildViewById(view, id);
        if (si4LytView == null) return missing(view, id);
        AreaSelectBinding si4Lyt = AreaSelectBinding.bind(si4LytView);
        id = R.id.si5_lyt;
        View si5LytView = ViewBindings.findChildViewById(view, id);
        if (si5LytView == null) return missing(view, id);
        AreaSelectBinding si5Lyt = AreaSelectBinding.bind(si5LytView);
        id = R.id.si6_lyt;
        View si6LytView = ViewBindings.findChildViewById(view, id);
        if (si6LytView == null) return missing(view, id);
        AreaSelectBinding si6Lyt = AreaSelectBinding.bind(si6LytView);
        id = R.id.si7_lyt;
        View si7LytView = ViewBindings.findChildViewById(view, id);
        if (si7LytView == null) return missing(view, id);
        AreaSelectBinding si7Lyt = AreaSelectBinding.bind(si7LytView);
        id = R.id.si8_lyt;
        View si8LytView = ViewBindings.findChildViewById(view, id);
        if (si8LytView == null) return missing(view, id);
        AreaSelectBinding si8Lyt = AreaSelectBinding.bind(si8LytView);
        id = R.id.si9_lyt;
        View si9LytView = ViewBindings.findChildViewById(view, id);
        if (si9LytView == null) return missing(view, id);
        AreaSelectBinding si9Lyt = AreaSelectBinding.bind(si9LytView);
        // Example: if si10_lyt is absent, rows 1 to 9 have been bound, id holds si10_lyt and the
        // exception names it; rows 11 to 20 are never looked up.
        id = R.id.si10_lyt;
        View si10LytView = ViewBindings.findChildViewById(view, id);
        if (si10LytView == null) return missing(view, id);
        AreaSelectBinding si10Lyt = AreaSelectBinding.bind(si10LytView);
        id = R.id.si11_lyt;
        View si11LytView = ViewBindings.findChildViewById(view, id);
        if (si11LytView == null) return missing(view, id);
        AreaSelectBinding si11Lyt = AreaSelectBinding.bind(si11LytView);
        id = R.id.si12_lyt;
        View si12LytView = ViewBindings.findChildViewById(view, id);
        if (si12LytView == null) return missing(view, id);
        AreaSelectBinding si12Lyt = AreaSelectBinding.bind(si12LytView);
        id = R.id.si13_lyt;
        View si13LytView = ViewBindings.findChildViewById(view, id);
        if (si13LytView == null) return missing(view, id);
        AreaSelectBinding si13Lyt = AreaSelectBinding.bind(si13LytView);
        id = R.id.si14_lyt;
        View si14LytView = ViewBindings.findChildViewById(view, id);
        if (si14LytView == null) return missing(view, id);
        AreaSelectBinding si14Lyt = AreaSelectBinding.bind(si14LytView);
        id = R.id.si15_lyt;
        View si15LytView = ViewBindings.findChildViewById(view, id);
        if (si15LytView == null) return missing(view, id);
        AreaSelectBinding si15Lyt = AreaSelectBinding.bind(si15LytView);
        id = R.id.si16_lyt;
        View si16LytView = ViewBindings.findChildViewById(view, id);
        if (si16LytView == null) return missing(view, id);
        AreaSelectBinding si16Lyt = AreaSelectBinding.bind(si16LytView);
        id = R.id.si17_lyt;
        View si17LytView = ViewBindings.findChildViewById(view, id);
        if (si17LytView == null) return missing(view, id);
        AreaSelectBinding si17Lyt = AreaSelectBinding.bind(si17LytView);
        id = R.id.si18_lyt;
        View si18LytView = ViewBindings.findChildViewById(view, id);
        if (si18LytView == null) return missing(view, id);
        AreaSelectBinding si18Lyt = AreaSelectBinding.bind(si18LytView);
        id = R.id.si19_lyt;
        View si19LytView = ViewBindings.findChildViewById(view, id);
        if (si19LytView == null) return missing(view, id);
        AreaSelectBinding si19Lyt = AreaSelectBinding.bind(si19LytView);
        id = R.id.si20_lyt;
        View si20LytView = ViewBindings.findChildViewById(view, id);
        // This is the last row. Anything absent up to here has already thrown, so all twenty row
        // bindings used below are non-null.
        if (si20LytView == null) return missing(view, id);
        AreaSelectBinding si20Lyt = AreaSelectBinding.bind(si20LytView);
        id = R.id.btn_close;
        MaterialButton btnClose = ViewBindings.findChildViewById(view, id);
        if (btnClose == null) return missing(view, id);
        // btn_complete is looked up last, so a dialog missing several views always reports the
        // earliest one in this order.
        id = R.id.btn_complete;
        MaterialButton btnComplete = ViewBindings.findChildViewById(view, id);
        if (btnComplete == null) return missing(view, id);
        // The argument order must match the constructor exactly. The cast throws
        // ClassCastException if the root is not a LinearLayout.
        return new SearchAreaDetailBinding((LinearLayout) view, title, selectArea, si1Lyt, si2Lyt, si3Lyt, si4Lyt, si5Lyt, si6Lyt, si7Lyt, si8Lyt, si9Lyt, si10Lyt, si11Lyt, si12Lyt, si13Lyt, si14Lyt, si15Lyt, si16Lyt, si17Lyt, si18Lyt, si19Lyt, si20Lyt, btnClose, btnComplete);
    }

    /**
     * Always throws and never returns. The binding return type lets every caller in bind write
     * return missing(view, id) on one line.
     */
    private static SearchAreaDetailBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Resolves the four views of dialog_banner_popup in order: the pager, its dots indicator, then the
 * two buttons. bind nests the lookups and tracks the id being sought, so the one throw at the end
 * names the first view absent. inflate builds the layout and delegates to bind, so both entry
 * points share the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalrinex.garnevan.R;

/**
 * Binding for dialog_banner_popup, the home banner popup of OptionDialog: banner pager, its dots,
 * and the "today" and close buttons.
 */
public final class BannerPopupBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ViewPager2 pagerPopupBanner;
    public final DotsIndicator pagerPopupIndicator;
    public final MaterialButton btnToday;
    public final MaterialButton btnClose;

    public BannerPopupBinding(ConstraintLayout root, ViewPager2 pagerPopupBanner, DotsIndicator pagerPopupIndicator,
                              MaterialButton btnToday, MaterialButton btnClose) {
        this.root = root;
        this.pagerPopupBanner = pagerPopupBanner;
        this.pagerPopupIndicator = pagerPopupIndicator;
        this.btnToday = btnToday;
        this.btnClose = btnClose;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Added to the parent by hand so that bind gets the inflated root rather than the parent that
     * inflate would return with attach true. A true flag needs a non-null parent.
     */
    public static BannerPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_banner_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerPopupBinding bind(View view) {
        // id is reassigned before each lookup. For example, if btn_today is absent, the pager and
        // indicator were found and the message names btn_today.
        int id = R.id.pager_popup_banner;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            id = R.id.pager_popup_indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                id = R.id.btn_today;
                MaterialButton btnToday = ViewBindings.findChildViewById(view, id);
                if (btnToday != null) {
                    id = R.id.btn_close;
                    MaterialButton btnClose = ViewBindings.findChildViewById(view, id);
                    if (btnClose != null) {
                        // The cast fails with ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return new BannerPopupBinding((ConstraintLayout) view, pager, indicator, btnToday, btnClose);
                    }
                }
            }
        }
        // Resource names come back in package:type/name form, so the message identifies the absent
        // view by its XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

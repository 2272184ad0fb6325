/*
 * Binds the photo viewer layout: a ViewPager2 for the pages, a close button and a page label. bind
 * nests its lookups, so reaching the throw means one of them was null. At that point id still
 * holds the id of the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for dialog_photo, the full-screen photo viewer of InfoDialog: pager, close button and page counter.
 */
public final class PhotoBinding2 implements ViewBinding {

    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final MaterialButton btnClose;
    public final TextView txtPage;

    public PhotoBinding2(ConstraintLayout root, ViewPager2 pager, MaterialButton btnClose, TextView txtPage) {
        this.root = root;
        this.pager = pager;
        this.btnClose = btnClose;
        this.txtPage = txtPage;
    }

    /**
     * Returns View rather than ConstraintLayout, so callers that need the concrete type read root
     * directly.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with attach set to false and adds the view afterwards; passing attachToParent true
     * with a null parent fails in addView.
     */
    public static PhotoBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is pager, btn_close, txt_page. For example, if the pager exists but btn_close does
     * not, id was last set to R.id.btn_close and the message names it.
     */
    public static PhotoBinding2 bind(View view) {
        int id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(view, id);
            if (btnClose != null) {
                id = R.id.txt_page;
                TextView txtPage = ViewBindings.findChildViewById(view, id);
                if (txtPage != null) {
                    return new PhotoBinding2((ConstraintLayout) view, pager, btnClose, txtPage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

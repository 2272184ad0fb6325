/*
 * Binds layout_bell_header. After inflating, bind looks up btn_auto, img_auto and txt_auto in
 * order and builds the binding only when all three exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_bell_header.
 */
public final class BellHeaderBinding implements ViewBinding {

    public final LinearLayout root;
    public final LinearLayout btnAuto;
    public final ImageView autoIcon;
    public final TextView text;

    @Override
    public final View getRoot() {
        return root;
    }

    public BellHeaderBinding(LinearLayout root, LinearLayout btnAuto, ImageView autoIcon, TextView text) {
        this.root = root;
        this.btnAuto = btnAuto;
        this.autoIcon = autoIcon;
        this.text = text;
    }

    public static BellHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; the root is added by hand after
        // inflating with attach false.
        View root = inflater.inflate(R.layout.layout_bell_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BellHeaderBinding bind(View view) {
        // id always holds the view being looked up, so the error names the first one missing. For
        // example, if btn_auto is found but img_auto is absent, the throw names img_auto.
        int id = R.id.btn_auto;
        LinearLayout btnAuto = ViewBindings.findChildViewById(view, R.id.btn_auto);
        if (btnAuto != null) {
            id = R.id.img_auto;
            ImageView autoIcon = ViewBindings.findChildViewById(view, R.id.img_auto);
            if (autoIcon != null) {
                id = R.id.txt_auto;
                TextView text = ViewBindings.findChildViewById(view, R.id.txt_auto);
                if (text != null) {
                    // The root itself is cast to LinearLayout, so the layout's root must be one.
                    return new BellHeaderBinding((LinearLayout) view, btnAuto, autoIcon, text);
                }
            }
        }
        String resourceId = view.getResources().getResourceName(id);
        // Control falls out of the nested checks only when a required child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}

/*
 * Binds the ask screen from fragment_ask: an action bar, an included ask form held as
 * AskFormBinding, and the submit button. bind nests a null check per child and keeps the id of the
 * current lookup. Any failure drops to one throw naming that id; when all three are found, it
 * returns the binding.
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

/**
 * Binding for fragment_ask.
 */
public final class FragmentAskBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    public final AskFormBinding layoutAskForm;
    public final MaterialButton btnAsk;

    /**
     * Returns View although root is a LinearLayout; cast, or read root directly, to use
     * LinearLayout methods.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    public FragmentAskBinding(LinearLayout root, ActionBarBinding appbar, AskFormBinding layoutAskForm, MaterialButton btnAsk) {
        this.root = root;
        this.appbar = appbar;
        this.layoutAskForm = layoutAskForm;
        this.btnAsk = btnAsk;
    }

    public static FragmentAskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ask, parent, false);
        // parent must be non-null when attachToParent is true; attach happens through addView
        // after inflating.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAskBinding bind(View view) {
        // This screen expects the action bar under app_bar.
        int id = R.id.app_bar;
        View appbarView = ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.layout_ask_form;
            View layoutAskFormView = ViewBindings.findChildViewById(view, R.id.layout_ask_form);
            if (layoutAskFormView != null) {
                // The form's own children are resolved by AskFormBinding.bind; this method only
                // checks that the include exists.
                AskFormBinding layoutAskForm = AskFormBinding.bind(layoutAskFormView);
                id = R.id.btn_ask;
                MaterialButton btnAsk = ViewBindings.findChildViewById(view, R.id.btn_ask);
                if (btnAsk != null) {
                    return new FragmentAskBinding((LinearLayout) view, appbar, layoutAskForm, btnAsk);
                }
            }
        }
        // Example: if btn_ask is missing after both includes are found, id is R.id.btn_ask and
        // that name is reported.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}

/*
 * Resolves the email, title and content inputs of layout_ask_form together with their error slots,
 * each slot wrapped by ErrorStateBinding. bind nests the lookups so that each success leads to the
 * next. The single throw at the end names whichever id was being sought when the chain stopped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_ask_form.
 */
public final class AskFormBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextInputEditText etEmail;
    public final ErrorStateBinding tvEmailErr;
    public final TextInputEditText etTitle;
    public final ErrorStateBinding tvTitleErr;
    public final TextInputEditText etContent;
    public final ErrorStateBinding tvContentErr;

    @Override
    public final View getRoot() {
        return root;
    }

    public AskFormBinding(LinearLayout root, TextInputEditText etEmail, ErrorStateBinding tvEmailErr, TextInputEditText etTitle, ErrorStateBinding tvTitleErr, TextInputEditText etContent, ErrorStateBinding tvContentErr) {
        this.root = root;
        this.etEmail = etEmail;
        this.tvEmailErr = tvEmailErr;
        this.etTitle = etTitle;
        this.tvTitleErr = tvTitleErr;
        this.etContent = etContent;
        this.tvContentErr = tvContentErr;
    }

    /**
     * Inflated with attach false and added by hand so that bind receives the new root rather than
     * the parent. An attachToParent of true requires parent to be non-null.
     */
    public static AskFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ask_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AskFormBinding bind(View view) {
        // id mirrors the lookup in progress and is reassigned just before each one. The lookups
        // themselves pass the constant directly, so the two must be changed together.
        int id = R.id.et_email;
        TextInputEditText etEmail = ViewBindings.findChildViewById(view, R.id.et_email);
        if (etEmail != null) {
            id = R.id.tv_email_err;
            View tvEmailErrView = ViewBindings.findChildViewById(view, R.id.tv_email_err);
            if (tvEmailErrView != null) {
                // Each error slot is bound as soon as it is found, so any exception from
                // ErrorStateBinding.bind propagates before the later lookups run.
                ErrorStateBinding tvEmailErr = ErrorStateBinding.bind(tvEmailErrView);
                id = R.id.et_title;
                TextInputEditText etTitle = ViewBindings.findChildViewById(view, R.id.et_title);
                if (etTitle != null) {
                    id = R.id.tv_title_err;
                    View tvTitleErrView = ViewBindings.findChildViewById(view, R.id.tv_title_err);
                    if (tvTitleErrView != null) {
                        ErrorStateBinding tvTitleErr = ErrorStateBinding.bind(tvTitleErrView);
                        id = R.id.et_content;
                        TextInputEditText etContent = ViewBindings.findChildViewById(view, R.id.et_content);
                        if (etContent != null) {
                            id = R.id.tv_content_err;
                            View tvContentErrView = ViewBindings.findChildViewById(view, R.id.tv_content_err);
                            if (tvContentErrView != null) {
                                ErrorStateBinding tvContentErr = ErrorStateBinding.bind(tvContentErrView);
                                // Reached only when all six views exist. The cast needs a
                                // LinearLayout root, or it throws ClassCastException.
                                return new AskFormBinding((LinearLayout) view, etEmail, tvEmailErr, etTitle, tvTitleErr, etContent, tvContentErr);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. For example, if et_title is absent, id was
        // last set to et_title, so the message names that view rather than et_email.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}

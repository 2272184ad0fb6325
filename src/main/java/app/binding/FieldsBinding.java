/*
 * Binds the care note input fields: date and content inputs, an included error-state block for the
 * content, and a photo button. No inflate method exists, so the caller must pass a view already
 * inflated from the matching layout. bind resolves the four children in order and throws, naming
 * the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_care_note_fields: date, content with its error line, and the photo button.
 */
public final class FieldsBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextInputEditText etDate;
    public final TextInputEditText etContent;
    /**
     * Held as ErrorStateBinding, so its inner views are reached through that binding; bind only
     * checks that the include's id exists.
     */
    public final ErrorStateBinding layoutContentError;
    public final MaterialButton btnPhoto;

    public FieldsBinding(LinearLayout root, TextInputEditText etDate, TextInputEditText etContent,
                         ErrorStateBinding layoutContentError, MaterialButton btnPhoto) {
        this.root = root;
        this.etDate = etDate;
        this.etContent = etContent;
        this.layoutContentError = layoutContentError;
        this.btnPhoto = btnPhoto;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FieldsBinding bind(View view) {
        // id is reassigned before each lookup, so the single throw at the end reports the id that
        // failed.
        int id = R.id.et_date;
        TextInputEditText etDate = ViewBindings.findChildViewById(view, id);
        if (etDate != null) {
            id = R.id.et_content;
            TextInputEditText etContent = ViewBindings.findChildViewById(view, id);
            if (etContent != null) {
                id = R.id.layout_content_error;
                View errorView = ViewBindings.findChildViewById(view, id);
                if (errorView != null) {
                    ErrorStateBinding layoutContentError = ErrorStateBinding.bind(errorView);
                    id = R.id.btn_photo;
                    MaterialButton btnPhoto = ViewBindings.findChildViewById(view, id);
                    if (btnPhoto != null) {
                        // Casts view to LinearLayout, so the root of the view passed in must be
                        // that type.
                        return new FieldsBinding((LinearLayout) view, etDate, etContent, layoutContentError, btnPhoto);
                    }
                }
            }
        }
        // Example: if et_content is absent, id holds R.id.et_content and the message names it;
        // btn_photo is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

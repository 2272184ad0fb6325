/*
 * Treats a lone TextView as the whole layout. getRoot returns it through getTextView, and every
 * variant value yields the same view, so variant is stored but changes neither result.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {

    public final TextView textView;
    public final int variant;

    public final TextView getTextView() {
        switch (variant) {
            case 0: return textView;
            default: return textView;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return getTextView();
            default: return getTextView();
        }
    }

    public TextOnlyBinding(TextView textView, int variant) {
        this.variant = variant;
        this.textView = textView;
    }
}

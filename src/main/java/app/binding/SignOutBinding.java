/*
 * Abstract base that gives form code the content field and the submit button. It leaves getRoot to
 * the concrete subclass, and both fields are fixed once that subclass calls this constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The sign-out screen's binding as SignOutFormObserver reads it: the content field (edit text as
 * guideline, its error banner as banner) and the submit button. databinding.FragmentSignOutBinding
 * is the concrete one.
 */
public abstract class SignOutBinding implements ViewBinding {

    public final IndicatorBinding contentField;
    public final MaterialButton submitButton;

    protected SignOutBinding(IndicatorBinding contentField, MaterialButton submitButton) {
        this.contentField = contentField;
        this.submitButton = submitButton;
    }
}

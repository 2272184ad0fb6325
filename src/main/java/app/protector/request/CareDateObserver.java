/*
 * Copies the date part of a care request form into the date screen whenever the observed form
 * changes. The start and end strings go into their two text fields, and the submit button follows
 * the form's date validity. When the form carries no date object, both fields are given null
 * instead of failing.
 */
package app.protector.request;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.CareDateForm;
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.CareDateBinding;
import app.binding.CareDateItemsBinding;
import app.script.ViewUtils;

public final class CareDateObserver implements Observer {

    public final CareDateFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        int dateNone = CareDateFragment.DATE_NONE;
        final CareRequestForm form = (CareRequestForm) o;
        androidx.viewbinding.ViewBinding binding = fragment.getMBinding();
        // checkNotNull throws when the fragment's binding is null, which happens if a change is
        // delivered while no view is bound.
        kotlin.jvm.internal.Intrinsics.checkNotNull((Object)binding);
        CareDateBinding dateBinding = (CareDateBinding) binding;

        final CareDateItemsBinding dateLayout = dateBinding.form;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) dateLayout, "");
        final CareDateForm date = form.getDate();
        final TextInputEditText dateStartEdit = dateLayout.editStart;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) dateStartEdit, "");
        // A null date passes null for the start text, and the same null check is repeated for the
        // end text below.
        ViewUtils.setTextIfChanged(dateStartEdit, date != null ? date.getStartStr() : null);
        final TextInputEditText dateEndEdit = dateLayout.editEnd;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) dateEndEdit, "");
        ViewUtils.setTextIfChanged(dateEndEdit, date != null ? date.getEndStr() : null);
        // The button depends only on isValidDate of the whole form, so it can stay disabled even
        // while both fields hold text.
        dateBinding.btnSubmit.setEnabled(form.isValidDate());
    }

    public CareDateObserver(CareDateFragment careDateFragment) {
        super();
        this.fragment = careDateFragment;
    }
}

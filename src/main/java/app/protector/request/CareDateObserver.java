package app.protector.request;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.CareDateForm;
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.ui.protector.quest.request.CareDateFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.CareDateBinding;
import app.binding.CareDateItemsBinding;
import app.script.ViewUtils;

/**
 * Mirrors the form's date range into the start and end fields and gates the next button on date
 * validity.
 */
public final class CareDateObserver<T> implements Observer {

    public final CareDateFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        int dateNone = CareDateFragment.DATE_NONE;
        final CareRequestForm form = (CareRequestForm) o;
        t1.a_2 binding = fragment.binding;
        vc.h_2.e((Object)binding);
        CareDateBinding dateBinding = (CareDateBinding) binding;

        final CareDateItemsBinding dateLayout = dateBinding.form;
        vc.h_2.g((Object) dateLayout, "");
        final CareDateForm date = form.getDate();
        final TextInputEditText dateStartEdit = dateLayout.editStart;
        vc.h_2.g((Object) dateStartEdit, "");
        // A null date clears both fields. setTextIfChanged presumably avoids rewriting identical
        // text, which would otherwise re-trigger the field's watchers.
        ViewUtils.setTextIfChanged(dateStartEdit, date != null ? date.getStartStr() : null);
        final TextInputEditText dateEndEdit = dateLayout.editEnd;
        vc.h_2.g((Object) dateEndEdit, "");
        ViewUtils.setTextIfChanged(dateEndEdit, date != null ? date.getEndStr() : null);
        dateBinding.btnSubmit.setEnabled(form.isValidDate());
    }

    public CareDateObserver(CareDateFragment careDateFragment) {
        super();
        this.fragment = careDateFragment;
    }
}

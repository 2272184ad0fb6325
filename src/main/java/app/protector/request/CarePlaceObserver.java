/*
 * Renders the place part of a request form on the place screen each time the form changes. The
 * base text fills the first field and the detail text fills the second. The detail field is marked
 * selected and an error line is driven whenever the form carries a detail error. The action button
 * follows the form's place validity. The binding is fetched again on each call.
 */
package app.protector.request;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.CarePlaceForm;
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.ui.protector.quest.request.CarePlaceFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.CarePlaceBinding;
import app.binding.ConstraintTextBinding;
import app.binding.CarePlaceFormBinding;
import app.binding.ErrorStateBinding;
import app.script.ViewUtils;

public final class CarePlaceObserver implements Observer {

    public final CarePlaceFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final int placeNone = CarePlaceFragment.PLACE_NONE;

        CareRequestForm formState = (CareRequestForm)o;

        final androidx.viewbinding.ViewBinding binding = this.fragment.getMBinding();
        // checkNotNull throws when the fragment's binding is null at the moment of the change.
        kotlin.jvm.internal.Intrinsics.checkNotNull((Object)binding);
        CarePlaceBinding carePlaceBinding = (CarePlaceBinding) binding;

        final CarePlaceFormBinding careLayout = carePlaceBinding.form;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) careLayout, "");
        final CarePlaceForm place = formState.getPlace();
        // Throws if the form has no place, so a form reaching this screen must already carry one.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) place, "form");
        final TextInputEditText placeEdit = careLayout.firstText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) placeEdit, "");
        ViewUtils.setTextIfChanged(placeEdit, place.getBase());
        final TextInputEditText placeDetailEdit = careLayout.secondText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) placeDetailEdit, "");
        // A detail error of 0 counts as no error; any other value marks the detail field selected.
        placeDetailEdit.setSelected(place.getDetailErr() != 0);
        ViewUtils.setTextIfChanged(placeDetailEdit, place.getDetail());
        final ErrorStateBinding placeDetailErr = careLayout.errorState;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) placeDetailErr, "");
        // The same error value drives the error line, so the field's selection and the line change
        // together.
        ViewUtils.setTextOrHide(placeDetailErr, place.getDetailErr());
        // This screen's enabling control is the binding's button field, not a btnSubmit field.
        carePlaceBinding.button.setEnabled(formState.isValidPlace());

    }

    public CarePlaceObserver(CarePlaceFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

/*
 * Renders each new EstimateForm onto the write screen. It puts the cost into the cost field, shows
 * the clear button only while a cost is set, and enables the send button only when the form
 * reports a valid cost.
 */
package estimate.write;

import androidx.lifecycle.Observer;

import app.binding.FragmentCarerEstWriteBinding;
import app.binding.GenderFormBinding;
import app.script.ViewUtils;

import com.zalrinex.garnevan.model.ui.common.form.EstimateForm;
import com.zalrinex.garnevan.ui.carer.estimate.write.EstWriteFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EstimateFormObserver<T> implements Observer {
    public final EstWriteFragment fragment;
    @Override
    public final void onChanged(Object t) {
        EstimateForm it = (EstimateForm) t;
        ViewBinding binding = fragment.getMBinding();
        // A null binding throws here, so forms must not be delivered after the fragment's view is
        // gone.
        Intrinsics.checkNotNull(binding);
        FragmentCarerEstWriteBinding estWriteBinding = (FragmentCarerEstWriteBinding) binding;
        GenderFormBinding genderFormBinding = estWriteBinding.form;
        TextInputEditText costEditText = genderFormBinding.editCareCost;
        Intrinsics.checkNotNullExpressionValue(costEditText, "");
        Integer cost = it.getCost();
        // A null cost passes null text rather than the string "null".
        ViewUtils.setTextIfChanged(costEditText, cost != null ? cost.toString() : null);
        MaterialButton clearButton = genderFormBinding.btnRemove;
        Intrinsics.checkNotNullExpressionValue(clearButton, "");
        // 4 and 0 are View.INVISIBLE and View.VISIBLE. INVISIBLE keeps the button's space in the
        // layout, so nothing shifts when the cost is cleared.
        int visibility = (it.getCost() == null) ? 4 : 0;
        clearButton.setVisibility(visibility);
        // Validity comes from the form rather than the field text, so the button follows the
        // latest form value.
        estWriteBinding.btnSend.setEnabled(it.isValidCost());
    }

    public EstimateFormObserver(EstWriteFragment fragment) {
        this.fragment = fragment;
    }
}

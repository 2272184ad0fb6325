/*
 * Mirrors a care request form onto the care-kind screen. On each change, the fixed-term and
 * part-time buttons are selected to match the form's kind, and the submit button is enabled only
 * when the form reports a valid kind.
 */
package app.protector.request;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.care.CareKind;
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.ui.protector.quest.request.CareKindFragment;

import app.binding.CareKindBinding;
import app.binding.InPayBinding;
import app.binding.CareKindOptionsBinding;

public final class CareKindObserver implements Observer {

    public final CareKindFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        int requestKindNone = CareKindFragment.REQUEST_KIND_NONE;

        final CareRequestForm form = (CareRequestForm)o;
        final androidx.viewbinding.ViewBinding binding = this.fragment.getMBinding();
        // checkNotNull throws if the fragment's binding is null, so a change must not arrive after
        // the view is gone.
        kotlin.jvm.internal.Intrinsics.checkNotNull((Object)binding);
        CareKindBinding careKindBinding = (CareKindBinding) binding;

        final CareKindOptionsBinding kindLayout = careKindBinding.form;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) kindLayout, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(form, "form");
        // Each button tests one enum value, so any other kind, or none, leaves both buttons
        // unselected.
        kindLayout.btnFixedTerm.setSelected(form.getKind() == CareKind.FIXED_TERM);
        kindLayout.btnPartTime.setSelected(form.getKind() == CareKind.PART_TIME);
        // Enabling comes from isValidKind on the form rather than from the buttons' selection.
        careKindBinding.btnSubmit.setEnabled(form.isValidKind());
    }

    public CareKindObserver(CareKindFragment careKindFragment) {
        super();
        this.fragment = careKindFragment;
    }
}

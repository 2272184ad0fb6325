/*
 * Mirrors a care request form onto the class-selection screen. On each form change, the simple and
 * expert buttons are marked selected to match the form's class, and the submit button is enabled
 * only when the form reports a valid class. The fragment's binding is fetched again on every
 * change.
 */
package app.protector.request;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.care.CareClazz;
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.ui.protector.quest.request.CareClazzFragment;

import app.binding.CareClazzBinding;
import app.binding.CareClazzOptionsBinding;

public final class CareClazzObserver implements Observer {

    public final CareClazzFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        int clazzNone = CareClazzFragment.CLAZZ_NONE;
        final CareRequestForm form = (CareRequestForm)o;
        final androidx.viewbinding.ViewBinding binding = fragment.getMBinding();
        // checkNotNull throws if the fragment has no binding when a change arrives, so updates
        // must only be delivered while the view exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull((Object)binding);
        CareClazzBinding careClazzBinding = (CareClazzBinding) binding;

        final CareClazzOptionsBinding clazzLayout = careClazzBinding.form;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) clazzLayout, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(form, "form");
        // Each button is compared with one enum value, so a class that is neither SIMPLE nor
        // EXPERT leaves both buttons unselected.
        clazzLayout.btnSimple.setSelected(form.getClazz() == CareClazz.SIMPLE);
        clazzLayout.btnExpert.setSelected(form.getClazz() == CareClazz.EXPERT);
        // The enabled state comes from the form's own validity check, not from which button is
        // selected.
        careClazzBinding.btnSubmit.setEnabled(form.isValidClazz());
    }

    public CareClazzObserver(CareClazzFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

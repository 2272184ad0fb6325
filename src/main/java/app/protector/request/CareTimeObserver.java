/*
 * Copies the time part of a care request form into the time screen whenever the observed form
 * changes. The start and end strings go into their two text fields, and the submit button follows
 * the form's time validity. A form without a time object sends null to both fields rather than
 * failing. The binding is fetched from the fragment on each change.
 */
package app.protector.request;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.model.ui.common.form.CareTimeForm;
import com.zalrinex.garnevan.ui.protector.quest.request.CareTimeFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.CareTimeBinding;
import app.binding.InPayBinding;
import app.script.ViewUtils;

public final class CareTimeObserver implements Observer {

    public final CareTimeFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final int defaultIndex = CareTimeFragment.DEFAULT_INDEX;
        final CareRequestForm form = (CareRequestForm) o;

        final androidx.viewbinding.ViewBinding binding = this.fragment.getMBinding();
        // checkNotNull throws if the fragment's binding is null, so updates must stop once the
        // view is destroyed.
        kotlin.jvm.internal.Intrinsics.checkNotNull((Object)binding);
        CareTimeBinding careTimeBinding = (CareTimeBinding) binding;

        // The time screen's form layout has the InPayBinding type, which supplies the editStart
        // and editEnd fields used below.
        final InPayBinding timeLayout = careTimeBinding.form;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) timeLayout, "");
        final CareTimeForm time = form.getTime();
        final TextInputEditText timeStartEdit = timeLayout.editStart;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) timeStartEdit, "");
        String startStr;
        // A missing time yields null start text; the end text below follows the same rule.
        if (time != null) {
            startStr = time.getStartStr();
        }
        else {
            startStr = null;
        }
        ViewUtils.setTextIfChanged(timeStartEdit,
            startStr);
        final TextInputEditText timeEndEdit = timeLayout.editEnd;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) timeEndEdit, "");
        String endStr;
        if (time != null) {
            endStr = time.getEndStr();
        }
        else {
            endStr = null;
        }
        ViewUtils.setTextIfChanged(timeEndEdit,
            endStr);
        // Enabling depends only on isValidTime of the whole form, not on whether both fields hold
        // text.
        careTimeBinding.btnSubmit.setEnabled(form.isValidTime());
    }

    public CareTimeObserver(CareTimeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

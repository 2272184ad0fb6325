/*
 * Feeds each edit of the name field on the protector profile step into that step's form.
 * afterTextChanged reads the current form, applies setName with the new text and stores the
 * result, and the other two watcher methods do nothing.
 */
package app.join.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectorNameWatcher implements TextWatcher
{
    public final ProtectorProfileFragment protectorProfileFragment;

    public ProtectorNameWatcher(final ProtectorProfileFragment protectorProfileFragment) {
        this.protectorProfileFragment = protectorProfileFragment;
    }

    public final void afterTextChanged(final Editable name) {
        final MutableLiveData<ProtectorProfileForm> form = this.protectorProfileFragment.getProfileViewModel().form;
        final Object value = form.getValue();
        // The form live data must already hold a value; a null value throws a NullPointerException
        // here, and the edit is not stored.
        Intrinsics.checkNotNull(value);
        form.setValue(((ProtectorProfileForm)value).setName(name));
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}

/*
 * Keeps the view model's form in step with the password confirmation field. After every edit it
 * reads the current form, applies setPwConfirm with the new text and stores the result as the new
 * value, which observers of formLiveData then receive; the other two TextWatcher methods do
 * nothing.
 */
package app.join.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.sign.join.AccountFragment;

public final class AccountPasswordConfirmWatcher implements TextWatcher
{
    public final AccountFragment accountFragment;

    public AccountPasswordConfirmWatcher(final AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    public final void afterTextChanged(final Editable editable) {
        final AccountViewModel accountViewModelOf = this.accountFragment.getAccountViewModel();
        accountViewModelOf.formLiveData.setValue(accountViewModelOf.currentForm().setPwConfirm(editable));
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}

/*
 * Copies a join form into the account step's views whenever the observed value changes. Each value
 * is cast to JoinForm, and its account part drives the three input fields in the same order: the
 * field's selected state from its error, then its text, then its error view. The submit button is
 * enabled from the join form's own flag, so it can change even when no field does.
 */
package app.join.observers;

import com.zalrinex.garnevan.model.ui.common.form.AccountForm;
import com.zalrinex.garnevan.model.ui.common.form.JoinForm;
import com.zalrinex.garnevan.ui.sign.join.AccountFragment;
import com.google.android.material.textfield.TextInputEditText;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import app.binding.FragmentJoinAccountBinding;
import app.binding.AccountFormBinding;
import app.binding.ErrorStateBinding;
import app.script.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFormObserver<T> implements Observer<T>
{
    public final AccountFragment accountFragment;

    public AccountFormObserver(final AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public final void onChanged(final T t) {
        // A value that is not a JoinForm fails this cast with a ClassCastException.
        final JoinForm joinForm = (JoinForm)t;
        final AccountFragment fragment = this.accountFragment;
        final int index = AccountFragment.DEFAULT_INDEX;
        // If the fragment has no binding, checkNotNull throws a NullPointerException here, before
        // any view is touched.
        final ViewBinding viewBinding = fragment.getMBinding();
        Intrinsics.checkNotNull(viewBinding);
        final FragmentJoinAccountBinding binding = (FragmentJoinAccountBinding) viewBinding;
        final AccountFormBinding formBinding = binding.form;
        Intrinsics.checkNotNullExpressionValue(formBinding, "");
        final AccountForm account = joinForm.getAccount();
        Intrinsics.checkNotNullParameter(account, "form");
        final TextInputEditText etId = formBinding.editId;
        Intrinsics.checkNotNullExpressionValue(etId, "");
        // The same error value sets the field's state here and the text of errId below, so a field
        // and its message are driven by one value.
        ViewUtils.setSelectedState(etId, account.getIdErr());
        ViewUtils.setTextIfChanged(etId, account.getId());
        final ErrorStateBinding idError = formBinding.errId;
        Intrinsics.checkNotNullExpressionValue(idError, "");
        ViewUtils.setTextOrHide(idError, account.getIdErr());
        final TextInputEditText etPw = formBinding.editPw;
        Intrinsics.checkNotNullExpressionValue(etPw, "");
        ViewUtils.setSelectedState(etPw, account.getPwErr());
        ViewUtils.setTextIfChanged(etPw, account.getPw());
        final ErrorStateBinding pwError = formBinding.errPw;
        Intrinsics.checkNotNullExpressionValue(pwError, "");
        ViewUtils.setTextOrHide(pwError, account.getPwErr());
        final TextInputEditText etPwConfirm = formBinding.editPwConfirm;
        Intrinsics.checkNotNullExpressionValue(etPwConfirm, "");
        ViewUtils.setSelectedState(etPwConfirm, account.getPwConfirmErr());
        ViewUtils.setTextIfChanged(etPwConfirm, account.getPwConfirm());
        final ErrorStateBinding pwConfirmError = formBinding.errPwConfirm;
        Intrinsics.checkNotNullExpressionValue(pwConfirmError, "");
        ViewUtils.setTextOrHide(pwConfirmError, account.getPwConfirmErr());
        binding.btnSubmit.setEnabled(joinForm.getEnableAccountNext());
    }
}

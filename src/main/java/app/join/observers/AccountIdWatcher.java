package app.join.observers;

import android.text.Editable;
import android.text.TextWatcher;

import app.flow.ActionFlow;
import app.flow.CallbackFlow;
import app.jobs.Jobs;
import app.script.FlowCollectKt;
import app.repository.coroutines.CheckMemberIdAction;
import app.repository.coroutines.MemberRepository;
import app.scope.ScopeFactory;

import com.zalrinex.garnevan.ui.sign.join.AccountFragment;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Pushes each edit of the id field into the form and, when the id is usable, starts a server-side
 * duplicate check.
 */
public final class AccountIdWatcher implements TextWatcher
{
    public final AccountFragment accountFragment;

    public AccountIdWatcher(final AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    public final void afterTextChanged(final Editable editable) {
        final AccountViewModel accountViewModelOf = AccountFragment.accountViewModelOf(this.accountFragment);
        // The form is updated before any check, so local validation errors are known by the time
        // getIdErr is read below.
        accountViewModelOf.formLiveData.setValue(accountViewModelOf.currentForm().setId(editable));
        String id;
        if (editable != null) {
            id = editable.toString();
        }
        else {
            id = null;
        }
        if (id == null) {
            return;
        }
        // The id is only checked with the server when it is filled in and has no local error
        if (StringsKt.isBlank(id) || accountViewModelOf.currentForm().getIdErr() != 0) {
            id = null;
        }
        if (id == null) {
            return;
        }
        // Cancels any check still running so that only the result for the latest typed id can
        // reach the form.
        Jobs.cancel(accountViewModelOf.job);
        final MemberRepository memberRepository = accountViewModelOf.memberRepository;
        Objects.requireNonNull(memberRepository);
        final CallbackFlow checkFlow = new CallbackFlow<>(new CheckMemberIdAction(id, memberRepository, null));
        final CallbackFlow resultFlow = new CallbackFlow<>(new AccountIdCheckAction(checkFlow, null, accountViewModelOf, id));
        // Runs in a scope tied to the view model's job, so clearing the view model also stops a
        // pending check.
        FlowCollectKt.collect(new ActionFlow(resultFlow, new AccountIdErrorContinuation(null)), ScopeFactory.scopeOf(accountViewModelOf.job));
    }

    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}

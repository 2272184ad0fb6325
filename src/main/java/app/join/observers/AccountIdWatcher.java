/*
 * Reacts to each edit of the id field on the account step. It first stores the new text in the
 * view model's form. Then, when the id is non-blank and the form reports no local id error, it
 * starts a server check of that id. The check is a flow built from a fetch on the member
 * repository and collected by the edit-account-id collector with the view model and id. That flow
 * is guarded by catchFlow and launched in the view model scope joined with the view model's job.
 */
package app.join.observers;

import static app.util2.FlowCatch.catchFlow;

import android.text.Editable;
import android.text.TextWatcher;
import app.repository.coroutines.CheckMemberIdAction;

import androidx.lifecycle.ViewModelKt;
import app.repository.coroutines.CheckMemberIdFetch;
import app.repository.coroutines.MemberRepository;
import com.zalrinex.garnevan.model.data.member.CheckMemberIdReq;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.zalrinex.garnevan.ui.sign.join.AccountFragment;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class AccountIdWatcher implements TextWatcher
{
    public final AccountFragment accountFragment;

    public AccountIdWatcher(final AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    public final void afterTextChanged(final Editable editable) {
        final AccountViewModel accountViewModelOf = this.accountFragment.getAccountViewModel();
        // The form is updated before the check starts, so getIdErr on the lines below reads the
        // error for the text just typed.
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
        // Cancels any check still running for an earlier keystroke; for example, typing ab and
        // then abc leaves only the check for abc able to finish.
        JobKt.cancelChildren(accountViewModelOf.job, (CancellationException) null);
        final MemberRepository memberRepository = accountViewModelOf.memberRepository;
        Objects.requireNonNull(memberRepository);
        // Copied into an effectively final local so both lambdas can capture it.
        final String checkId = id;
        final Flow checkFlow = FlowKt.flow((c, k) -> new CheckMemberIdFetch(memberRepository, new CheckMemberIdReq(checkId)).invoke(c, k));
        final Flow resultFlow = FlowKt.flow((c, k) -> EditAccountIdCoroutineKt.collectEditAccountId(checkFlow, c, accountViewModelOf, checkId, k));
        FlowKt.launchIn(catchFlow(resultFlow, new AccountIdErrorContinuation(null)), CoroutineScopeKt.plus(ViewModelKt.getViewModelScope(accountViewModelOf), accountViewModelOf.job));
    }

    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}

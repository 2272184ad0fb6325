/*
 * Holds the account step's form and the job that parents its id checks. formLiveData starts with
 * an empty AccountForm, and form is the same object under a second name. onCleared cancels the
 * job, which stops any id check launched with it.
 */
package app.join.observers;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.garnevan.model.ui.common.form.AccountForm;

import app.repository.coroutines.MemberRepository;
import kotlinx.coroutines.JobKt;
import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class AccountViewModel extends BaseViewModel {
    public final Job job = JobKt.Job((Job) null);
    public final MutableLiveData<AccountForm> formLiveData = new MutableLiveData<>(new AccountForm());
    public final MutableLiveData<AccountForm> form = this.formLiveData;
    public final MemberRepository memberRepository;

    @Override
    public final void onCleared() {
        this.job.cancel(null);
    }

    public AccountViewModel(MemberRepository memberRepository) {
        Intrinsics.checkNotNullParameter(memberRepository, "memberRepository");
        this.memberRepository = memberRepository;
    }

    /**
     * Throws a NullPointerException if the live data was ever set to null; otherwise it returns
     * the latest form.
     */
    public final AccountForm currentForm() {
        Object r0 = this.formLiveData.getValue();
        Intrinsics.checkNotNull(r0);
        return (AccountForm) r0;
    }
}

/*
 * Wraps the fragment's resultPhoneChange as a one-argument function that handles the confirm
 * dialog's result bundle. On "RESULT_POSITIVE" it asks the current state for a Loading value
 * carrying the auth form's phone. It then builds a flow: onStart publishes Loading,
 * ChangePhoneNumAction sends the change, changeOnSuccess and reqAuthFailure wrap that, and
 * ChangePhoneErrorHandler catches errors. The flow is launched in the view model scope. Any other
 * result does nothing.
 */
package app.phone.change;

import android.os.Bundle;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;
import java.util.Objects;
import app.repository.coroutines.ChangePhoneNumAction;
import app.repository.coroutines.MemberRepository;
import app.util2.IntentFactory;
import static app.util2.FlowCatch.catchFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class PhoneChangeResultHandler extends FunctionReferenceImpl implements Function1 {
    public PhoneChangeResultHandler(Object obj) {
        super(1, obj, PhoneChangeFragment.class, "resultPhoneChange", "resultPhoneChange(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        // Throws at once on a null bundle, before the fragment is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) this.receiver;
        int stable = PhoneChangeFragment.$stable;
        phoneChangeFragment.getClass();
        // the confirm popup was accepted: request the phone number change
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(p0), "RESULT_POSITIVE")) {
            PhoneChangeViewModel viewModel = phoneChangeFragment.getViewModel();
            viewModel.getClass();
            Object result;
            try {
                // A throw from change is turned into a failure value, so exactly one of the two
                // branches below runs: either the flow launches or the error is applied to the
                // state.
                result = viewModel.getState().change(viewModel.getAuthForm().getAuthPhone());
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Result.Failure)) {
                PhoneChangeState.Loading loading = (PhoneChangeState.Loading) result;
                MemberRepository memberRepository = viewModel.memberRepository;
                MemKey memKey = viewModel.memKey;
                String phone = loading.getPhone();
                // These checks fail fast on a null repository, memKey or phone before any flow is
                // built.
                Objects.requireNonNull(memberRepository);
                Intrinsics.checkNotNullParameter(memKey, "memKey");
                Intrinsics.checkNotNullParameter(phone, "phone");
                Flow changeFlow = FlowKt.onStart(FlowKt.flow((c, k) -> new ChangePhoneNumAction(memKey, phone, memberRepository).invoke((FlowCollector) c, k)), new ChangeSuspendLambda(viewModel, loading, null));
                Flow successFlow = FlowKt.flow((c, k) -> ChangeOnSuccessContinuationKt.changeOnSuccess((FlowCollector) c, changeFlow, viewModel, k));
                // launchIn only starts collection in the view model scope; this method returns
                // before the request completes.
                FlowKt.launchIn(catchFlow(FlowKt.flow((c, k) -> ReqAuthFailureContinuationKt.reqAuthFailure((FlowCollector) c, successFlow, k)), new ChangePhoneErrorHandler(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
            }
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                // The error is applied to the current state, not to the state that existed before
                // change was called.
                viewModel.state.setValue(viewModel.getState().tryError(error));
            }
        }
        return Unit.INSTANCE;
    }
}

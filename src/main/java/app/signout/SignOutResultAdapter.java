/*
 * Function reference to SignOutFragment.resultSignOut(Bundle). On a positive result it reads the
 * member key, repository and current form from the view model and builds the sign-out request
 * flow. OnOutCoroutine updates the state when collection starts, OnOutErrorCoroutine handles
 * errors through catchFlow, and collection runs in the view model's scope. Any other result does
 * nothing.
 */
package app.signout;

import static app.util2.FlowCatch.catchFlow;

import android.os.Bundle;

import app.repository.coroutines.MemberRepository;
import androidx.lifecycle.ViewModelKt;

import app.repository.coroutines.OutMemberActCoroutine;
import app.util2.IntentFactory;

import com.zalrinex.garnevan.model.ui.common.form.SignOutForm;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SignOutResultAdapter extends FunctionReferenceImpl implements Function1 {
    public SignOutResultAdapter(Object receiver) {
        super(1, receiver, SignOutFragment.class, "resultSignOut", "resultSignOut(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle) object;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SignOutFragment fragment = (SignOutFragment) this.receiver;
        int i = SignOutFragment.ownerTag;
        Objects.requireNonNull(fragment);

        // Only the exact string RESULT_POSITIVE from IntentFactory.getResult starts the sign-out;
        // a null or different result skips the block and returns Unit.
        if (Intrinsics.areEqual(IntentFactory.getResult(bundle), "RESULT_POSITIVE")) {
            SignOutViewModel vm = fragment.getViewModel();
            MemberRepository memberRepository = vm.memberRepository;
            MemKey memKey = vm.memKey;
            SignOutForm form = vm.signOutForm.getValue();
            // The form LiveData must hold a value here; a null form throws before any request is
            // built.
            Intrinsics.checkNotNull(form);
            Objects.requireNonNull(memberRepository);
            Intrinsics.checkNotNullParameter(memKey, "memKey");
            // Sign-out request flow with start, result and error handlers, launched in the view model's scope
            // Steps are wrapped inside out: request, then start handler, then result transform,
            // then relay, then error handler, so each wrapper sees the one built before it.
            OutMemberActCoroutine outMemberAct = new OutMemberActCoroutine(memKey, form, memberRepository, null);
            Flow requestFlow = FlowKt.flow(outMemberAct);
            OnOutCoroutine onOut = new OnOutCoroutine(vm, null);
            Flow startedFlow = FlowKt.onStart(requestFlow, onOut);
            OnOutTransformCoroutine transform = new OnOutTransformCoroutine(startedFlow, null, vm);
            Flow transformedFlow = FlowKt.flow(transform);
            OnOutRelayCoroutine relay = new OnOutRelayCoroutine(transformedFlow, null);
            Flow relayedFlow = FlowKt.flow(relay);
            OnOutErrorCoroutine onOutError = new OnOutErrorCoroutine(vm, null);
            // launchIn starts collection right away and ties it to viewModelScope, so clearing the
            // view model cancels a request that is still pending.
            FlowKt.launchIn(catchFlow(relayedFlow, onOutError), ViewModelKt.getViewModelScope(vm));
        }
        return Unit.INSTANCE;
    }
}

package app.signout;

import af.i0_2;

import android.os.Bundle;

import app.repository.coroutines.MemberRepository;
import app.repository.coroutines.OutMemberActCoroutine;
import app.script.FlowCollectKt;
import app.util.IntentFactory;

import com.zalrinex.garnevan.model.ui.common.form.SignOutForm;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound callback for the fragment's resultSignOut(Bundle); the fragment receiver is held in the
 * inherited field p.
 */
public final class SignOutResultAdapter extends kc.h_2 implements Function1 {
    public SignOutResultAdapter(Object receiver) {
        super(receiver, SignOutFragment.class, "resultSignOut", "resultSignOut(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle) object;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SignOutFragment fragment = (SignOutFragment) this.p;
        int i = SignOutFragment.ownerTag;
        Objects.requireNonNull(fragment);

        // Only a positive dialog result starts the request; any other result is ignored and still
        // returns Unit.
        if (Intrinsics.areEqual(IntentFactory.getResult(bundle), "RESULT_POSITIVE")) {
            SignOutViewModel vm = fragment.getViewModel();
            MemberRepository memberRepository = vm.memberRepository;
            MemKey memKey = vm.memKey;
            SignOutForm form = vm.signOutForm.getValue();
            // The form must already hold a value, otherwise this throws before any request is
            // built.
            Intrinsics.checkNotNull(form);
            Objects.requireNonNull(memberRepository);
            Intrinsics.checkNotNullParameter(memKey, "memKey");
            // Sign-out request flow with start, result and error handlers, launched in the view model's scope
            OutMemberActCoroutine outMemberAct = new OutMemberActCoroutine(memKey, form, memberRepository, null);
            // Steps are wrapped inside out: request, then start handler, then result transform,
            // then relay, then error handler, so each wrapper sees the one built before it.
            i0_2 requestFlow = new i0_2<>(outMemberAct);
            OnOutCoroutine onOut = new OnOutCoroutine(vm, null);
            af.m_2 startedFlow = new af.m_2(onOut, requestFlow);
            OnOutTransformCoroutine transform = new OnOutTransformCoroutine(startedFlow, null, vm);
            i0_2 transformedFlow = new i0_2<>(transform);
            OnOutRelayCoroutine relay = new OnOutRelayCoroutine(transformedFlow, null);
            i0_2 relayedFlow = new i0_2<>(relay);
            OnOutErrorCoroutine onOutError = new OnOutErrorCoroutine(vm, null);
            // Errors from any inner step reach onOutError; the collection is tied to the view
            // model scope.
            FlowCollectKt.launchIn(new af.o_2(relayedFlow, onOutError), androidx.activity.n_2.m(vm));
        }
        return Unit.INSTANCE;
    }
}

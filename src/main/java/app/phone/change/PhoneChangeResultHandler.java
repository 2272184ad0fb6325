package app.phone.change;

import android.os.Bundle;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.my.phone.PhoneChangeState;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;
import java.util.Objects;
import app.repository.coroutines.ChangePhoneNumAction;
import repository.MemberRepository;
import util.IntentFactory;

/**
 * Handles the confirm popup's result bundle and starts the phone change on a positive answer.
 */
public final class PhoneChangeResultHandler extends kc.h_2 implements jc.l_2 {
    public PhoneChangeResultHandler(Object obj) {
        super(obj, PhoneChangeFragment.class, "resultPhoneChange", "resultPhoneChange(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle p0 = (Bundle) obj;
        vc.h_2.h(p0, "p0");
        PhoneChangeFragment phoneChangeFragment = (PhoneChangeFragment) this.p;
        int stable = PhoneChangeFragment.$stable;
        phoneChangeFragment.getClass();
        // the confirm popup was accepted: request the phone number change
        if (vc.h_2.c(IntentFactory.getResult(p0), "RESULT_POSITIVE")) {
            PhoneChangeViewModel viewModel = phoneChangeFragment.getViewModel();
            viewModel.getClass();
            Object result;
            try {
                // The state builds the Loading value from the phone in the auth form; if it
                // throws, the error becomes the new state.
                result = viewModel.getState().change(viewModel.getAuthForm().getAuthPhone());
            } catch (Throwable e) {
                result = f.d_2.g(e);
            }
            // A success runs the change request on the view model's scope: it sets Loading at
            // start, then handles success or error.
            if (!(result instanceof zb.j_2.a_2)) {
                PhoneChangeState.Loading loading = (PhoneChangeState.Loading) result;
                MemberRepository memberRepository = viewModel.memberRepository;
                MemKey memKey = viewModel.memKey;
                String phone = loading.getPhone();
                // memberRepository, memKey and phone must be non-null; the checks throw before the
                // request is built.
                Objects.requireNonNull(memberRepository);
                vc.h_2.h(memKey, "memKey");
                vc.h_2.h(phone, "phone");
                q7.l2_2.p(new af.o_2(new af.i0_2(new ChangeCollectLambda(new af.i0_2(new ChangeOnSuccessContinuation(
                        new af.m_2(new ChangeSuspendLambda(viewModel, loading, null),
                                new af.i0_2(new ChangePhoneNumAction(memKey, phone, memberRepository, null))),
                        null, viewModel)), null)), new ChangePhoneErrorHandler(viewModel, null)), androidx.activity.n_2.m(viewModel));
            }
            Throwable error = zb.j_2.a(result);
            if (error != null) {
                viewModel.state.setValue(viewModel.getState().tryError(error));
            }
        }
        return zb.o_2.a;
    }
}

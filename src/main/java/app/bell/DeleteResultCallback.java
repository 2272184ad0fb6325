package app.bell;

import android.os.Bundle;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.bell.BellFragment;

import java.util.Objects;

import app.repository.coroutines.DeleteNotiCoroutine;
import app.repository.coroutines.NotiRepository;
import dialog.IntentFactory;

public final class DeleteResultCallback extends kc.h_2 implements jc.l_2 {
    public DeleteResultCallback(Object p) {
        super(p, BellFragment.class, "resultDeleteRequest", "resultDeleteRequest(Landroid/os/Bundle;)V");
    }

    // Deletes the selected notification once the dialog reports a positive result.
    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        vc.h_2.h(bundle, "p0");
        BellFragment fragment = (BellFragment) this.p;
        int noValue = BellFragment.NO_VALUE;
        Objects.requireNonNull(fragment);
        // Only the positive button deletes; any other dialog result leaves the list untouched.
        if (vc.h_2.c(IntentFactory.getResult(bundle), "RESULT_POSITIVE")) {
            BellViewModel viewModel = fragment.getViewModel();
            int selectedPosition = fragment.selectedPosition;
            NotiRepository repository = viewModel.notiRepository;
            MemKey memKey = viewModel.memKey;
            Objects.requireNonNull(repository);
            vc.h_2.h(memKey, "memKey");
            // The delete first switches the state to loading, then runs the delete for the
            // selected position, and any error goes to DeleteErrorHandler. It runs in the view
            // model's scope, so it is cancelled with it.
            q7.l2_2.p(new af.o_2(new af.i0_2<>(new DeleteResultFlow(new af.i0_2<>(new OnDeleteSuccess(new af.m_2(new DeleteCoroutine(viewModel, null), new af.i0_2<>(new DeleteNotiCoroutine(memKey, selectedPosition, repository, null))), null, viewModel, selectedPosition)), null)), new DeleteErrorHandler(viewModel, null)), androidx.activity.n_2.m(viewModel));
        }
        return zb.o_2.a;
    }
}

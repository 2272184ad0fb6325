package questdetail;

import af.i0_2;

import android.os.Bundle;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

import app.util2.IntentFactory;

import java.util.Objects;

import repository.CareRepository;
import app.repository.coroutines.DelCareReqCoroutine;

/**
 * Bound callback for the fragment's resultDeleteRequest; it receives the dialog result bundle and
 * starts a deletion only on a positive answer.
 */
public final class DeleteResultHandler extends kc.h_2 implements jc.l_2 {
    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        vc.h_2.h(bundle, "p0");
        QstDetailFragment qstDetailFragment = (QstDetailFragment) this.p;
        int defaultTab = QstDetailFragment.defaultTab;
        Objects.requireNonNull(qstDetailFragment);
        // Any other result, including a missing one, leaves the quest untouched.
        if (vc.h_2.c(IntentFactory.getResult(bundle), "RESULT_POSITIVE")) {
            QstDetailViewModel qstDetailViewModel = (QstDetailViewModel) qstDetailFragment.viewModel.getValue();
            CareRepository careRepository = qstDetailViewModel.careRepository;
            MemKey memKey = qstDetailViewModel.memKey;
            // The member key and quest index are read here, when the answer arrives.
            int questIndex = qstDetailViewModel.questIndex;
            Objects.requireNonNull(careRepository);
            vc.h_2.h(memKey, "memKey");
            // Builds the delete request flow, with its error handler, and launches it in the view model's scope.
            q7.l2_2.p(new af.o_2(new i0_2<>(new DeleteOuterStep(new i0_2<>(new DeleteInnerStep(new af.m_2(new DeleteRequestCoroutine(qstDetailViewModel, null), new i0_2<>(new DelCareReqCoroutine(memKey, questIndex, careRepository, null))), null, qstDetailViewModel)), null, qstDetailViewModel)), new DeleteErrorCoroutine(qstDetailViewModel, null)), androidx.activity.n_2.m(qstDetailViewModel));
        }
        return zb.o_2.a;
    }

    public DeleteResultHandler(Object receiver) {
        super(receiver, QstDetailFragment.class, "resultDeleteRequest", "resultDeleteRequest(Landroid/os/Bundle;)V");
    }
}

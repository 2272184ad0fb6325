package app.ixtevex.viewmodel;

import android.os.Bundle;

import app.intent.IntentFactory;
import app.repository.coroutines.MemberBlockMemberYCoroutine;
import app.repository.coroutines.MemberRepository;
import app.script.FlowCollectKt;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import java.util.Objects;

import jc.Function1;

import kc.FunctionReferenceImpl;

import vc.Intrinsics;

import zb.Unit;

// 차단 다이얼로그 결과
public final class BlockResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // Handles the block dialog. A confirm blocks the author of the pending blockItem. A
        // dismiss clears that item.
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        Objects.requireNonNull(fragment);

        String resultAction = IntentFactory.getResultAction(bundle);

        if (Intrinsics.areEqual(resultAction, "RESULT_POSITIVE")) {

            IxteVexViewModel viewModel = fragment.getViewModel();
            ReviewItem.ContentItem item = fragment.blockItem;
            Objects.requireNonNull(viewModel);

            // A confirm with no pending item does nothing.
            if (item != null) {

                MemberRepository memberRepository = viewModel.memberRepository;
                MemKey memKey = viewModel.memKey;
                int memNo = item.getMemNo();
                Objects.requireNonNull(memberRepository);
                Intrinsics.checkNotNullParameter(memKey, "memKey");

                // The request is keyed on the review author's member number, not on the review
                // number.
                MemberBlockMemberYCoroutine blockRequest = new MemberBlockMemberYCoroutine(memKey, memNo, memberRepository, null);
                af.i0_2 requestFlow = new af.i0_2<>(blockRequest);
                BlockCoroutine onStart = new BlockCoroutine(viewModel, null);

                af.m_2 startedFlow = new af.m_2(onStart, requestFlow);
                BlockSuccessCoroutine onSuccess = new BlockSuccessCoroutine(startedFlow, null, viewModel);

                af.i0_2 successFlow = new af.i0_2<>(onSuccess);
                BlockErrorCoroutine onFailure = new BlockErrorCoroutine(successFlow, null);

                af.i0_2 failureFlow = new af.i0_2<>(onFailure);
                BlockFailureCoroutine action = new BlockFailureCoroutine(viewModel, null);

                FlowCollectKt.collectIn(new af.o_2(failureFlow, action), androidx.activity.n_2.m(viewModel));
            }
        } else if (Intrinsics.areEqual(resultAction, "RESULT_DISMISS")) {
            fragment.blockItem = null;
        }

        return Unit.INSTANCE;
    }

    public BlockResultHandler(Object receiver) {
        super(receiver, IxteVexFragment.class, "resultBlock", "resultBlock(Landroid/os/Bundle;)V");
    }
}

/*
 * A function reference bound to an IxteVexFragment that handles a dialog result. On
 * RESULT_POSITIVE with a stored blockItem, it builds a flow chain and launches it in the view
 * model's scope. The chain is the block request, then BlockCoroutine on start, then the success
 * stage, then the failure stage, then catchFlow with BlockErrorCoroutine. On RESULT_DISMISS it
 * clears blockItem. Any other action does nothing.
 */
package app.ixtevex.viewmodel;

import static app.util2.FlowCatch.catchFlow;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.util2.IntentFactory;
import app.repository.coroutines.MemberBlockMemberYCoroutineKt;
import app.repository.coroutines.MemberRepository;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

// 차단 다이얼로그 결과
public final class BlockResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");

        // receiver is the fragment bound in the constructor.
        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        Objects.requireNonNull(fragment);

        String resultAction = IntentFactory.getResultAction(bundle);

        if (Intrinsics.areEqual(resultAction, "RESULT_POSITIVE")) {

            IxteVexViewModel viewModel = fragment.getViewModel();
            ReviewItem.ContentItem item = fragment.blockItem;
            Objects.requireNonNull(viewModel);

            // A null blockItem means there is no target, so the positive result is silently
            // ignored.
            if (item != null) {

                MemberRepository memberRepository = viewModel.memberRepository;
                MemKey memKey = viewModel.memKey;
                int memNo = item.getMemNo();
                Objects.requireNonNull(memberRepository);
                // Throws NullPointerException naming memKey if the view model's key is null.
                Intrinsics.checkNotNullParameter(memKey, "memKey");

                Flow requestFlow = MemberBlockMemberYCoroutineKt.blockMemberYFlow(memberRepository, memKey, memNo);
                BlockCoroutine onStart = new BlockCoroutine(viewModel, null);

                // Flows are cold, so BlockCoroutine runs only when the chain is collected, before
                // the request starts.
                Flow startedFlow = FlowKt.onStart(requestFlow, onStart);

                Flow successFlow = FlowKt.flow((c, k) -> new BlockSuccessContinuation(startedFlow, viewModel).invoke((FlowCollector) c, k));

                // Each stage collects the one before it. Collecting failureFlow therefore drives
                // the whole chain, starting with the request.
                Flow failureFlow = FlowKt.flow((c, k) -> BlockFailureSuspendLambdaKt.BlockFailureSuspendLambda(viewModel, successFlow, (FlowCollector) c, k));
                BlockErrorCoroutine action = new BlockErrorCoroutine(viewModel, null);

                // Any exception thrown upstream reaches BlockErrorCoroutine. The job is cancelled
                // when the view model's scope is cleared.
                FlowKt.launchIn(catchFlow(failureFlow, action), ViewModelKt.getViewModelScope(viewModel));
            }
        } else if (Intrinsics.areEqual(resultAction, "RESULT_DISMISS")) {
            fragment.blockItem = null;
        }

        return Unit.INSTANCE;
    }

    public BlockResultHandler(Object receiver) {
        // Arity 1, bound to the fragment's resultBlock, which takes a Bundle and returns void.
        super(1, receiver, IxteVexFragment.class, "resultBlock", "resultBlock(Landroid/os/Bundle;)V", 0);
    }
}

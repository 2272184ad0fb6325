/*
 * Handles the result bundle of the unblock confirmation as a bound reference to
 * BlockFragment.resultUnblock. A positive result for the fragment's selected item starts the
 * unblock request for that item's number on the view model's scope. A start step, success and
 * failure steps and an error handler are chained around that request. A dismiss result clears the
 * selection.
 */
package app.block;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.repository.coroutines.BlockMemberNFlow;
import app.repository.coroutines.MemberRepository;
import static app.util2.FlowCatch.catchFlow;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.my.block.BlockItem;
import com.zalrinex.garnevan.ui.my.block.BlockFragment;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.util2.IntentFactory;

public final class BlockResultHandler extends FunctionReference implements Function1 {

	public BlockResultHandler(Object obj) {
		// Arity 1 with the fragment as receiver; invoke reads the fragment back from receiver.
		super(1, obj, BlockFragment.class, "resultUnblock", "resultUnblock(Landroid/os/Bundle;)V", 0);
	}

	@Override
	public final Object invoke(Object obj) {
		Bundle bundle = (Bundle) obj;
		Intrinsics.checkNotNullParameter(bundle, "p0");
		BlockFragment blockFragment = (BlockFragment) this.receiver;
		int i = BlockFragment.DEFAULT_INDEX;
		Objects.requireNonNull(blockFragment);
		String result = IntentFactory.getResult(bundle);
		// Results other than RESULT_POSITIVE and RESULT_DISMISS are ignored.
		if (Intrinsics.areEqual(result, "RESULT_POSITIVE")) {
			BlockItem blockItem = blockFragment.selectedItem;
			// With no selected item, a positive result does nothing.
			if (blockItem != null) {
				BlockViewModel viewModel = blockFragment.getViewModel();
				Objects.requireNonNull(viewModel);
				MemberRepository memberRepository = viewModel.memberRepository;
				MemKey memKey = viewModel.memKey;
				int no2 = blockItem.getNo();
				Objects.requireNonNull(memberRepository);
				Intrinsics.checkNotNullParameter(memKey, "memKey");
				BlockMemberNFlow blockMemberNFlow = new BlockMemberNFlow(memKey, no2, memberRepository);
				Flow callbackFlow = FlowKt.flow((c, k) -> blockMemberNFlow.invoke((FlowCollector) c, k));
				BlockUnblockContinuation blockUnblockContinuation = new BlockUnblockContinuation(viewModel, null);
				// The start step sets state to getState().unblock() before the request is
				// collected.
				Flow flowCollectorWrapper = FlowKt.onStart(callbackFlow, blockUnblockContinuation);
				// The success step gets blockItem so it knows which row the request was for.
				Flow callbackFlow2 = FlowKt.flow((c, k) -> OnUnblockSuccessContinuationKt.collectOnUnblockSuccess(flowCollectorWrapper, viewModel, (FlowCollector) c, blockItem, k));
				Flow callbackFlow3 = FlowKt.flow((c, k) -> OnUnblockFailureContinuationKt.collectOnUnblockFailure(callbackFlow2, (FlowCollector) c, k));
				BlockUnblockErrorHandler blockUnblockErrorHandler = new BlockUnblockErrorHandler(viewModel, null);
				// Launched in viewModelScope, so the request is cancelled when the view model is
				// cleared. Errors reaching the outer wrapper go to BlockUnblockErrorHandler, which
				// logs them and sets tryError.
				FlowKt.launchIn(catchFlow(callbackFlow3, blockUnblockErrorHandler), ViewModelKt.getViewModelScope(viewModel));
			}
		} else if (Intrinsics.areEqual(result, "RESULT_DISMISS")) {
			// Dismissing clears the selection; the positive path leaves selectedItem as it was.
			blockFragment.selectedItem = null;
		}
		return Unit.INSTANCE;
	}
}

/*
 * Turns a popup result into a delete of the current care note. invoke(Object) casts its argument
 * to Bundle, and only a RESULT_POSITIVE result builds the flow. The flow chain is: the
 * DeleteSelbeTra flow, then DeleteSelbeTraContinuation at start, then the result and state
 * transforms, then catchFlow with DeleteErrorContinuation. The chain is launched in the view
 * model's scope, so it ends when that scope is cancelled.
 */
package app.selbetra.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.DeleteSelbeTra;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;

import kotlin.Unit;

import static app.util2.FlowCatch.catchFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.util2.IntentFactory;

import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * Function reference to the fragment's resultDeleteSelbeTra, called with the popup's result
 * bundle.
 */
public final class ResultDeleteSelbeTraFunction extends FunctionReferenceImpl implements Function1 {
    public ResultDeleteSelbeTraFunction(Object receiver) {
        // Arity 1 and the JVM signature name the fragment method this object stands for.
        super(1, receiver, SelbeTraDetailFragment.class, "resultDeleteSelbeTra", "resultDeleteSelbeTra(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SelbeTraDetailFragment selbeTraDetailFragment = (SelbeTraDetailFragment) this.receiver;
        int i = SelbeTraDetailFragment.DEFAULT_ARG;
        Objects.requireNonNull(selbeTraDetailFragment);
        // Any other result, or a bundle with no result, leaves the view model untouched.
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(bundle), "RESULT_POSITIVE")) {
            // Deletes the care note and feeds the result into the view model's state
            SelbeTraDetailViewModel viewModel = selbeTraDetailFragment.getViewModel();
            CareRepositoryImpl repository = viewModel.repository;
            MemKey memKey = viewModel.memKey;
            int selbeTraNo = viewModel.selbeTraNo;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(memKey, "memKey");
            DeleteSelbeTra deleteSelbeTra = new DeleteSelbeTra(memKey, selbeTraNo, repository);
            // A cold flow: the repository delete does not run until launchIn starts collecting.
            Flow deleteFlow = FlowKt.flow((c, k) -> deleteSelbeTra.invoke((FlowCollector) c, k));
            DeleteSelbeTraContinuation onStartAction = new DeleteSelbeTraContinuation(viewModel, null);
            // The onStart action runs before the first element of the delete flow is requested.
            Flow startedFlow = FlowKt.onStart(deleteFlow, onStartAction);
            DeleteResultTransform resultTransform = new DeleteResultTransform(startedFlow, null, viewModel);
            Flow resultFlow = FlowKt.flow(resultTransform);
            DeleteStateTransform stateTransform = new DeleteStateTransform(resultFlow, null, viewModel);
            Flow stateFlow = FlowKt.flow(stateTransform);
            DeleteErrorContinuation errorAction = new DeleteErrorContinuation(viewModel, null);
            // launchIn starts collecting the whole chain in viewModelScope and returns
            // immediately.
            FlowKt.launchIn(catchFlow(stateFlow, errorAction), ViewModelKt.getViewModelScope(viewModel));
        }
    }
}

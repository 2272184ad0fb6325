package app.selbetra.detail;

import android.os.Bundle;

import androidx.activity.ViewModelScopes;

import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.DeleteSelbeTra;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;

import core.Unit;

import flow.CatchFlow;
import flow.OnStartFlow;
import flow.SafeFlow;

import functions.Function1;

import internal.Intrinsics;

import java.util.Objects;

import app.util2.IntentFactory;

import reference.FunctionReference;

import scope.FlowLaunch;

/**
 * Function reference to the fragment's resultDeleteSelbeTra, called with the popup's result
 * bundle.
 */
public final class ResultDeleteSelbeTraFunction extends FunctionReference implements Function1 {
    public ResultDeleteSelbeTraFunction(Object receiver) {
        super(receiver, SelbeTraDetailFragment.class, "resultDeleteSelbeTra", "resultDeleteSelbeTra(Landroid/os/Bundle;)V");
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
        // The note is deleted only when the popup answered RESULT_POSITIVE. Any other answer does
        // nothing.
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(bundle), "RESULT_POSITIVE")) {
            // Deletes the care note and feeds the result into the view model's state
            SelbeTraDetailViewModel viewModel = selbeTraDetailFragment.getViewModel();
            CareRepositoryImpl repository = viewModel.repository;
            MemKey memKey = viewModel.memKey;
            int selbeTraNo = viewModel.selbeTraNo;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(memKey, "memKey");
            DeleteSelbeTra deleteSelbeTra = new DeleteSelbeTra(memKey, selbeTraNo, repository, null);
            // The flow is built inside out: the delete call, then a start action, then result and
            // state transforms, then a catch. OnStartFlow runs its action before the delete is
            // collected.
            SafeFlow deleteFlow = new SafeFlow<>(deleteSelbeTra);
            DeleteSelbeTraContinuation onStartAction = new DeleteSelbeTraContinuation(viewModel, null);
            OnStartFlow startedFlow = new OnStartFlow(onStartAction, deleteFlow);
            DeleteResultTransform resultTransform = new DeleteResultTransform(startedFlow, null, viewModel);
            SafeFlow resultFlow = new SafeFlow<>(resultTransform);
            DeleteStateTransform stateTransform = new DeleteStateTransform(resultFlow, null, viewModel);
            SafeFlow stateFlow = new SafeFlow<>(stateTransform);
            DeleteErrorContinuation errorAction = new DeleteErrorContinuation(viewModel, null);
            // An error from any stage reaches the catch action, which logs it and records it in
            // state. Collection is tied to the view model scope and ends when that scope is
            // cleared.
            FlowLaunch.launchIn(new CatchFlow(stateFlow, errorAction), ViewModelScopes.viewModelScope(viewModel));
        }
    }
}

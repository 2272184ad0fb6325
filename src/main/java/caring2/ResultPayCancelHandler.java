/*
 * Bound function reference to the fragment's resultPayCancel, receiving a popup result Bundle. On
 * RESULT_POSITIVE it builds a cancel-payment flow from the view model's repository, member key and
 * careNo. It puts the loading step first, passes results through the success and failure
 * collectors, attaches the error handler, and launches the chain in the view model's scope. Any
 * other result does nothing.
 */
package caring2;

import static app.util2.FlowCatch.catchFlow;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.repository.coroutines.CanselPaymCoroutineKt;
import app.repository.coroutines.EstimateRepository;

import com.zalrinex.garnevan.model.data.common.CareReq;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ResultPayCancelHandler extends FunctionReferenceImpl implements Function1 {

    public ResultPayCancelHandler(Object receiver) {
        super(1, receiver, CarIngFragment.class, "resultPayCancel", "resultPayCancel(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        CarIngFragment fragment = (CarIngFragment) this.receiver;
        // A missing key gives null, which fails the equality check below, so nothing is started.
        String result = bundle.getString("RESULT_POPUP");
        // A confirmed popup starts the payment cancellation
        if ("RESULT_POSITIVE".equals(result)) {
            CarIngViewModel viewModel = fragment.getViewModel();
            EstimateRepository repository = viewModel.repository;
            MemKey memKey = viewModel.memKey;
            int careNo = viewModel.careNo;
            // The flow is cold, so the repository is not called until launchIn starts collecting.
            Flow cancelFlow = FlowKt.flow((c, k) -> CanselPaymCoroutineKt.canselPaym(c, repository, CareReq.Companion.from(memKey, careNo), k));
            // onStart sets the loading state before the cancel request runs.
            Flow startedFlow = FlowKt.onStart(cancelFlow, new OnCancelPayCollector(viewModel, null));
            CancelPaySuccessCollector resultStep = new CancelPaySuccessCollector(startedFlow, viewModel);
            Flow resultFlow = FlowKt.flow((c, k) -> resultStep.invoke(c, k));
            CancelPayFailureCollector forwardStep = new CancelPayFailureCollector(resultFlow);
            Flow forwardedFlow = FlowKt.flow((c, k) -> forwardStep.invoke(c, k));
            // Errors are handed to OnCancelPayErrorHandler, which logs them and moves the state to
            // its error form.
            Flow guardedFlow = catchFlow(forwardedFlow, new OnCancelPayErrorHandler(viewModel, null));
            // The returned Job is not kept, so collection runs until it finishes or the view model
            // scope is cancelled.
            FlowKt.launchIn(guardedFlow, ViewModelKt.getViewModelScope(viewModel));
        }
        return Unit.INSTANCE;
    }
}

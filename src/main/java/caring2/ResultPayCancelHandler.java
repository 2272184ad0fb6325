package caring2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

import flow.BuilderFlow;
import flow.CatchFlow;
import flow.OnStartFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import reference.BoundMethodReference;

import repository.CancelPaymentLambda;
import repository.CareRepository;

/**
 * Bound reference to the fragment's resultPayCancel, used as a popup result callback taking the
 * result Bundle.
 */
public final class ResultPayCancelHandler extends BoundMethodReference implements Function1 {

    public ResultPayCancelHandler(Object receiver) {
        super(receiver, CarIngFragment.class, "resultPayCancel", "resultPayCancel(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        CarIngFragment fragment = (CarIngFragment) this.receiver;
        String result = bundle.getString("RESULT_POPUP");
        // A confirmed popup starts the payment cancellation
        if ("RESULT_POSITIVE".equals(result)) {
            CarIngViewModel viewModel = (CarIngViewModel) fragment.viewModelDelegate.getValue();
            CareRepository repository = viewModel.repository;
            MemKey memKey = viewModel.memKey;
            int careNo = viewModel.careNo;
            // Cancellation starts only once launched; the chain wraps it so loading is shown first
            // and errors are caught.
            BuilderFlow cancelFlow = new BuilderFlow<>(new CancelPaymentLambda(memKey, careNo, repository, null));
            OnStartFlow startedFlow = new OnStartFlow(new OnCancelPayCollector(viewModel, null), cancelFlow);
            BuilderFlow resultFlow = new BuilderFlow<>(new OnCancelPayResultMapper(startedFlow, null, viewModel));
            BuilderFlow forwardedFlow = new BuilderFlow<>(new OnCancelPayFlowWrapper(resultFlow, null));
            // Errors from any upstream stage land in the error handler instead of escaping the
            // scope.
            CatchFlow guardedFlow = new CatchFlow(forwardedFlow, new OnCancelPayErrorHandler(viewModel, null));
            // Launched in the view model scope so it is cancelled with the view model, not the
            // fragment.
            FlowKt.launchIn(guardedFlow, ViewModelKt.getViewModelScope(viewModel));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles clicks for three patient-screen actions, chosen by the index given at construction.
 * Index 0 launches the age-editing task and index 1 the rank-editing task, each as a coroutine in
 * the status view model's scope. Any other index submits the request. Submitting first moves the
 * request view model state to submitting. Only if that step succeeds does it build a chain of cold
 * flows: the repository action's results pass through a success collector and then a failure
 * collector, and errors are routed to the error continuation. The chain is launched in the view
 * model scope, so onClick returns without waiting for the request.
 */
package app.protector.request;

import static app.util2.FlowCatch.catchFlow;

import android.view.View;

import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment;

import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.CrgvrRqstAction;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class PatientClickListener implements View.OnClickListener {

    /**
     * 0 selects age editing and 1 selects rank editing; every other value, negative ones included,
     * submits.
     */
    public final int index;
    public final PatientFragment fragment;

    @Override
    public final void onClick(final View unused) {
        switch (this.index) {
            case 0: {
                final int unusedIndex = PatientFragment.unusedIndex;
                Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                final PatientStatusViewModel statusViewModel = this.fragment.getStatusViewModel();
                // The task runs in the status view model's viewModelScope, so it is cancelled when
                // that view model is cleared and the click returns immediately.
                BuildersKt.launch(ViewModelKt.getViewModelScope(statusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, k) -> EditAgeTaskKt.editAge(statusViewModel, (Continuation) k));
                return;
            }
            case 1: {
                final int unusedIndex = PatientFragment.unusedIndex;
                Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");
                final PatientStatusViewModel statusViewModel = this.fragment.getStatusViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(statusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2) (scope, k) -> EditRankTaskKt.editRank(statusViewModel, (Continuation) k));
                return;
            }
            default: {
                final int unusedIndex = PatientFragment.unusedIndex;
                Intrinsics.checkNotNullParameter((Object) this.fragment, "this$0");

                RequestViewModel viewModel = this.fragment.getPatientViewModel();

                // submit ends up holding Unit when the state change succeeds, or a Result failure
                // wrapping whatever submit() or setValue threw.
                Object submit;
                try {
                    viewModel.stateFlow.setValue(viewModel.getState().submit());
                    submit = Unit.INSTANCE;
                }
                catch (Throwable t) {
                    submit = ResultKt.createFailure(t);
                }
                // On failure, the whole request chain is skipped, so no repository action is built
                // or run.
                if (!(submit instanceof kotlin.Result.Failure)) {
                    CareRepositoryImpl repository = viewModel.careRepository;
                    MemKey memKey = viewModel.memKey;
                    CareRequestForm careRequestFormForm = viewModel.requireForm();
                    // Throws if the view model has no member key, before any flow is created.
                    Intrinsics.checkNotNullParameter((Object) memKey, "memKey");

                    CrgvrRqstAction careAction = new CrgvrRqstAction(memKey, careRequestFormForm,
                        repository);
                    // Each flow is cold and wraps the previous one: careAction produces values,
                    // successFlow consumes flow, and failFlow consumes successFlow. Nothing runs
                    // until the outer flow is collected.
                    Flow flow = FlowKt.flow((c, k) -> careAction.invoke((FlowCollector) c, (Continuation) k));
                    Flow successFlow = FlowKt.flow((c, k) -> SubmitPatientSuccessCollectorKt.submitPatientSuccessCollector(
                        viewModel, flow, (FlowCollector) c, (Continuation) k));
                    Flow failFlow = FlowKt.flow((c, k) -> SubmitPatientFailureCollectorKt.submitPatientFailureCollector(
                        successFlow, (FlowCollector) c, (Continuation) k));
                    SubmitPatientErrorContinuation errAction = new SubmitPatientErrorContinuation
                        (viewModel, null);

                    // launchIn starts collection in the request view model's scope and returns at
                    // once; errAction receives errors and sets the error state.
                    FlowKt.launchIn(catchFlow(failFlow, errAction), ViewModelKt.getViewModelScope(viewModel));
                }

                // A failure of the initial state change is reported through the same error state
                // used for a failed request.
                Throwable error = submit instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) submit).exception : null;
                if (error != null) {
                    viewModel.stateFlow.setValue(viewModel.getState().error(error));
                }
                return;
            }
        }
    }

    public PatientClickListener(PatientFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }
}

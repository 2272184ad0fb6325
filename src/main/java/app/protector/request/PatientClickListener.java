package app.protector.request;

import android.view.View;

import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.ui.protector.quest.request.PatientFragment;

import app.repository.coroutines.CareRepositoryImpl;
import app.repository.coroutines.CrgvrRqstAction;
import app.script.FlowCollectKt;

/**
 * Index 0 and 1 launch the first and second status events on the status view model's scope. Any
 * other index submits the patient request.
 */
public final class PatientClickListener implements View.OnClickListener {

    public final int index;
    public final PatientFragment fragment;

    @Override
    public final void onClick(final View unused) {
        switch (this.index) {
            case 0: {
                final int unusedIndex = PatientFragment.unusedIndex;
                vc.h_2.h((Object) this.fragment, "this$0");
                final PatientStatusViewModel statusViewModel = this.fragment.getStatusViewModel();
                sc.a_2.k(androidx.activity.n_2.m(statusViewModel), null, 0,
                    new PatientStatusFirstEventLambda(statusViewModel, null), 3);
                return;
            }
            case 1: {
                final int unusedIndex = PatientFragment.unusedIndex;
                vc.h_2.h((Object) this.fragment, "this$0");
                final PatientStatusViewModel statusViewModel = this.fragment.getStatusViewModel();
                sc.a_2.k(androidx.activity.n_2.m(statusViewModel), null, 0,
                    new PatientStatusSecondEventLambda(statusViewModel, null), 3);
                return;
            }
            default: {
                final int unusedIndex = PatientFragment.unusedIndex;
                vc.h_2.h((Object) this.fragment, "this$0");

                RequestViewModel viewModel = this.fragment.getPatientViewModel();

                Object submit;
                try {
                    // The state moves to submitted before any network work. If building that state
                    // throws, the failure is captured instead of propagating.
                    viewModel.stateFlow.setValue(viewModel.getState().submit());
                    submit = zb.o_2.a;
                }
                catch (Throwable t) {
                    submit = f.d_2.g(t);
                }
                // The request chain is built only when the submit state was set without error.
                if (!(submit instanceof zb.j_2.a_2)) {
                    final zb.o_2 unit = (zb.o_2) submit;
                    CareRepositoryImpl repository = viewModel.careRepository;
                    MemKey memKey = viewModel.memKey;
                    CareRequestForm careRequestFormForm = viewModel.getForm();
                    vc.h_2.h((Object) memKey, "memKey");

                    // The chain runs in order: the request action, then success handling, then
                    // failure handling, with the error handler wrapping the whole flow. Its
                    // collection is bound to the view model's scope, so leaving the screen cancels
                    // it.
                    CrgvrRqstAction careAction = new CrgvrRqstAction(memKey, careRequestFormForm,
                        repository, null);

                    af.i0_2 flow = new af.i0_2<>(careAction);

                    SubmitPatientSuccessCollector successAction = new SubmitPatientSuccessCollector(
                        flow, null, viewModel);

                    af.i0_2 successFlow = new af.i0_2<>(successAction);

                    SubmitPatientFailureCollector failAction  = new SubmitPatientFailureCollector(
                        successFlow, null);

                    af.i0_2 failFlow = new af.i0_2<>(failAction);

                    SubmitPatientErrorContinuation errAction = new SubmitPatientErrorContinuation
                        (viewModel, null);

                    af.o_2 errFlow = new af.o_2(failFlow, errAction);
                    FlowCollectKt.launchIn(errFlow, androidx.activity.n_2.m(viewModel));
                }

                // Only a failure to enter the submit state is reported here. Request failures are
                // reported by the error continuation.
                Throwable error = zb.j_2.a(submit);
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

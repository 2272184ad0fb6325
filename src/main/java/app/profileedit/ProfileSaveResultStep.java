/*
 * Has the same shape as the catch step, but also carries the view model. Each invoke builds a
 * SaveSuccessContinuation over the held flow and view model, then runs it with the given collector
 * and continuation. The constructor's continuation is dropped.
 */
package app.profileedit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow step of the protector profile save (ClickRouter): a success keeps the saved form and sends
 * the save event before it is passed on.
 */
public final class ProfileSaveResultStep implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final ProfileEditViewModel viewModel;

    public ProfileSaveResultStep(Flow flow, Continuation<?> continuation, ProfileEditViewModel viewModel) {
        this.flow = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return new SaveSuccessContinuation(viewModel, flow).invoke((FlowCollector) collector, (Continuation) continuation);
    }
}

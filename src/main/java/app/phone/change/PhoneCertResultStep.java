/*
 * A two-argument function object that, given a collector and a continuation, hands both to
 * reqAuthSuccess together with the flow and view model it was built with.
 */
package app.phone.change;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow step of the auth number request (ClickRouter): each success starts the countdown before it
 * is passed on.
 */
public final class PhoneCertResultStep implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final PhoneChangeViewModel viewModel;

    public PhoneCertResultStep(Flow flow, Continuation<?> continuation, PhoneChangeViewModel viewModel) {
        this.flow = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The view model is passed through so the success path can act on it before each result
        // goes on.
        return ReqAuthSuccessContinuationKt.reqAuthSuccess((FlowCollector) collector, flow, viewModel, (Continuation) continuation);
    }
}

/*
 * A two-argument function object that, given a collector and a continuation, hands both to
 * reqAuthFailure together with the flow it was built with.
 */
package app.phone.change;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow step of the auth number request (ClickRouter): a failed result is thrown as ApiException,
 * successes pass on.
 */
public final class PhoneCertCatchStep implements Function2<Object, Object, Object> {
    public final Flow flow;

    public PhoneCertCatchStep(Flow flow, Continuation<?> continuation) {
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The result of reqAuthFailure is returned unchanged to the caller.
        return ReqAuthFailureContinuationKt.reqAuthFailure((FlowCollector) collector, flow, (Continuation) continuation);
    }
}

/*
 * Lets a collector run SaveFailureContinuation over the held upstream flow. Each invoke builds a
 * new continuation on that flow and casts the collector and continuation from Object before
 * passing them through.
 */
package app.profileedit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow step of the protector profile save (ClickRouter): a failed result is thrown as
 * ApiException, successes pass on.
 */
public final class ProfileSaveCatchStep implements Function2<Object, Object, Object> {
    public final Flow flow;

    public ProfileSaveCatchStep(Flow flow, Continuation<?> continuation) {
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return new SaveFailureContinuation(flow).invoke((FlowCollector) collector, (Continuation) continuation);
    }
}

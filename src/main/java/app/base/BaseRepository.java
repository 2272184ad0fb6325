package app.base;

import static app.util2.FlowCatch.catchFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.zalrinex.garnevan.model.data.Response;
import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.exception.NoNetworkException;
import com.zalrinex.garnevan.model.exception.ServerException;

public abstract class BaseRepository {

    /**
     * Wraps a server flow so every upstream failure reaches the collector as ServerException,
     * except NoNetworkException, which is rethrown unchanged. The result runs upstream on the
     * IO dispatcher.
     */
    public final <T> Flow<T> flowOnServer(Flow<? extends T> flow) {
        ServerErrorMapper errorMapper = new ServerErrorMapper(null);
        Flow caughtFlow = catchFlow(flow, errorMapper);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The flow context must not carry a Job.
        if (dispatcher.get(Job.Key) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // A context switch is only added when the dispatcher differs from EmptyCoroutineContext, so an empty
        // context adds no extra stage.
        if (!Intrinsics.areEqual(dispatcher, EmptyCoroutineContext.INSTANCE)) {
            // An existing fused flow merges the new context instead of stacking another buffered
            // stage.
            caughtFlow = FlowKt.flowOn(caughtFlow, dispatcher);
        }
        return caughtFlow;
    }

    public final <T> Result<T> toResult(Response<T> response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // A result code of 0 means success. Any other value becomes the Failure code as is.
        if (response.getResult() == 0) {
            return new Result.Success(response.getData());
        }
        return new Result.Failure(response.getResult());
    }

    /**
     * Same mapping as toResult, with the response data dropped and replaced by Unit.
     */
    public final Result<Unit> toUnitResult(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        if (response.getResult() == 0) {
            return new Result.Success(Unit.INSTANCE);
        }
        return new Result.Failure(response.getResult());
    }

    @DebugMetadata(c = "com.zalrinex.garnevan.base.BaseRepository$flowOnServer$1", f = "BaseRepository.kt", l = {}, m = "invokeSuspend")
    public static final class ServerErrorMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public Throwable error;

        public ServerErrorMapper(Continuation continuation) {
            super(3, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Throwable cause = this.error;
            // Wrapping NoNetworkException would hide the offline case from callers, so only other
            // errors are wrapped.
            if (!(cause instanceof NoNetworkException)) {
                throw sneakyThrow(new ServerException(cause));
            }
            throw sneakyThrow(cause);
        }

        @Override
        public final Object invoke(Object collector, Object throwable, Object continuation) {
            ServerErrorMapper serverErrorMapper = new ServerErrorMapper((Continuation) continuation);
            serverErrorMapper.error = (Throwable) throwable;
            ResultKt.throwOnFailure(Unit.INSTANCE);
            Throwable cause = serverErrorMapper.error;
            if (!(cause instanceof NoNetworkException)) {
                throw sneakyThrow(new ServerException(cause));
            }
            throw sneakyThrow(cause);
        }

        /** Throws the given throwable without declaring it. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** The name some callers use for flowOnServer. */
    public final <T> Flow<T> serverFlow(Flow<? extends T> flow) {
        return flowOnServer(flow);
    }
}

package app.base;

import af.o_2;

import bf.j_2;
import bf.p_2;

import com.zalrinex.garnevan.model.data.Response;
import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.exception.NoNetworkException;
import com.zalrinex.garnevan.model.exception.ServerException;

import xe.h0_2;
import xe.u_2;
import xe.x0_2;

public abstract class BaseRepository {

    /**
     * Wraps a server flow so every upstream failure reaches the collector as ServerException,
     * except NoNetworkException, which is rethrown unchanged. The result runs upstream on the
     * h0_2.b dispatcher.
     */
    public final <T> af.e_2<T> flowOnServer(af.e_2<? extends T> flow) {
        ServerErrorMapper errorMapper = new ServerErrorMapper(null);
        af.e_2 caughtFlow = new o_2(flow, errorMapper);
        u_2 dispatcher = h0_2.b;
        // The flow context must not carry a Job.
        if (dispatcher.get(x0_2.b_2.o) != null) {
            String message = vc.h_2.v("Flow context cannot contain job in it. Had ", dispatcher);
            throw new IllegalArgumentException(message.toString());
        }
        // A context switch is only added when the dispatcher differs from cc.h_2.o, so an empty
        // context adds no extra stage.
        if (!vc.h_2.c(dispatcher, cc.h_2.o)) {
            // An existing fused flow merges the new context instead of stacking another buffered
            // stage.
            if (caughtFlow instanceof p_2) {
                caughtFlow = p_2.a_2.a((p_2) caughtFlow, dispatcher, 0, null, 6, null);
            } else {
                caughtFlow = new j_2<>(caughtFlow, dispatcher, 0, null, 12);
            }
        }
        return caughtFlow;
    }

    public final <T> Result<T> toResult(Response<T> response) {
        vc.h_2.h(response, "<this>");
        // A result code of 0 means success. Any other value becomes the Failure code as is.
        if (response.getResult() == 0) {
            return new Result.Success(response.getData());
        }
        return new Result.Failure(response.getResult());
    }

    /**
     * Same mapping as toResult, with the response data dropped and replaced by zb.o_2.a.
     */
    public final Result<zb.o_2> toUnitResult(Response response) {
        vc.h_2.h(response, "<this>");
        if (response.getResult() == 0) {
            return new Result.Success(zb.o_2.a);
        }
        return new Result.Failure(response.getResult());
    }

    @ec.e_2(c = "com.zalrinex.garnevan.base.BaseRepository$flowOnServer$1", f = "BaseRepository.kt", l = {}, m = "invokeSuspend")
    public static final class ServerErrorMapper extends ec.i_2 implements jc.q_2 {
        public Throwable error;

        public ServerErrorMapper(cc.d_2 continuation) {
            super(3, continuation);
        }

        @Override
        public final Object q(Object obj) {
            f.d_2.t(obj);
            Throwable cause = this.error;
            // Wrapping NoNetworkException would hide the offline case from callers, so only other
            // errors are wrapped.
            if (!(cause instanceof NoNetworkException)) {
                throw sneakyThrow(new ServerException(cause));
            }
            throw sneakyThrow(cause);
        }

        @Override
        public final Object h(Object collector, Object throwable, Object continuation) {
            ServerErrorMapper serverErrorMapper = new ServerErrorMapper((cc.d_2) continuation);
            serverErrorMapper.error = (Throwable) throwable;
            f.d_2.t(zb.o_2.a);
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
}

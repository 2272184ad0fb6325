/*
 * Clears all stored preferences once a logout call returns a successful Result. On any other
 * Result, the stored member and settings stay in place.
 */
package app.repository.coroutines;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.data.repository.MemberRepository$logout$3", f = "MemberRepository.kt", l = {}, m = "invokeSuspend")
public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The Result that create sets before invokeSuspend reads it.
    public Object L$0;
    public final MemberRepository this$0;

    public LogoutContinuation(MemberRepository memberRepository, kotlin.coroutines.Continuation<? super LogoutContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object obj, kotlin.coroutines.Continuation<?> continuation) {
        LogoutContinuation continuation2 = new LogoutContinuation(this.this$0, (kotlin.coroutines.Continuation) continuation);
        continuation2.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation2;
    }

    @Override
    public final java.lang.Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the Result and runs its body at once. The body does not suspend,
        // so the call returns Unit directly.
        return ((LogoutContinuation) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Rethrows a failure carried by the resume value before any preferences are touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only a Success clears preferences; an error Result keeps the saved member.
        if (((com.zalrinex.garnevan.model.data.Result) this.L$0) instanceof com.zalrinex.garnevan.model.data.Result.Success) {
            this.this$0.getPrefs().clearPrefs();
        }
        return kotlin.Unit.INSTANCE;
    }
}

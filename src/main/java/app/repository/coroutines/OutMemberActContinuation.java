/*
 * Wipes stored preferences after the out-member call succeeds, the same step logout takes. A
 * Result other than Success leaves them as they are.
 */
package app.repository.coroutines;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.data.repository.MemberRepository$outMemberAct$3", f = "MemberRepository.kt", l = {}, m = "invokeSuspend")
public final class OutMemberActContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Receives the Result from create; invokeSuspend reads it once.
    public Object L$0;
    public final MemberRepository this$0;

    public OutMemberActContinuation(MemberRepository memberRepository, kotlin.coroutines.Continuation<? super OutMemberActContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object obj, kotlin.coroutines.Continuation<?> continuation) {
        OutMemberActContinuation continuation2 = new OutMemberActContinuation(this.this$0, (kotlin.coroutines.Continuation) continuation);
        continuation2.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation2;
    }

    @Override
    public final java.lang.Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance bound to the Result and runs it with Unit, so instances
        // are not reused between calls.
        return ((OutMemberActContinuation) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Rethrows a failure carried by the resume value, so clearing is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        // clearPrefs runs only for Result.Success; errors keep the saved member.
        if (((com.zalrinex.garnevan.model.data.Result) this.L$0) instanceof com.zalrinex.garnevan.model.data.Result.Success) {
            this.this$0.getPrefs().clearPrefs();
        }
        return kotlin.Unit.INSTANCE;
    }
}

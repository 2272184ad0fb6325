/*
 * Runs after an auto-login call. When the Result is a success, it stores the member built from its
 * LoginData in the app preferences. A caller gets a fresh instance through create or invoke, which
 * places the Result in L$0 before invokeSuspend reads it. Any other outcome leaves preferences
 * untouched.
 */
package app.repository.coroutines;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.data.repository.MemberRepository$autoLogin$2", f = "MemberRepository.kt", l = {}, m = "invokeSuspend")
public final class AutoLoginContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the Result passed in as the first argument; create sets it.
    public Object L$0;
    public final MemberRepository this$0;

    public AutoLoginContinuation(MemberRepository memberRepository, kotlin.coroutines.Continuation<? super AutoLoginContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = memberRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object obj, kotlin.coroutines.Continuation<?> continuation) {
        AutoLoginContinuation continuation2 = new AutoLoginContinuation(this.this$0, (kotlin.coroutines.Continuation) continuation);
        continuation2.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation2;
    }

    @Override
    public final java.lang.Object invoke(Object obj, Object obj2) {
        // Copies this lambda with the Result bound, then runs it at once with Unit, since the body
        // never suspends.
        return ((AutoLoginContinuation) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Rethrows a failure carried by the resume value before the Result is inspected.
        kotlin.ResultKt.throwOnFailure(obj);
        com.zalrinex.garnevan.model.data.Result result = (com.zalrinex.garnevan.model.data.Result) this.L$0;
        // Only a Success is saved, and its data must be LoginData or the cast throws
        // ClassCastException.
        if (result instanceof com.zalrinex.garnevan.model.data.Result.Success) {
            this.this$0.getPrefs().saveMember(com.zalrinex.garnevan.model.ui.common.member.Member.Companion.from((com.zalrinex.garnevan.model.data.member.LoginData) ((com.zalrinex.garnevan.model.data.Result.Success) result).getData()));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs after a login call. When the Result is a success, it stores two things in preferences: the
 * SNS type taken from the request's snsType code, and the member built from the returned
 * LoginData. create copies the lambda with the Result in L$0, and invoke runs it at once. Failures
 * and other Result kinds write nothing.
 */
package app.repository.coroutines;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.data.repository.MemberRepository$login$2", f = "MemberRepository.kt", l = {}, m = "invokeSuspend")
public final class LoginContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final MemberRepository this$0;
    // The login request, kept so its snsType code is available once the Result arrives.
    public final com.zalrinex.garnevan.model.data.member.LoginReq $request;

    public LoginContinuation(MemberRepository memberRepository, com.zalrinex.garnevan.model.data.member.LoginReq loginReq, kotlin.coroutines.Continuation<? super LoginContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = memberRepository;
        this.$request = loginReq;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object obj, kotlin.coroutines.Continuation<?> continuation) {
        LoginContinuation continuation2 = new LoginContinuation(this.this$0, this.$request, (kotlin.coroutines.Continuation) continuation);
        continuation2.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation2;
    }

    @Override
    public final java.lang.Object invoke(Object obj, Object obj2) {
        return ((LoginContinuation) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Rethrows a failure carried by the resume value before any preferences are written.
        kotlin.ResultKt.throwOnFailure(obj);
        com.zalrinex.garnevan.model.data.Result result = (com.zalrinex.garnevan.model.data.Result) this.L$0;
        if (result instanceof com.zalrinex.garnevan.model.data.Result.Success) {
            app.prefs.AppPrefs appPrefs = this.this$0.getPrefs();
            com.zalrinex.garnevan.model.ui.common.member.SnsType.Companion companion = com.zalrinex.garnevan.model.ui.common.member.SnsType.Companion;
            // Saves whatever getOrNull returns for the code, without the NONE fallback used by the
            // registration lambdas. This save happens before Member.from runs, so if that step
            // throws, only the SNS type has been written.
            appPrefs.saveSnsType(companion.getOrNull(new java.lang.Integer(this.$request.getSnsType())));
            // The success data must be LoginData for this cast to pass.
            this.this$0.getPrefs().saveMember(com.zalrinex.garnevan.model.ui.common.member.Member.Companion.from((com.zalrinex.garnevan.model.data.member.LoginData) ((com.zalrinex.garnevan.model.data.Result.Success) result).getData()));
        }
        return kotlin.Unit.INSTANCE;
    }
}

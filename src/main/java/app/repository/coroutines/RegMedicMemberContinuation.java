/*
 * Runs after a medic registration call. When it succeeds, it stores the SNS type from the request
 * and the member built from the returned LoginData. The Result arrives in L$0 through create,
 * invoke runs the body at once, and any non-success Result writes nothing.
 */
package app.repository.coroutines;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.zalrinex.garnevan.data.repository.MemberRepository$regMedicMember$2", f = "MemberRepository.kt", l = {}, m = "invokeSuspend")
public final class RegMedicMemberContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final MemberRepository this$0;
    // The registration request; only its snsType code is read.
    public final com.zalrinex.garnevan.model.data.member.RegMedicMemberReq $request;

    public RegMedicMemberContinuation(MemberRepository memberRepository, com.zalrinex.garnevan.model.data.member.RegMedicMemberReq regMedicMemberReq, kotlin.coroutines.Continuation<? super RegMedicMemberContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = memberRepository;
        this.$request = regMedicMemberReq;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object obj, kotlin.coroutines.Continuation<?> continuation) {
        RegMedicMemberContinuation continuation2 = new RegMedicMemberContinuation(this.this$0, this.$request, (kotlin.coroutines.Continuation) continuation);
        continuation2.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation2;
    }

    @Override
    public final java.lang.Object invoke(Object obj, Object obj2) {
        return ((RegMedicMemberContinuation) (kotlin.coroutines.Continuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // Rethrows a failure carried by the resume value before anything is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The Result bound by create; only its Success case is acted on.
        com.zalrinex.garnevan.model.data.Result result = (com.zalrinex.garnevan.model.data.Result) this.L$0;
        if (result instanceof com.zalrinex.garnevan.model.data.Result.Success) {
            app.prefs.AppPrefs appPrefs = this.this$0.getPrefs();
            com.zalrinex.garnevan.model.ui.common.member.SnsType.Companion companion = com.zalrinex.garnevan.model.ui.common.member.SnsType.Companion;
            java.lang.Integer num = new java.lang.Integer(this.$request.getSnsType());
            com.zalrinex.garnevan.model.ui.common.member.SnsType snsType = companion.getOrNull(num);
            // A code that getOrNull cannot map falls back to NONE, so this path never saves a null
            // SNS type.
            if (snsType == null) {
                snsType = com.zalrinex.garnevan.model.ui.common.member.SnsType.NONE;
            }
            // The member is built before either save. If the data is not LoginData, the cast
            // throws and neither value is written.
            com.zalrinex.garnevan.model.ui.common.member.Member member = com.zalrinex.garnevan.model.ui.common.member.Member.Companion.from((com.zalrinex.garnevan.model.data.member.LoginData) ((com.zalrinex.garnevan.model.data.Result.Success) result).getData());
            // The SNS type is written before the member, in the same order the login lambda uses.
            appPrefs.saveSnsType(snsType);
            appPrefs.saveMember(member);
        }
        return kotlin.Unit.INSTANCE;
    }
}

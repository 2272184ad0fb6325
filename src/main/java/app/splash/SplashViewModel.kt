package app.splash

import af.a0_2
import af.i0_2
import af.m_2
import af.o_2
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.AppCheckVersionCoroutine
import app.repository.coroutines.AutoLoginCoroutine2
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.MemberServiceHolder
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.common.version.VersionObj
import com.zalrinex.garnevan.model.ui.splash.SplashState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn

/**
 * Exposes one SplashState plus three outputs taken from it; any Finish state feeds at most one of
 * them.
 */
internal class SplashViewModel(
    appRepository: MemberServiceHolder,
    memberRepository: MemberRepository
) : BaseViewModel() {
    /**
     * All outputs are derived from this flow, so only Finish values written here reach the screen.
     */
    internal val state: MutableStateFlow<SplashState> = MutableStateFlow(SplashState.init())
    internal val forceUpdate: SharedFlow<Boolean?>
    internal val finishSignal: SharedFlow<Unit>
    internal val member: SharedFlow<Member>

    init {
        val finished: Flow<SplashState.Finish> = state.filterIsInstance<SplashState.Finish>()
        // A Finish without version info never reaches forceUpdate; only versions with isUpdate set
        // pass.
        val versionInfos: Flow<VersionObj> = finished.mapNotNull { it.version }.filter { it.isUpdate }
        // Emits isForce for each pending update, whether or not a member is present.
        this.forceUpdate = versionInfos.map { it.isForce }.shareIn(viewModelScope, SharingStarted.Companion.c)
        // Finished with no pending update and no member
        this.finishSignal = finished.filter { !it.version.isUpdate && it.member == null }.map { }.shareIn(viewModelScope, SharingStarted.Companion.c)
        // Finished with no pending update and a member
        this.member = finished.filter { !it.version.isUpdate && it.member != null }.mapNotNull { it.member }.shareIn(viewModelScope, SharingStarted.Companion.c)

        // Start-up steps, collected in viewModelScope
        val loadSteps: CollectorScope =
            CollectorScope(
                arrayOf<Flow<*>>(i0_2(LoadDelayEmitter()), o_2(
                    CareRepository(i0_2(AppCheckVersionCoroutine("1.2.0", appRepository))),
                    LoadErrorEmitter()
                ), o_2(MemberMapFlow(
                    i0_2(AutoLoginCoroutine2(memberRepository))
                ), LoadFailureEmitter())), this
            )
        // Wraps the start-up steps with LoadStepContinuation, then FinishStateContinuation, then
        // ErrorStepContinuation, in this order.
        val withStartStep =
            m_2(
                LoadStepContinuation(this),
                loadSteps
            )
        val withFinishStep = a0_2(
            withStartStep,
            FinishStateContinuation(
                this
            )
        )
        // The composed flow is collected in viewModelScope, so the start-up work stops when the
        // ViewModel is cleared.
        o_2(
            withFinishStep,
            ErrorStepContinuation(
                this
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Returns a snapshot of the state with no suspension; later changes arrive only through the
     * flows.
     */
    fun currentState(): SplashState = state.value
}

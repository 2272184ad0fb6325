/*
 * Runs the splash start-up steps (a delay, a version check against "1.2.0" and an auto-login) and
 * turns the resulting state into three one-way outputs. The steps are wrapped in SplashStateFlow,
 * which is given this view model, and the chain of onStart, onEach and catch is launched in
 * viewModelScope when the view model is built. The outputs forceUpdate, finishSignal and member
 * are derived only from Finish values of state, so they fire after the state reaches Finish.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.checkVersionFlow
import app.repository.coroutines.AutoLoginCoroutine2
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.AppRepository
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.common.version.VersionObj
import com.zalrinex.garnevan.model.ui.splash.SplashState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn

internal class SplashViewModel(
    appRepository: AppRepository,
    memberRepository: MemberRepository
) : BaseViewModel() {
    /**
     * Exposed as a plain field to Java callers, with no getter.
     */
    @JvmField
    internal val state: MutableStateFlow<SplashState> = MutableStateFlow(SplashState.init())
    /**
     * Each derived flow uses Lazily sharing with no replay, so a value seen before a collector
     * subscribes is not delivered to it.
     */
    internal val forceUpdate: SharedFlow<Boolean>
    internal val finishSignal: SharedFlow<Unit>
    internal val member: SharedFlow<Member>

    init {
        // Every derived output below reads from this filtered stream, so loading states never
        // reach them.
        val finished: Flow<SplashState.Finish> = state.filterIsInstance<SplashState.Finish>()
        // A Finish with a null version, or with isUpdate false, is dropped here.
        val versionInfos: Flow<VersionObj> = finished.mapNotNull { it.version }.filter { it.isUpdate }
        // For example, true means the update is forced and false means it is optional.
        this.forceUpdate = versionInfos.map { it.isForce }.shareIn(viewModelScope, SharingStarted.Lazily)
        // Finished with no pending update and no member
        this.finishSignal = finished.filter { !it.version.isUpdate && it.member == null }.map { }.shareIn(viewModelScope, SharingStarted.Lazily)
        // Finished with no pending update and a member
        this.member = finished.filter { !it.version.isUpdate && it.member != null }.mapNotNull { it.member }.shareIn(viewModelScope, SharingStarted.Lazily)

        // Start-up steps, collected in viewModelScope
        val loadSteps: SplashStateFlow =
            SplashStateFlow(
                arrayOf<Flow<*>>(flow(LoadDelayEmitter()::emitAfterDelay),
                    VersionMapFlow(appRepository.checkVersionFlow("1.2.0")).catch(LoadErrorEmitter()::emitError),
                    MemberMapFlow(
                        AutoLoginCoroutine2(memberRepository)
                    ).catch(LoadFailureEmitter()::emitFailure)), this
            )
        // This runs before SplashStateFlow is collected.
        val withStartStep =
            loadSteps.onStart(
                LoadStepContinuation(this, null) as suspend FlowCollector<SplashState.Finish>.() -> Unit
            )
        // This runs once for each Finish value.
        val withFinishStep = withStartStep.onEach(
            FinishStateContinuation(
                this, null
            ) as suspend (SplashState.Finish) -> Unit
        )
        // This catches errors from the steps above it, including the start and finish steps, and
        // the chain is cancelled when viewModelScope ends.
        withFinishStep.catch(
            ErrorStepContinuation(
                this, null
            ) as suspend FlowCollector<SplashState.Finish>.(Throwable) -> Unit
        ).launchIn(viewModelScope)
    }

    /**
     * Java callers reach this as getState(); it returns the current value.
     */
    @JvmName("getState")
    fun currentState(): SplashState = state.value
}

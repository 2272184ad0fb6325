/*
 * Loads a member's main profile data from the server into one MutableStateFlow of MyCarerState and
 * derives separate UI streams from it: the profile object, a loading flag, an SNS type, and a
 * message. Each derived stream is a small Flow and FlowCollector pair that filters or maps the
 * shared state before passing it downstream. Loading starts in init. The message stream writes
 * back into the state for every error it passes on.
 */
package app.talveza

import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.mdMyproMain
import com.zalrinex.garnevan.model.data.common.MemberReq
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MdMyproMainData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.model.ui.my.MyCarerObj
import com.zalrinex.garnevan.model.ui.my.MyCarerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class MyCarerViewModel(
    val memKey: MemKey,
    val memberRepository: MemberRepository,
) : BaseViewModel() {

    @JvmField
    val state = MutableStateFlow(MyCarerState.init())

    /**
     * Every state maps to its myObj. distinctUntilChanged stops observers from being notified
     * again when successive states carry an equal object.
     */
    val myObjLiveData = MyObjFlow(state).distinctUntilChanged().asLiveData(coroutineContext)

    /**
     * Only Out states reach SnsTypeFlow. Because sharing starts eagerly, the value is null until
     * the first Out state arrives and then holds the latest snsType.
     */
    val snsTypeState = SnsTypeFlow(
        OutStateFlow(state)
    ).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The flag is true only while the state is Loading. Every other state, including Error, yields
     * false.
     */
    val loadingLiveData = LoadingFlow(state).distinctUntilChanged().asLiveData(coroutineContext)

    /**
     * onEach runs before the value is emitted downstream, so each Error state is replaced by
     * catchError() before MessageFlow turns it into a MessageUI. Collection starts only on the
     * first subscriber, so the value stays null until then.
     */
    val messageState =
        MessageFlow(ErrorStateFlow(state).onEach { state.value = state.value.catchError() }).stateIn(
            viewModelScope, SharingStarted.Lazily, null
        )

    init {
        // Runs the load as soon as the view model is built, so observers see Loading first.
        load2()
    }

    private fun fetch2(): Flow<Result<MdMyproMainData>> {
        return memberRepository.flowOnServer(mdMyproMain(memberRepository, MemberReq.from(memKey)))
    }

    fun load2() {
        // onStart sets the Loading state before the request emits anything.
        fetch2().onStart {
            state.value = state.value.load()
        }.onEach {
            if (it is Result.Success) {
                // The SNS type comes from the repository's prefs, not from the server data.
                state.value = state.value.view(with(memberRepository.prefs) {
                    MyCarerObj.from(it.data, snsType)
                })
            }
        }.onEach {
            // Converting a Failure into a thrown ApiException routes it to the same catch as
            // exceptions raised by the request itself; the flow then ends in tryError.
            if (it is Result.Failure) throw ApiException(it.code)
        }.catch {
            state.value = state.value.tryError(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Forwards only Out states from the shared state and drops all other variants.
     */
    private class OutStateFlow(private val upstream: Flow<MyCarerState>) : Flow<MyCarerState.Out> {
        override suspend fun collect(collector: FlowCollector<MyCarerState.Out>) {
            upstream.collect(OutStateCollector(collector))
        }
    }

    private class OutStateCollector(private val downstream: FlowCollector<MyCarerState.Out>) :
        FlowCollector<MyCarerState> {
        override suspend fun emit(value: MyCarerState) {
            if (value is MyCarerState.Out) downstream.emit(value)
        }
    }

    /**
     * Forwards only Error states, so MessageFlow never sees a success or loading state.
     */
    private class ErrorStateFlow(private val upstream: Flow<MyCarerState>) :
        Flow<MyCarerState.Error> {
        override suspend fun collect(collector: FlowCollector<MyCarerState.Error>) {
            upstream.collect(ErrorStateCollector(collector))
        }
    }

    private class ErrorStateCollector(private val downstream: FlowCollector<MyCarerState.Error>) :
        FlowCollector<MyCarerState> {
        override suspend fun emit(value: MyCarerState) {
            if (value is MyCarerState.Error) downstream.emit(value)
        }
    }

    /**
     * Unlike the filtering flows, this one passes on a value for every state.
     */
    private class MyObjFlow(private val upstream: Flow<MyCarerState>) : Flow<MyCarerObj> {
        override suspend fun collect(collector: FlowCollector<MyCarerObj>) {
            upstream.collect(MyObjCollector(collector))
        }

    }

    private class MyObjCollector(private val downstream: FlowCollector<MyCarerObj>) :
        FlowCollector<MyCarerState> {
        override suspend fun emit(value: MyCarerState) {
            downstream.emit(value.myObj)
        }
    }

    private class SnsTypeFlow(private val upstream: Flow<MyCarerState.Out>) : Flow<SnsType> {
        override suspend fun collect(collector: FlowCollector<SnsType>) {
            upstream.collect(SnsTypeCollector(collector))
        }
    }

    private class SnsTypeCollector(private val downstream: FlowCollector<SnsType>) :
        FlowCollector<MyCarerState.Out> {
        override suspend fun emit(value: MyCarerState.Out) {
            // Called only with Out states, because OutStateFlow filters upstream.
            downstream.emit(value.snsType)
        }
    }

    private class LoadingFlow(private val upstream: Flow<MyCarerState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(LoadingCollector(collector))
        }
    }

    private class LoadingCollector(private val downstream: FlowCollector<Boolean>) :
        FlowCollector<MyCarerState> {
        override suspend fun emit(value: MyCarerState) {
            downstream.emit(value is MyCarerState.Loading)
        }
    }

    private class MessageFlow(private val upstream: Flow<MyCarerState.Error>) :
        Flow<MessageUI> {
        override suspend fun collect(collector: FlowCollector<MessageUI>) {
            upstream.collect(MessageCollector(collector))
        }
    }

    private class MessageCollector(private val downstream: FlowCollector<MessageUI>) :
        FlowCollector<MyCarerState.Error> {
        override suspend fun emit(value: MyCarerState.Error) {
            // The message is built from the error's throwable alone.
            downstream.emit(MessageUI.from(value.throwable))
        }

    }
}

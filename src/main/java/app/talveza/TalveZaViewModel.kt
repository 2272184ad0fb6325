/*
 * Drives a member screen from one TalveZaState held in a MutableStateFlow, and derives every
 * public stream from it. onLoad moves the state to loading, then to a view of a TalveZaObj on a
 * successful result, or to an error otherwise. myObj and loading are LiveData that emit only on
 * change, snsType follows Out states only, and messageUi turns Error states into messages.
 */
package app.talveza

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import com.zalrinex.garnevan.model.ui.my.TalveZaObj
import com.zalrinex.garnevan.model.ui.my.TalveZaState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import app.repository.coroutines.MemberRepository
import app.repository.coroutines.MemberGdMyproMainLoader
import com.zalrinex.garnevan.model.data.member.GdMyproMainData
import kotlinx.coroutines.flow.flow

class TalveZaViewModel(
    val memKey: MemKey,
    val memberRepository: MemberRepository
) :
    BaseViewModel() {
    /**
     * Context handed to asLiveData for myObj and loading.
     */
    private val coroutineContext = scope

    @JvmField
    val state: MutableStateFlow<TalveZaState> =
        MutableStateFlow(TalveZaState.init())

    val myObj: LiveData<TalveZaObj> =
        state.map { it.myObj }
            .distinctUntilChanged()
            .asLiveData(coroutineContext)

    /**
     * Eager sharing starts collecting at construction. The value is null until the first Out state
     * and keeps the last Out value while the state is in other variants.
     */
    val snsType: StateFlow<SnsType?> =
        state.filterIsInstance<TalveZaState.Out>()
            .map { it.snsType }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * True only while the state is the Loading variant.
     */
    val loading: LiveData<Boolean> =
        state.map { it is TalveZaState.Loading }
            .distinctUntilChanged()
            .asLiveData(coroutineContext)

    // Each error is shown once: the state leaves the error as soon as it is seen.
    val messageUi: StateFlow<MessageUI?> =
        state.filterIsInstance<TalveZaState.Error>()
            .onEach { state.value = state.value.catchError() }
            .map { MessageUI.from(it.throwable) }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        // Runs after the fields above are initialised, so state exists before onLoad writes to it.
        onLoad()
    }

    fun onLoad() {
        // onStart sets the loading state before any result is handled.
        flow<Result<*>> { MemberGdMyproMainLoader(memKey, memberRepository) }
            .onStart { state.value = state.value.load() }
            .onEach { r ->
                if (r is Result.Success) {
                    // Success data is cast to GdMyproMainData, and the snsType is read from prefs
                    // at this moment.
                    state.value = state.value.view(
                        TalveZaObj.from(
                            r.data as GdMyproMainData,
                            memberRepository.prefs.snsType
                        )
                    )
                }
            }
            .onEach { r ->
                when (r) {
                    is Result.Failure -> throw ApiException(r.code)
                    else -> Unit
                }
            }
            // API failures and load errors both end up in the error state.
            .catch {
                Logger.error(it, "gdMyproMain")
                // A Failure arrives here as an ApiException carrying its code. catch also ends the
                // flow, so a retry needs another onLoad call.
                state.value = state.value.tryError(it)
            }
            .launchIn(viewModelScope)
    }
}

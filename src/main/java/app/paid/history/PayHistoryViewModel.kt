/*
 * Holds the payment-history screen's state in one MutableStateFlow and loads the first page when
 * the model is created. The three LiveData values and the message flow are all read from that same
 * state. A load moves the state to Loading, and a failure moves it to Error. The messageUi flow
 * turns each Error into a message and marks that error as caught.
 */
package app.paid.history

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.repository.coroutines.PaidRepository
import app.garnevan.util.TextUtils2
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.paid.history.PaidHistoryItem
import com.zalrinex.garnevan.model.ui.my.paid.history.PayHistoryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class PayHistoryViewModel(
    @JvmField
    val memKey: MemKey,
    @JvmField
    val paidRepository : PaidRepository
) : BaseViewModel() {

    /**
     * Every view value below is derived from this flow, so writing a new state here is how any
     * change reaches the screen.
     */
    @JvmField
    val state : MutableStateFlow<PayHistoryState> = MutableStateFlow(PayHistoryState.init())

    val currentState : PayHistoryState
        get() = state.value

    /** The Java steps' form of [currentState]. */
    fun currentState() = currentState

    /**
     * Because of distinctUntilChanged, a state change that leaves the total untouched sends
     * nothing new to observers.
     */
    val totalLiveData : LiveData<String> = state
        .map { TextUtils2.groupDigits(it.total) }
        .distinctUntilChanged()
        .asLiveData(scope)

    val pageListLiveData : LiveData<List<PaidHistoryItem>> = state
        .map { it.pageList.list }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * This is true only while the state is a Loading instance and false for every other state.
     */
    val loadingLiveData : LiveData<Boolean> = state
        .map { it is PayHistoryState.Loading }
        .distinctUntilChanged()
        .asLiveData(scope)

    // Each error is marked as caught once it has been turned into a message
    val messageUi : SharedFlow<MessageUI> = state
        .filterIsInstance<PayHistoryState.Error>()
        .onEach { state.value = currentState.catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        // If load() throws, no request is made and the state goes straight to the error state.
        runCatching { currentState.load() }.onSuccess {  loading ->

            val results = paidRepository
                .paidList(memKey, 1, loading.pageList.perPageNum)
                .onStart { state.value = loading }

            // Collecting this flow collects results, whose onStart sets the loading state before
            // page 1 is requested with perPageNum items.
            val loaded = flow { OnLoadSuccessContinuation(results, this@PayHistoryViewModel)(this) }
            // A failed result ends the flow with an ApiException
            flow {
                loaded.collect {  result ->
                    if (result is Result.Failure) {
                        // Carrying the failure code in the exception lets onCompletion record it
                        // and messageUi build a message from it.
                        throw ApiException(result.code)
                    }
                    emit(result)
                }
            }.onCompletion {  error ->
                if (error != null) {
                    // The empty catch below stops the error from escaping launchIn once it is
                    // stored as state.
                    state.value = currentState.tryError(error)
                }
            }.catch { }.launchIn(viewModelScope)

        }.onFailure {  error ->
            state.value = currentState.tryError(error)
        }
    }
}

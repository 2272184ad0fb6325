/*
 * Keeps the notice screen state in one MutableStateFlow and derives a notice list, a loading flag
 * and shared error messages from it. Construction requests page 1 at once, setting the loading
 * state when collection starts and the viewed page on success. Failures, and exceptions from
 * starting the load, become an error state. Because errorState is shared lazily, its first
 * subscriber starts the step that replaces that error state with catchError().
 */
package app.notice

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.NotifyRepository
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.notice.NoticeState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class NoticeViewModel(
    @JvmField
    val memKey: MemKey,
    @JvmField
    val notifyRepository: NotifyRepository
) : BaseViewModel() {

    /**  UI상태  */
    @JvmField
    val stateFlow = MutableStateFlow(NoticeState.init())

    /** The scroll hub's name for the state flow. */
    @JvmField
    val state = stateFlow

    /**
     * distinctUntilChanged keeps the adapter from being resubmitted when a state change leaves the
     * list equal.
     */
    val listState = stateFlow.map { it.pageList.list }.distinctUntilChanged().asLiveData(scope)

    val loadingState = stateFlow.map { it is NoticeState.Loading }.distinctUntilChanged().asLiveData(scope)

    // 에러 상태를 받으면 상태를 catchError() 결과로 바꾸고 메시지로 변환한다
    val errorState = stateFlow.filterIsInstance<NoticeState.Error>()
        .onEach { stateFlow.value = currentState().catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        // If load() throws for the current state, no request is made and the state goes straight
        // to an error.
        runCatching { currentState().load() }.onSuccess { loadingState ->
            val resultFlow = notifyRepository.notifyList(memKey, 1, loadingState.pageList.perPageNum)
                .onStart { stateFlow.value = loadingState }
            val successFlow = flow {
                resultFlow.collect { result ->
                    if (result is Result.Success) {
                        val data = result.data
                        // Only Success changes the state here, but every result is still emitted
                        // so the failure check downstream sees Failure too.
                        stateFlow.value = currentState().view(data.pagingList.totalCnt, data.pagingList.page, data.notifyList.map { NoticeItem.from(it) })
                    }
                    emit(result)
                }
            }
            // An ApiException thrown by the check ends collection and is caught below, turning the
            // state into an error.
            flow<Result<*>> { FailureCheckCoroutine(successFlow)(this) }
                .catch { throwable -> stateFlow.value = currentState().tryError(throwable) }
                .launchIn(viewModelScope)
        }.onFailure { throwable ->
            stateFlow.value = currentState().tryError(throwable)
        }
    }

    fun currentState(): NoticeState = stateFlow.value
}

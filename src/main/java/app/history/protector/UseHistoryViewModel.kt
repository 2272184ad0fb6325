/*
 * Keeps the use-history screen state in one MutableStateFlow and derives from it LiveData for the
 * page list, LiveData for the loading flag, and a shared flow of error messages. On construction
 * it asks the current state for a load transition, then requests page 1 from the repository.
 * Loading, success and error states are all written back into that same flow.
 */
package app.history.protector

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryItem
import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class UseHistoryViewModel(
    @JvmField
    val memKey: MemKey,
    @JvmField
    val memberRepository: MemberRepository,
) : BaseViewModel() {

    //<editor-fold desc="UseHistory State 管理" defaultstate="collapsed">
    @JvmField
    val state: MutableStateFlow<UseHistoryState> = MutableStateFlow(UseHistoryState.init())

    fun getState() = state.value

    /**
     * distinctUntilChanged passes on a new list only when it differs from the previous one, so
     * observers skip repeated emissions of an equal list.
     */
    val pageListLiveData: LiveData<List<UseHistoryItem>> = state
        .map { it.pageList.list }
        .distinctUntilChanged()
        .asLiveData(scope)

    val loadingLiveData: LiveData<Boolean> = state
        .map { it is UseHistoryState.Loading }
        .distinctUntilChanged()
        .asLiveData(scope)

    /**
     * When an Error state appears, the state is first replaced by catchError() so the same Error
     * is not seen again, and only then turned into a message. Sharing starts with the first
     * subscriber and never stops. With no replay, a subscriber that joins later misses earlier
     * messages.
     */
    val errorMessage: SharedFlow<MessageUI> = state
        .filterIsInstance<UseHistoryState.Error>()
        .onEach { state.value = getState().catchError() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
    //</editor-fold>

    //<editor-fold desc="UseHistory Action 事件管理" defaultstate="collapsed">
    init {
      // runCatching captures any exception thrown by load(), and onFailure turns it into an error
      // state.
      state.runCatching { getState().load() }
        .onSuccess {
          val loading = it as UseHistoryState.Loading
          // Requests page 1, using the page size carried by the Loading state's pageList.
          memberRepository.memberUseMdList(memKey, 1, loading.pageList.perPageNum)
            .onStart {
              // Sets the state to Loading just as collection begins, so loadingLiveData switches
              // to true before any result arrives.
              state.value = loading
            }
            .onLoadSuccess(this@UseHistoryViewModel)
            // a failed result is thrown as ApiException
            .onLoadMoreFailure()
            .catch { state.value = getState().tryError(it) }
            .launchIn(viewModelScope)
        }
        .onFailure { state.value = getState().tryError(it) }
    }
    //</editor-fold>
}

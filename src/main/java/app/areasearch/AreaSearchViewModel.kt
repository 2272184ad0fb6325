package app.areasearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import com.zalrinex.garnevan.model.ui.common.area.AreaSearchState
import com.zalrinex.garnevan.model.ui.common.form.SearchAreaForm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class AreaSearchViewModel(
    items: Array<AreaItem>,
    private val memberRepository: MemberRepository
) : BaseViewModel() {
    /**
     * Starts from the passed items via AreaSearchState.init, so the list shows before any search
     * runs.
     */
    private val state: MutableStateFlow<AreaSearchState> = MutableStateFlow(
        AreaSearchState.init(items.toSet())
    )
    private val searchForm = MutableLiveData(SearchAreaForm())
    /**
     * No replay or buffer: emit suspends until a collector receives it, and values sent with no
     * collector are lost.
     */
    private val events: MutableSharedFlow<Array<AreaItem>> = MutableSharedFlow()

    val searchFormLive: MutableLiveData<SearchAreaForm> = searchForm

    val eventFlow: SharedFlow<Array<AreaItem>> = events.asSharedFlow()

    private fun currentState(): AreaSearchState = state.value

    /**
     * distinctUntilChanged keeps an equal list from re-notifying observers.
     */
    val items: LiveData<List<AreaItem>> = state
        .map { it.list }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    val loading: LiveData<Boolean> = state
        .map { it is AreaSearchState.Loading }
        .distinctUntilChanged()
        .asLiveData(coroutineContext)

    /**
     * Lazily starts sharing on the first subscriber and keeps running in viewModelScope; errors
     * emitted before then are not replayed.
     */
    val error: SharedFlow<MessageUI> = state
        .filterIsInstance<AreaSearchState.Error>()
        .onEach {
            // エラーは一度流したら状態を戻す
            state.value = currentState().catchError()
        }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
}

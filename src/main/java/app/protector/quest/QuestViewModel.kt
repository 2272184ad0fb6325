/*
 * Loads the first page of medic care entries for a member and exposes it to the UI. One
 * MutableStateFlow of QuestState holds the shared state. onLoad, first run from init, moves it to
 * loading and then to either a view with the fetched items or an error. The list with a leading
 * header item and the loading flag are derived from it as LiveData, while error states become
 * messages shared in viewModelScope.
 */
package app.protector.quest

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MedicCareListData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.protector.quest.QuestItem
import com.zalrinex.garnevan.model.ui.protector.quest.QuestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class QuestViewModel(
    val memKey: MemKey,
    val careRepository: CareRepositoryImpl
) : BaseViewModel() {

    val stateFlow = MutableStateFlow<QuestState>(QuestState.init())
    val state: QuestState get() = stateFlow.value

    private val pageListFlow get() = stateFlow.map { it.pageList.list }

    val pageListData: LiveData<List<QuestItem>> = pageListFlow
        .map {
            // The header flag is true only for an empty page: an empty list gives just the header,
            // and three items give four entries, header first.
            val headerItem = QuestItem.HeaderItem(it.isEmpty())
            listOf(headerItem) + it
        }
        .asLiveData(coroutineContext)

    val loadingData = stateFlow
        .map { it is QuestState.Loading }
        .asLiveData(coroutineContext)

    // Each error reached is marked as caught before it is turned into a message
    private val errorFlow
        get() = stateFlow.filterIsInstance<QuestState.Error>()
            .onEach {
                // messageData shares this flow lazily, so this state update only runs once a
                // collector subscribes.
                stateFlow.value = state.catchError()
            }

    val messageData = errorFlow
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    init {
        onLoad()
    }

    fun onLoad() {
        // If state.load() throws, no request is made and that throwable is routed into the error
        // state below; the page is always 1, so each call reloads from the first page.
        runCatching { state.load() }
            .onSuccess { loading ->
                careRepository
                    .medicCareList(
                        memKey = memKey,
                        page = 1,
                        size = loading.pageList.perPageNum
                    )
                    .onStart {
                        // The loading state is set only when collection starts, so loadingData
                        // turns true as the request begins.
                        stateFlow.value = loading
                    }
                    .onEach { result ->
                        when (result) {
                            is Result.Failure -> {
                                // The thrown exception ends the flow and is handled by the catch
                                // operator below.
                                throw ApiException(result.code)
                            }
                            is Result.Success -> {
                                val data: MedicCareListData = result.data
                                // Care entries for which QuestItem.from returns null are dropped
                                // by mapNotNull.
                                stateFlow.value = state.view(
                                    totalCnt = data.pagingList.totalCnt,
                                    page = data.pagingList.page,
                                    data.careList.mapNotNull(QuestItem::from)
                                )
                            }
                        }
                    }
                    .catch {
                        stateFlow.value = state.tryError(it)
                    }
                    .launchIn(viewModelScope)
            }
            .onFailure {
                stateFlow.value = state.tryError(it)
            }
    }

}

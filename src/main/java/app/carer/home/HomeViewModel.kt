/*
 * Loads the carer home screen's data once at construction and exposes it as LiveData for the view.
 * onLoad runs the repository's main-view flow and folds each successful result into a single
 * MutableStateFlow of HomeState. The public list and loading streams are derived from that state,
 * so every update goes through one place. Failures become exceptions that are logged and written
 * back into the state, where the message stream picks them up.
 */
package app.carer.home

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.MdMainViewFlow
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MainViewData
import com.zalrinex.garnevan.model.exception.ApiException
import com.zalrinex.garnevan.model.ui.carer.home.HomeState
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.home.BannerItem
import com.zalrinex.garnevan.model.ui.common.home.CaringItem
import com.zalrinex.garnevan.model.ui.common.home.PopupItem
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import logging.Logger

class HomeViewModel(
    private val memKey: MemKey,
    private val careRepository: CareRepositoryImpl
) : BaseViewModel() {

    /**
     * Single source of truth; the public streams below only read it, and only onLoad and message
     * write it.
     */
    private val state: MutableStateFlow<HomeState> = MutableStateFlow(HomeState.init())

    fun currentState(): HomeState = state.value

    /**
     * distinctUntilChanged means the LiveData only fires when the list is unequal to the previous
     * one, not on every state write.
     */
    val bannerList = state.map { it.bannerList }.distinctUntilChanged().asLiveData(scope)
    val caringList = state.map { it.caringList }.distinctUntilChanged().asLiveData(scope)
    val noticeList = state.map { it.noticeList }.distinctUntilChanged().asLiveData(scope)
    val faqList = state.map { it.faqList }.distinctUntilChanged().asLiveData(scope)
    val popupList = state.map { it.popupList }.distinctUntilChanged().asLiveData(scope)
    /**
     * True only while the state object is a HomeState.Loading instance.
     */
    val loading = state.map { it is HomeState.Loading }.distinctUntilChanged().asLiveData(scope)

    // Each error is handed out once as a message while the state returns to idle.
    val message = state.filterIsInstance<HomeState.Error>()
        .onEach { state.value = currentState().idle() }
        .map { MessageUI.from(it.throwable) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * message is declared above this block, so its eager sharing is already set up before the
     * first load starts. shareIn keeps no replay, so a collector that subscribes later misses
     * earlier messages.
     */
    init {
        onLoad()
    }

    /**
     * Each call launches a new, independent collection in viewModelScope; two calls run
     * concurrently and both write the shared state.
     */
    fun onLoad() {

        // The repository flow is invoked with this collector, so its Result values are emitted
        // straight into this pipeline.
        flow<Result<*>> { MdMainViewFlow(memKey, careRepository)(this) }
            .transform { result ->
                if (result is Result.Success) {
                    // On success the state is written twice in order, first here and then with the
                    // data in the next stage.
                    state.value = currentState().load()
                }
                emit(result)
            }
            .transform { result ->
                if (result is Result.Success) {
                    val data = result.data as MainViewData
                    state.value = currentState().view(
                        bannerList = data.mainBnList.map { BannerItem.from(it) },
                        caringList = data.mainList.mapNotNull { CaringItem.from(it) },
                        noticeList = data.notifyList.map { NoticeItem.from(it) },
                        faqList = data.faqList.map { FaqItem.from(it) },
                        popupList = data.mainPopupList.mapIndexed { index, popup ->
                            PopupItem.from(index, popup)
                        }
                    )
                }
                emit(result)
            }
            .transform { result ->
                // A failed response is turned into an exception for the catch below.
                if (result is Result.Failure) {
                    throw ApiException(result.code)
                }
                // Results that are neither Success nor Failure pass through without touching the
                // state.
                emit(result)
            }
            .catch { result ->
                Logger.error(result, "mdMainView")
                // catch sees exceptions from any upstream stage, including the ApiException above.
                state.value = currentState().tryError(result)
            }
            .launchIn(viewModelScope)
    }
}

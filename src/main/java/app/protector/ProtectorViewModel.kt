/*
 * Holds the state for one MemKey. On creation it starts a pay check whose results pass through
 * PaySuccessFlow and then PayFailureFlow, feeding pay codes and messages into two shared flows for
 * observers. Badge loads run on demand under their own Job, each replacing the previous one, and
 * set badgeState, which is also exposed as LiveData. Errors in either pipeline are caught and
 * dropped, ending that run.
 */
package app.protector

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.coroutines.CareRepositoryImpl
import app.repository.coroutines.CheckGoingPayCollector
import app.repository.coroutines.CheckMyNotiFetch
import app.repository.coroutines.NotiRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.noti.CheckMyNotiData
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.shareIn

// ─────────────────────────────────────────────────────────────────
// ViewModel：支付检查结果、徽标状态与消息推送
// ─────────────────────────────────────────────────────────────────
class ProtectorViewModel(
    private val memKey: MemKey,
    careRepository: CareRepositoryImpl,
    private val notiRepository: NotiRepository
) : BaseViewModel() {
    private val viewModelContext = scope

    val badgeState = MutableStateFlow(false)
    /**
     * Parent of every badge load job; cancelling its children stops an earlier load before a new
     * one starts, and onCleared cancels it outright.
     */
    private val scope2: Job = Job()

    /**
     * Neither channel has replay or buffer, so an emit suspends until current subscribers take it,
     * and the value is lost when there are none.
     */
    internal val payCodeChannel: MutableSharedFlow<Int> = MutableSharedFlow()
    internal val messageChannel: MutableSharedFlow<MessageUI> = MutableSharedFlow()

    // 对外暴露 LiveData
    val badgeLiveData: LiveData<Boolean> = badgeState.asLiveData(viewModelContext)

    // 对外暴露 Flow
    val payCodeFlow: SharedFlow<Int> =
        payCodeChannel.shareIn(viewModelScope, SharingStarted.Lazily)
    /**
     * Starts collecting from the channel at the first subscriber and keeps going until
     * viewModelScope ends, with no replay of earlier values.
     */
    val messageFlow: SharedFlow<MessageUI> =
        messageChannel.shareIn(viewModelScope, SharingStarted.Lazily)

    // 支付检查：成功时推送结果码，失败时推送消息或抛出异常
    init {
        // The stages nest from the inside out: collecting combined collects paySuccess, which
        // collects checkPay, so each Result reaches the success check first and the failure check
        // second.
        val checkPay = flow(CheckGoingPayCollector(memKey, careRepository))
        val paySuccess = flow<Result<*>> {
            PaySuccessFlow(checkPay, this, this@ProtectorViewModel).collectPaySuccess()
        }
        val combined = flow<Result<*>> {
            PayFailureFlow(paySuccess, this, this@ProtectorViewModel).collectPayFailure()
        }.catch { }
        combined.launchIn(viewModelScope)
    }

    // ─────────────────────────────────────────────────────────────────
    // 徽标加载：取消上一次加载后重新请求
    // ─────────────────────────────────────────────────────────────────
    // The name the activity asks for the badge under.
    fun loadBadge() = onBadge()

    fun onBadge() {
        // Cancels running loads but keeps scope2 itself active, so the new launch below can still
        // start.
        scope2.cancelChildren()
        val checkMyNoti = flow<Result<*>> { CheckMyNotiFetch(memKey, notiRepository)(this) }
        flow<Result<*>> {
            BadgeSuccess(checkMyNoti, this, this@ProtectorViewModel).collectBadge()
        }
            .catch { BadgeError(this).handle(it) }
            .launchIn(CoroutineScope(scope2))
    }

    override fun onCleared() {
        // After this, any later onBadge load is cancelled before it runs.
        scope2.cancel()
    }

    // ─────────────────────────────────────────────────────────────────
    // 静态内部类：徽章处理
    // ─────────────────────────────────────────────────────────────────
    private class BadgeSuccess(
        private val upstream: Flow<Result<*>>,
        private val collectorOut: FlowCollector<Result<*>>,
        private val owner: ProtectorViewModel
    ) {
        suspend fun collectBadge() {
            upstream.collect(BadgeValueCollector(collectorOut, owner))
        }

        private class BadgeValueCollector(
            private val collectorOut: FlowCollector<Result<*>>,
            private val owner: ProtectorViewModel
        ) : FlowCollector<Result<*>> {

            override suspend fun emit(value: Result<*>) {
                if (value is Result.Success) {
                    // Data that is not CheckMyNotiData throws here; the catch in onBadge then
                    // drops the error, leaving badgeState unchanged.
                    val data = value.data as CheckMyNotiData
                    owner.badgeState.value = data.myNotiCheck.isTrue()
                }
                collectorOut.emit(value)
            }
        }
    }

    private class BadgeError(
        private val collectorOut: FlowCollector<Result<*>>
    ) {
        fun handle(throwable: Throwable) {
            // 错误被忽略
        }
    }
}

/*
 * Exposes a boolean notification badge as LiveData, refreshed each time onBadge runs a check
 * through CheckMyNotiFetch. Every successful result writes its myNotiCheck flag into badgeState,
 * which feeds the badge LiveData. Each check is launched as a child of the shared job, so a new
 * call first cancels any check still running and onCleared stops them all. Failed checks are
 * caught and dropped, so the badge keeps its last value.
 */
package app.carer.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.repository.coroutines.CheckMyNotiFetch
import app.repository.coroutines.NotiRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.noti.CheckMyNotiData
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn

class CarerBadgeViewModel(
    val memKey: MemKey,
    val notiRepository: NotiRepository
) : BaseViewModel() {

    /**
     * Starts false and changes only when a check returns Result.Success.
     */
    val badgeState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val job = Job()
    val badge: LiveData<Boolean> = badgeState.asLiveData(coroutineContext)

    fun onBadge() {
        // Stops any earlier check so two checks never write badgeState at once.
        job.cancelChildren()

        // The repository's check (member key → checkMyNoti.do) lives in CheckMyNotiFetch.
        @Suppress("UNCHECKED_CAST")
        val checkFlow = flow<Result<*>> { CheckMyNotiFetch(memKey, notiRepository)(this) } as Flow<Result<CheckMyNotiData>>
        flow<Result<CheckMyNotiData>> {
            checkFlow.collect(BadgeResultCollector(this, this@CarerBadgeViewModel))
        }
            // errors from the check are ignored
            .catch { }
            .launchIn(CoroutineScope(job))
    }

    class BadgeResultCollector<T>(
        val collector: FlowCollector<Result<T>>,
        val viewModel: CarerBadgeViewModel
    ) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // Results other than Success leave the badge as it is but are still passed on.
            if (value is Result.Success) {
                val data = value.data as CheckMyNotiData
                viewModel.badgeState.value = data.myNotiCheck.isTrue()
            }
            collector.emit(value)
        }
    }

    override fun onCleared() {
        // After this, any coroutine later launched on job is cancelled at once, so onBadge no
        // longer updates the badge.
        job.cancel()
    }
}

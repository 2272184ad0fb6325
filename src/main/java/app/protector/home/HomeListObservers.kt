/*
 * Lifecycle observers that push HomeViewModel's lists and flags into HomeFragment's adapters,
 * bindings and dialogs. Each holds only the fragment and reads its members on every change, so
 * they must fire only while those members exist. Each list replaces the adapter's content whole:
 * two adapters are reset with notifyDataSetChanged, while the notice list goes through submitList.
 * Messages arrive through a flow collector rather than an Observer.
 */
package app.protector.home

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.prefs.AppPrefs
import com.zalrinex.garnevan.model.ui.common.MessageUI
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem
import com.zalrinex.garnevan.model.ui.common.home.PopupItem
import com.zalrinex.garnevan.model.ui.common.home.CaringItem
import com.zalrinex.garnevan.ui.protector.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

// Observers of HomeViewModel's lists, as the carer home's twins (app/carer/home) do it.

/** Current cares into the caring list; the empty header shows only for an empty list. */
class CaringListObserver(private val fragment: HomeFragment) : Observer<List<CaringItem>> {
    override fun onChanged(value: List<CaringItem>) {
        fragment.caringAdapter.items = value
        // The whole list is swapped, so the adapter is told that everything changed rather than
        // which rows moved.
        fragment.caringAdapter.notifyDataSetChanged()
        // The header's visibility is recomputed on every change, so it disappears as soon as one
        // care arrives.
        fragment.homeBinding.caring.headerView.root.isVisible = value.isEmpty()
    }
}

/** Notices into the notice list. */
class NoticeListObserver(private val fragment: HomeFragment) : Observer<List<NoticeItem>> {
    override fun onChanged(value: List<NoticeItem>) = fragment.noticeAdapter.submitList(value)
}

/** FAQ items into the FAQ list. */
class FaqListObserver(private val fragment: HomeFragment) : Observer<List<FaqItem>> {
    override fun onChanged(value: List<FaqItem>) {
        fragment.faqAdapter.items = value
        fragment.faqAdapter.notifyDataSetChanged()
    }
}

/** Shows the main popup for a non-empty list, unless it was hidden for today. */
class PopupListObserver(private val fragment: HomeFragment) : Observer<List<PopupItem>> {
    override fun onChanged(value: List<PopupItem>) {
        if (value.isEmpty()) return
        // The stored today value is compared with LocalDate's ISO year-month-day text. A match
        // means the popup was hidden for the current day, so nothing shows until the date changes.
        if (AppPrefs.getInstance(fragment.requireContext()).today == LocalDate.now().toString()) return
        fragment.navigateMainPopup(value)
    }
}

/** Shows or hides the loading dialog. */
class LoadingObserver(private val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = fragment.loadingDialog.setLoadingVisible(value)
}

/** Shows each message of the view model. */
class MessageCollector(private val fragment: HomeFragment) : FlowCollector<MessageUI> {
    override suspend fun emit(value: MessageUI) = fragment.showMessage(value)
}

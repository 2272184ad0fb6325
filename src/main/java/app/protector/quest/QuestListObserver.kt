/*
 * Reacts to a new quest list by giving it to the fragment's adapter, then toggling the empty
 * message and list background from the header item.
 */
package app.protector.quest

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.binding.QuestBinding
import com.zalrinex.garnevan.model.ui.protector.quest.QuestItem
import com.zalrinex.garnevan.ui.protector.quest.QuestFragment

class QuestListObserver(
    private val fragment: QuestFragment
) : Observer<List<QuestItem>> {
    override fun onChanged(value: List<QuestItem>) {
        fragment.adapter.submitList(value)
        (fragment.mBinding as QuestBinding).run {
            // An empty list leaves both views' visibility as it was; a non-header first item would
            // fail the cast.
            tvEmpty.let {
                if (value.isNotEmpty()) {
                    it.isVisible = false
                    // The first item is always the header
                    val headerItem = value[0] as QuestItem.HeaderItem
                    it.isVisible = headerItem.isEmpty
                    listBg.isVisible = !it.isVisible
                }
            }
        }
    }
}

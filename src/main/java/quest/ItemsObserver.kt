/*
 * Passes every emitted quest list, unchanged and in order, to the fragment's adapter through
 * submitList; the observer keeps no state of its own.
 */
package quest

import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.carer.quest.QuestItem
import com.zalrinex.garnevan.ui.carer.quest.QuestFragment

/**
 * Hands each new quest list (header row first) to the fragment's adapter.
 */
class ItemsObserver(private val fragment: QuestFragment) : Observer<List<QuestItem>> {
    override fun onChanged(value: List<QuestItem>) {
        fragment.adapter.submitList(value)
    }
}

/*
 * Submits each new EstInItem list to the fragment's adapter. The header item's isEmpty flag then
 * decides whether the empty view or the list background is shown, and only one of them is visible
 * at a time.
 */
package app.eltabex

import android.view.View
import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem
import com.zalrinex.garnevan.ui.protector.estimate.`in`.EstInFragment

class EstInListObserver(private val fragment: EstInFragment) : Observer<List<EstInItem>> {
    override fun onChanged(value: List<EstInItem>) {
        fragment.adapter.submitList(value)

        // An empty list leaves both views as they were.
        when {
            value.isNotEmpty() -> {
                fragment.binding.emptyView.visibility = View.GONE
                // The first item of the list is always the header
                val h = value[0] as EstInItem.HeaderItem
                fragment.binding.emptyView.visibility = if (h.isEmpty) View.VISIBLE else View.GONE
                fragment.binding.listBg.visibility = if (fragment.binding.emptyView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            }
        }
    }
}

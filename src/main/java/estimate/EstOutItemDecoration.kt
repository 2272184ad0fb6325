/*
 * Adds a fixed bottom gap to every row of a list except the last; the gap is computed once, in
 * pixels, from GAP_DP.
 */
package estimate

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the sent-estimate rows: each row but the last gets a gap below it, sized from
 * the fragment's display density.
 */
class EstOutItemDecoration(fragment: Fragment) : RecyclerView.ItemDecoration() {

    /**
     * Example: at density 2.625 the gap is 8 × 2.625 = 21 px after toInt truncation. Reading
     * resources here requires the fragment to be attached when this decoration is constructed.
     */
    private val gap = (GAP_DP * fragment.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Rows at NO_POSITION get no gap, and neither does any row when the adapter is null, since
        // last is then -1.
        if (position != RecyclerView.NO_POSITION && position < last) outRect.bottom = gap
    }

    private companion object {
        const val GAP_DP = 8
    }
}

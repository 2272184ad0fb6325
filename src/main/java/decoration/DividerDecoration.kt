/*
 * Reserves space after each list item but the last and, in vertical lists only, paints the divider
 * drawable into that space. getItemOffsets reserves the drawable's intrinsic height below each
 * row, or its intrinsic width to the right of each item in a horizontal list. onDraw paints only
 * in the vertical case. Nothing happens while divider is null.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [divider] between the items of a list (after every item but the last), indented by
 * [dividerInsetStart] pixels; a horizontal list gets it as a gap on the right.
 */
class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null
    var dividerInsetStart: Int = 0

    /**
     * Any layout manager that is not a LinearLayoutManager, or no layout manager at all, counts as
     * vertical, because the safe cast yields null and null differs from HORIZONTAL.
     */
    private fun isVertical(parent: RecyclerView) =
        (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1) return
        if (isVertical(parent)) outRect.bottom = d.intrinsicHeight else outRect.right = d.intrinsicWidth
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        if (!isVertical(parent)) return
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            // Example: with paddingLeft 16 and dividerInsetStart 56, the left edge is at 72. The
            // band starts at the child's bottom and is as tall as the drawable's intrinsic height.
            d.setBounds(parent.paddingLeft + dividerInsetStart, top, parent.width - parent.paddingRight, top + d.intrinsicHeight)
            d.draw(c)
        }
    }
}

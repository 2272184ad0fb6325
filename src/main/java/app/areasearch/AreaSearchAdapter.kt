/*
 * Shows area search results as plain padded text rows. setItems swaps in a new list and redraws
 * everything, and each row hands its AreaItem to onItemClick, whose return value is ignored.
 */
package app.areasearch

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.garnevan.model.ui.common.area.AreaItem

/**
 * 지역 검색 결과 목록: 행을 누르면 onItemClick 에 그 지역을 넘긴다
 */
class AreaSearchAdapter(
    @JvmField val onItemClick: (AreaItem) -> Any?
) : RecyclerView.Adapter<AreaSearchAdapter.ViewHolder>() {

    private var items: List<AreaItem> = emptyList()

    /**
     * The list reference is stored as given, so later edits to the caller's list appear only after
     * another notify.
     */
    fun setItems(list: List<AreaItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 16 dp converted to pixels and truncated: density 2.0 gives 32 px, and density 1.5
            // gives 24 px.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        holder.textView.setOnClickListener { onItemClick(item) }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}

/*
 * Callers edit items directly and then call notifyAreasChanged. Each bound button routes its tap
 * to the Listener, either to onAddArea or to onSelect with that row's area.
 */
package app.areasearch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.common.area.AreaItem

/**
 * 선택한 지역 목록: 맨 앞의 null 칸은 지역 추가 버튼, 나머지 칸은 누르면 그 지역을 뺀다
 */
class ActionDialogHolder(
    @JvmField val listener: Listener
) : RecyclerView.Adapter<ActionDialogHolder.ViewHolder>() {

    interface Listener {
        fun onAddArea()
        fun onSelect(item: AreaItem)
    }

    @JvmField val clickAction: () -> Unit = { listener.onAddArea() }

    /**
     * Any null entry, not just the first, is drawn as the add button. Editing this list alone does
     * not redraw, so notifyAreasChanged must follow.
     */
    val items: MutableList<AreaItem?> = mutableListOf()

    fun notifyAreasChanged() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        MaterialButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    /**
     * Both branches set the text and the listener because recycled holders keep the previous
     * row's. For example, items [null, A] shows the area_add label at 0 and A's name at 1, and
     * tapping 1 calls onSelect(A).
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (item == null) {
            holder.button.setText(R.string.area_add)
            holder.button.setOnClickListener { clickAction() }
        } else {
            holder.button.text = item.name
            holder.button.setOnClickListener { listener.onSelect(item) }
        }
    }

    class ViewHolder(val button: MaterialButton) : RecyclerView.ViewHolder(button)

    object ActionDialogConstants {
        const val DEFAULT_VALUE = 0
    }
}

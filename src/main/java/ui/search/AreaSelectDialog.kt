/*
 * Bottom-sheet dialog for picking an area from a flat list of SearchAreaItem passed in its
 * arguments. Items whose siGunGuCd is "0" act as si-do headers, and each header fills one of
 * twenty fixed layout slots. Each slot gets its own SearchAreaAdapter listing every item with the
 * same siDoCd. The items list is read from arguments before delegating to super.onCreateView.
 * Outcomes go back through the fragment-result API under the caller's "key".
 */
package ui.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.TallBottomDialogFragment
import com.zalrinex.garnevan.model.ui.search.SearchAreaItem
import databinding.SearchAreaBinding
import app.binding.SearchAreaDetailBinding
import app.garnevan.util.AndroidUtils
import app.protector.home.ClickDispatcher

class AreaSelectDialog: TallBottomDialogFragment<SearchAreaDetailBinding>() {
    lateinit var selectItem: SearchAreaItem
    var items: ArrayList<SearchAreaItem> = arrayListOf()
    @JvmField var selectedIndex = -1
    /**
     * Holds one adapter per filled slot, added in the same order as the slots.
     */
    @JvmField var adapters: ArrayList<SearchAreaAdapter> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If there are no arguments or no list, items falls back to empty, so no slots are shown.
        @Suppress("UNCHECKED_CAST")
        items = arguments?.let { AndroidUtils.getParcelableList(it, SearchAreaItem::class.java) as ArrayList<SearchAreaItem>? } ?: arrayListOf()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchAreaDetailBinding {
        return SearchAreaDetailBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: SearchAreaDetailBinding) {
        binding.title.text = arguments?.getString("title")
        val siDoText = binding.selectArea
        val selectSi = items.filter { it.isSelect }
        if (selectSi.isNotEmpty()) {
            // Only the first selected item is used; if none is selected, selectItem stays unset
            // and selectArea keeps its layout text.
            selectItem = selectSi[0]
            // A code of "0" means the whole si-do, so the label is just siDo; otherwise it is siDo
            // and siGunGu joined by a space.
            val text = if (selectItem.siGunGuCd != "0") {
                "${selectItem.siDo} ${selectItem.siGunGu}"
            } else {
                selectItem.siDo
            }
            siDoText.text = text
        }
        val siLytList = arrayListOf(
            binding.si1Lyt, binding.si2Lyt, binding.si3Lyt, binding.si4Lyt,
            binding.si5Lyt, binding.si6Lyt, binding.si7Lyt, binding.si8Lyt,
            binding.si9Lyt, binding.si10Lyt, binding.si11Lyt, binding.si12Lyt,
            binding.si13Lyt, binding.si14Lyt, binding.si15Lyt, binding.si16Lyt,
            binding.si17Lyt, binding.si18Lyt, binding.si19Lyt, binding.si20Lyt
        )
        //search 에서 si-do 가져오기 겸 set up
        val siDoList = items.filter { it.siGunGuCd == "0" }
        // The position of each header in the filtered list picks its slot, so the third si-do goes
        // to si3Lyt.
        siDoList.forEachIndexed { idx, it ->
            if (idx <= 20) {
                val t = siLytList[idx]
                t.areaText.text = it.siDo
                setupAdapter(binding, idx, t, it, siLytList)
            }
        }

        binding.btnClose.setOnClickListener {
            // -1 reports that the dialog closed without completing; onCancel sends the same value.
            sendResult(-1)
            dismiss()
        }
        binding.btnComplete.setOnClickListener {
            ClickDispatcher(this, 10).onClick(it)
        }
    }

    private fun setupAdapter(
        binding: SearchAreaDetailBinding,
        index: Int,
        t: SearchAreaBinding,
        it: SearchAreaItem,
        siLytList: ArrayList<SearchAreaBinding>
    ) {
        t.root.apply {
            // Only slots that get a si-do become visible.
            visibility = View.VISIBLE
            setOnClickListener(SiDoToggleListener(index, it, t, this@AreaSelectDialog, siLytList))
        }

        @Suppress("UNCHECKED_CAST")
        val siTagListAdapter = SearchAreaAdapter(SearchAreaSelectHandler(binding, this) as (SearchAreaItem) -> Unit)

        t.areaList.adapter = siTagListAdapter

        // all areas that belong to this si-do
        val gunList = items.filter { gun -> it.siDoCd == gun.siDoCd }

        // This list also holds the si-do header itself, because its siDoCd matches too.
        siTagListAdapter.searchList = gunList
        siTagListAdapter.submitList(gunList)
        adapters.add(siTagListAdapter)
    }

    fun sendResult(actionId: Int) {
        // Without a "key" argument, no result is sent.
        arguments?.getString("key")?.let {
            setFragmentResult(it, bundleOf("RESULT_SELECT_POPUP" to actionId))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        sendResult(-1)
    }

    companion object {
        fun newInstance(key: String, title: String, items: ArrayList<SearchAreaItem>) = AreaSelectDialog().apply {
            arguments = bundleOf("key" to key, "title" to title, "items" to items)
        }
    }
}

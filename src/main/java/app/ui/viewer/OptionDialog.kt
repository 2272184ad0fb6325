/*
 * Shows a banner popup: a pager of PopupItem pages with an indicator and two buttons, reporting
 * strings through the fragment result API. onCreateView reads the item list from arguments before
 * calling the base class, and onBindingReady gives the list to the PopupAdapter. Item taps send
 * the item's no, the buttons send RESULT_POSITIVE or RESULT_NEGATIVE, and each dismissal also
 * sends RESULT_DISMISS under the same key.
 */
package app.ui.viewer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrinex.garnevan.model.ui.common.home.PopupItem
import app.base.WrapDialogFragment
import app.binding.PopupBinding
import app.binding.BannerPopupBinding
import app.garnevan.util.AndroidUtils

class OptionDialog : WrapDialogFragment<BannerPopupBinding>() {
    companion object OptionDialogCompanion {
        const val RESULT_POPUP = "RESULT_POPUP"
        const val ARG_POPUP_KEY = "key"
        const val ARG_POPUP_ITEMS = "items"
        const val ARG_POPUP_CANCEL = "cancelOutside"

        /**
         * Fixes the key to RESULT_POPUP and turns cancelling off, so back presses and outside taps
         * don't close the popup.
         */
        fun newInstance(items: List<PopupItem>): OptionDialog {
            return OptionDialog().apply {
                arguments = bundleOf(
                    ARG_POPUP_KEY to RESULT_POPUP,
                    ARG_POPUP_ITEMS to items,
                    ARG_POPUP_CANCEL to false
                )
                isCancelable = false
            }
        }
    }

    /**
     * Built on first access in onBindingReady; its click callback routes to clickItem.
     */
    private val viewModel by lazy {
        PopupAdapter{ clickItem(it) }
    }

    private var items = arrayListOf<PopupItem>()

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Missing arguments or a null list fall back to an empty list.
        items = arguments?.let { AndroidUtils.getParcelableList(it, PopupItem::class.java) as ArrayList<PopupItem>? }?: arrayListOf()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BannerPopupBinding {
        return BannerPopupBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: BannerPopupBinding) {
        // A root tap dismisses without a button result, so only RESULT_DISMISS is sent.
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.pagerPopupBanner.adapter = viewModel
        binding.pagerPopupBanner.registerOnPageChangeCallback(PagePositionLogger())
        // Attached after the adapter is set on the pager it follows.
        binding.attachIndicator()

        viewModel.items = items
        // The whole list is replaced, so a full refresh is used.
        viewModel.notifyDataSetChanged()

        binding.btnToday.setOnClickListener {
            // Each button sends its result before calling dismiss, so its string comes ahead of
            // the RESULT_DISMISS that onDismiss sends.
            sendResult("RESULT_POSITIVE")
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            sendResult("RESULT_NEGATIVE")
            dismiss()
        }
    }

    /**
     * onDismiss also sends RESULT_DISMISS under the same key, so the receiver must tell an item number
     * from that marker. A null item only closes the dialog.
     */
    private fun clickItem(item: PopupItem?){
        dismissAllowingStateLoss()
        // The number is sent as text: no 7 sends "7".
        item?.let { sendResult(it.no.toString()) }
    }

    private fun BannerPopupBinding.attachIndicator() {
        pagerPopupIndicator.setViewPager2(pagerPopupBanner)
    }

    fun sendResult(str: String?) {
        // Without a key argument, nothing is sent.
        val key = arguments?.getString(ARG_POPUP_KEY)?: return
        setFragmentResult(key, bundleOf(RESULT_POPUP to str))

    }

    /**
     * With isCancelable false from newInstance, this runs only if cancelling is turned back on or
     * cancel is called directly.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendResult("RESULT_CANCEL")
    }

    /**
     * Runs on every dismissal, including those after a button or item result, so the receiver may
     * get two results in a row.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        sendResult("RESULT_DISMISS")
    }
}

/*
 * Shows a bottom sheet with a title and a picker wheel built from string arguments, and reports
 * the chosen index through the fragment result API. newInstance packs the key, title, items and
 * selected index into arguments, and onBindingReady reads them back to set up the wheel. The
 * button sends the wheel's current value under the caller's key and closes the sheet; cancelling
 * sends DEFAULT_RESULT instead.
 */
package app.ui.viewer

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.BottomDialogFragment
import app.binding.BottomPickBinding

class BottomPickDialog : BottomDialogFragment<BottomPickBinding>() {

    companion object BottomPickDialogConstants {
        const val RESULT_PICKER_POPUP = "RESULT_PICKER_POPUP"
        const val ARG_PICKER_POPUP_KEY = "key"
        const val ARG_PICKER_POPUP_TITLE = "title"
        const val ARG_PICKER_POPUP_ITEMS = "items"
        const val ARG_PICKER_POPUP_SELECTED = "selected"

        const val DEFAULT_RESULT = -1

        fun newInstance(key: String?, title: String?, items: Array<String>?, selected: Int?): BottomPickDialog {
            val dialog = BottomPickDialog()
            dialog.arguments = bundleOf(
                ARG_PICKER_POPUP_KEY to key,
                ARG_PICKER_POPUP_TITLE to title,
                ARG_PICKER_POPUP_ITEMS to items,
                ARG_PICKER_POPUP_SELECTED to selected
            )
            return dialog
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomPickBinding {
        return BottomPickBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: BottomPickBinding) {
        binding.title.text = arguments?.getString(ARG_PICKER_POPUP_TITLE)

        val dataItems = arguments?.getStringArray(ARG_PICKER_POPUP_ITEMS)?: arrayOf<String>()
        // The labels are cleared before the range changes and set again afterwards, so the label
        // array and the min/max range are never changed while they disagree.
        binding.wheel.displayedValues = null
        binding.wheel.minValue = 0
        // With no items, size - 1 is -1, so the value is clamped to 0; with 3 items the range is
        // 0..2.
        binding.wheel.maxValue = (dataItems.size - 1).coerceAtLeast(0)
        // An empty array is passed as null rather than as zero labels.
        binding.wheel.displayedValues = dataItems.takeIf { it.isNotEmpty() }

        // Bundle.getInt returns 0 for a missing or null value, so without a selected index the
        // wheel starts on the first item.
        arguments?.getInt(ARG_PICKER_POPUP_SELECTED)?.let {
            binding.wheel.value = it
        }

        binding.button.setOnClickListener {
            binding.wheel.value.let { idx -> sendResult(idx) }
            dismiss()
        }

    }

    private fun sendResult(result: Int) {
        // Without a key argument the result is dropped.
        val key = arguments?.getString(ARG_PICKER_POPUP_KEY)?: return

        setFragmentResult(key, bundleOf(RESULT_PICKER_POPUP to result))
    }

    /**
     * Closing without the button reports -1, which the receiver must tell apart from index 0.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendResult(DEFAULT_RESULT)
    }
}

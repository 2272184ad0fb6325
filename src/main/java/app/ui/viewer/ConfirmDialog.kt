/*
 * Shows a list of strings from arguments and reports a result through the fragment result API
 * under the key given in arguments. Item taps go to a DialogItemClickListener that holds this
 * dialog. Cancelling reports -1, and tapping the root view only dismisses.
 */
package app.ui.viewer

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrinex.garnevan.R
import app.base.SizedDialogFragment
import app.binding.ListFrameBinding

class ConfirmDialog : SizedDialogFragment<ListFrameBinding>() {

    companion object ConfirmDialogConstants {

        const val RESULT_LIST_POPUP = "RESULT_LIST_POPUP"
        const val ARG_LIST_POPUP_KEY = "key"
        const val ARG_LIST_POPUP_ITEMS = "items"

        const val DEFAULT_RESULT = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListFrameBinding {
        return ListFrameBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: ListFrameBinding) {
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.listView.apply {
            // A missing items array gives an empty list.
            adapter = ArrayAdapter(
                context,
                R.layout.dialog_list_item,
                arguments?.getStringArray(ARG_LIST_POPUP_ITEMS) ?: arrayOf<String>(),
            )

            onItemClickListener = DialogItemClickListener(this@ConfirmDialog)
        }
    }

    /**
     * Public, unlike in the sibling dialogs, so code outside this class can report a result.
     * Without a key argument, nothing is sent.
     */
    fun sendResult(result: Int) {
        val key = arguments?.getString(ARG_LIST_POPUP_KEY) ?: return
        setFragmentResult(key, bundleOf(RESULT_LIST_POPUP to result))
    }

    override fun onCancel(dialog: DialogInterface) {
        sendResult(-1)
    }
}

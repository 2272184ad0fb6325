/*
 * Shows a two-button confirmation popup whose title, body, button labels, visibility and dismiss
 * behaviour all come from the argument bundle built in newInstance. onBindingReady reads that
 * bundle once the binding exists and wires up the buttons. Each button tap, cancel and dismiss
 * goes through notifyResult, which posts a fragment result under the caller's key with one of four
 * result strings. Dismissing also calls onDismiss, so a button that dismisses sends its own result
 * and then RESULT_DISMISS.
 */
package app.ui.viewer

import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.base.SizedDialogFragment
import app.binding.PopupBinding

class ChoiceDialog : SizedDialogFragment<PopupBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopupBinding =
        PopupBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: PopupBinding) {
        val b = binding
        // Tapping the root dismisses directly rather than cancelling, so it sends only
        // RESULT_DISMISS, and it does so whatever cancelOutside is.
        b.root.setOnClickListener { dismissAllowingStateLoss() }
        // Comparing with != false makes missing arguments count as true, while a bundle that lacks
        // the key reads false from getBoolean. The same pattern is used for inCenter and for the
        // visibility and dismiss flags.
        isCancelable = arguments?.getBoolean("cancelOutside") != false
        b.title.text = arguments?.getString("title")
        // The title is hidden when it is null or empty, so newInstance's default null title
        // removes the header.
        b.title.isVisible = arguments?.getString("title").isNullOrEmpty().not()
        b.body1.gravity = if (arguments?.getBoolean("inCenter") != false) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        b.body1.text = arguments?.getString("body1")
        // This is shown only when the flag is explicitly true, and its text is not set here.
        b.body2.isVisible = arguments?.getBoolean("body2Visible") == true

        b.btnPositive.apply {
            // A null label keeps the text the layout already gives the button.
            text = arguments?.getString("positiveText") ?: text
            isVisible = arguments?.getBoolean("positiveVisible") != false
            setOnClickListener {
                notifyResult("RESULT_POSITIVE")
                // With positiveDismiss false the dialog stays open after reporting
                // RESULT_POSITIVE, so the same button can report several times.
                if (arguments?.getBoolean("positiveDismiss") != false) {
                    dismissAllowingStateLoss()
                }
            }
        }

        b.btnNegative.apply {
            text = arguments?.getString("negativeText") ?: text
            isVisible = arguments?.getBoolean("negativeVisible") != false
            setOnClickListener {
                notifyResult("RESULT_NEGATIVE")
                if (arguments?.getBoolean("negativeDismiss") != false) {
                    dismissAllowingStateLoss()
                }
            }
        }
        // the divider between the buttons only shows when both buttons are visible
        b.divBtn.isVisible =
            (arguments?.getBoolean("negativeVisible") != false) && (arguments?.getBoolean("positiveVisible") != false)
    }

    fun notifyResult(resultKey: String) {
        // Without a key nothing is posted, so a dialog built with the default key reports no
        // results at all.
        arguments?.getString("key")?.let {
            setFragmentResult(it, bundleOf("RESULT_POPUP" to resultKey))
        }
    }

    /**
     * Cancelling is followed by dismissal, so a cancel yields RESULT_CANCEL and then
     * RESULT_DISMISS under the same key.
     */
    override fun onCancel(dialog: DialogInterface) {
        notifyResult("RESULT_CANCEL")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyResult("RESULT_DISMISS")
    }

    companion object PopupDialogCompanion {
        fun newInstance(
            key: String? = null,
            title: String? = null,
            body1: String? = null,
            inCenter:Boolean = true,
            body2Visible: Boolean = false,
            negativeText: String? = null,
            negativeVisible: Boolean = true,
            negativeDismiss:Boolean = true,
            positiveText:String?=null,
            positiveVisible: Boolean = true,
            positiveDismiss:Boolean = true,
            cancelOutside:Boolean = true
        ) = ChoiceDialog().apply {
            arguments = bundleOf(
                "key" to key,
                "title" to title,
                "body1" to body1,
                "inCenter" to inCenter,
                "body2Visible" to body2Visible,
                "positiveText" to positiveText,
                "positiveVisible" to positiveVisible,
                "positiveDismiss" to positiveDismiss,
                "negativeText" to negativeText,
                "negativeVisible" to negativeVisible,
                "negativeDismiss" to negativeDismiss,
                "cancelOutside" to cancelOutside,
            )
        }

        /**
         * The form Java callers use for default arguments: bit i of mask set means parameter i takes
         * its default (e.g. 4090 keeps only key and body1); the parameters after negativeDismiss
         * always take theirs.
         */
        fun newInstance(
            key: String?, title: String?, body1: String?, inCenter: Boolean, body2Visible: Boolean,
            negativeText: String?, negativeVisible: Boolean, negativeDismiss: Boolean, mask: Int
        ) = newInstance(
            if (mask and 1 != 0) null else key,
            if (mask and 2 != 0) null else title,
            if (mask and 4 != 0) null else body1,
            if (mask and 8 != 0) true else inCenter,
            if (mask and 16 != 0) false else body2Visible,
            if (mask and 32 != 0) null else negativeText,
            if (mask and 64 != 0) true else negativeVisible,
            if (mask and 128 != 0) true else negativeDismiss,
        )
    }
}

/*
 * Base dialog that inflates a subclass's view binding, passes it to onBindingReady once the view
 * exists, and on each start docks the window at the bottom at full screen width and half screen
 * height.
 */
package app.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.util.ScreenUtils

abstract class BottomDialogFragment<V : ViewBinding> : DialogFragment() {

    /**
     * Holds the binding only from onCreateView until onDestroyView sets it back to null.
     */
    var _binding: V? = null

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V

    open fun onBindingReady(binding: V) = Unit

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = this.createBinding(inflater, container).also { _binding = it }.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding?.let(::onBindingReady)
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        context?.let {
            params?.width = (ScreenUtils.screenWidth(it) * 1.0).toInt()
            // With ScreenUtils reporting 1080 by 2340, the window becomes 1080 by 1170; toInt
            // drops any fraction.
            params?.height = (ScreenUtils.screenHeight(it) * 0.5).toInt()
        }
        dialog?.window?.attributes = params
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

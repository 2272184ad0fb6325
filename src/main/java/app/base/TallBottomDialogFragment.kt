/*
 * Base dialog docked at the bottom of the screen at full width and seventy percent height, which
 * it applies on every start; the binding lives in _binding from onCreateView to onDestroyView.
 */
package app.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.util.ScreenUtils

abstract class TallBottomDialogFragment<V : ViewBinding> : DialogFragment() {

    var _binding: V? = null

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V

    open fun onBindingReady(binding: V) = Unit

    /**
     * Unlike onStart and onViewCreated this is open; an override must still store its binding in
     * _binding, or onBindingReady is skipped.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = this.createBinding(inflater, container).also { _binding = it }.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding?.let(::onBindingReady)
    }

    final override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        context?.let {
            params?.width = (ScreenUtils.screenWidth(it) * 1.0).toInt()
            // A screen height of 2340 gives 1638.
            params?.height = (ScreenUtils.screenHeight(it) * 0.7).toInt()
        }
        dialog?.window?.attributes = params
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Base dialog that inflates a subclass's view binding, gives it to onBindingReady and clears the
 * window background; on start it writes the window's attributes back unchanged, so no size or
 * gravity is set here.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class WrapDialogFragment<V : ViewBinding> : DialogFragment() {

    var _binding: V? = null

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V

    open fun onBindingReady(binding: V) = Unit

    /**
     * Left open, so an override that skips assigning _binding stops onBindingReady from running.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createBinding(inflater, container).also { _binding = it }.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding?.let(::onBindingReady)
    }

    final override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        dialog?.window?.attributes = params
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed views are not held past onDestroyView.
        _binding = null
    }
}

/*
 * Sizes its dialog window to a share of the screen on every start, after the binding has been
 * handed to onBindingReady with a transparent window background.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.util.ScreenUtils

/**
 * Lớp cơ sở cho các dialog có kích thước [80%, 80%].
 * - Sử dụng [onBindingReady] để viết code liên quan đến [_binding]
 * - Truy cập [_binding] trong khoảng [onCreateView] ---> [onDestroyView]
 */
abstract class SizedDialogFragment<V : ViewBinding> : DialogFragment() {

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
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding?.let(::onBindingReady)
    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Without a context the size stays as it was, yet the attributes are still written back.
        context?.let {
            params?.width = (ScreenUtils.screenWidth(it) * 0.8).toInt()
            // A 1080 by 2340 screen from ScreenUtils gives an 864 by 1872 window; toInt drops any
            // fraction.
            params?.height = (ScreenUtils.screenHeight(it) * 0.8).toInt()
        }
        dialog?.window?.attributes = params
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Fills a spinner from the "items" argument and publishes a fragment result under the "key"
 * argument. onBindingReady sets up the adapter and the button listener, and onItemSelected posts
 * the position under RESULT_SPINNER.
 */
package dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.base.WrapDialogFragment
import app.bell.ItemActionListener
import binding.SpinnerDialogBinding

/**
 * A dialog with one spinner of the "items" argument; its button (ItemActionListener type 5) reports
 * the chosen position under the "key" argument, then dismisses.
 */
class SpinnerSelectDialog : WrapDialogFragment<SpinnerDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SpinnerDialogBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: SpinnerDialogBinding) {
        // Missing arguments, or a missing items list, give an empty spinner instead of a failure.
        val items = arguments?.getStringArrayList("items") ?: arrayListOf()
        binding.spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)
        binding.btnSelect.setOnClickListener(ItemActionListener(this, binding, 5))
    }

    fun onItemSelected(position: Int) {
        // Without a "key" argument, nothing is posted.
        arguments?.getString("key")?.let { setFragmentResult(it, bundleOf("RESULT_SPINNER" to position)) }
    }

}

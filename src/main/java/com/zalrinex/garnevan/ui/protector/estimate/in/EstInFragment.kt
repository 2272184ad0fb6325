/*
 * Shows a paged list whose view model is built from the careNo navigation argument plus any intent
 * extras. When the binding is ready, it wires up the app bar, the adapter and a scroll listener
 * that takes the fragment itself. After the view is created, list and loading updates go to
 * observer classes that also receive the fragment, and each non-null error message is shown.
 */
package com.zalrinex.garnevan.ui.protector.estimate.`in`

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.binding.EstInBinding
import app.eltabex.EstInAdapter
import app.eltabex.EstInFragmentArgs
import app.eltabex.EstInListObserver
import app.eltabex.EstInViewModel
import app.eltabex.LoadMoreScrollListener
import app.eltabex.LoadingObserver
import app.protector.home.protectorFactory
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.R

class EstInFragment : BaseFragment<EstInBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_ARG = 0
    }

    private val args by navArgs<EstInFragmentArgs>()
    val viewModel: EstInViewModel by viewModels {
        // careNo is put first, so an extra with the same key replaces it when putAll runs.
        protectorFactory(Bundle().also { bundle -> bundle.putInt("careNo", args.careNo);
            intentExtras?.let(bundle::putAll) })
    }
    /**
     * Lazy and held by the fragment, so one adapter outlives view recreation and is reattached in
     * onBindingReady.
     */
    val adapter by lazy { EstInAdapter(EstInClickListener(this)) }
    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            items.observe(viewLifecycleOwner, EstInListObserver(this@EstInFragment))
            loading.observe(viewLifecycleOwner, LoadingObserver(this@EstInFragment))
            val messages = errorMessage
            // The block pauses whenever the view lifecycle drops below started and is cancelled
            // when that view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                messages.collect { message ->
                    message ?: return@collect
                    showError(message)
                }
            }
        }
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): EstInBinding = EstInBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: EstInBinding) {
        loadingDialog = LoadingDialog(binding.root.context)
        binding.appbar.run {
            backButton.setOnClickListener { findNavController().popBackStack() }
            titleView.setText(R.string.est_in)
        }
        binding.listEst.run {
            adapter = this@EstInFragment.adapter
            addOnScrollListener(LoadMoreScrollListener(this@EstInFragment))
        }
    }

    override fun onDestroyView() {
        // Depends on onBindingReady having set loadingDialog; otherwise this lateinit access
        // throws.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}

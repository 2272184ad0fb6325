/*
 * Shows the FAQ list, with a loading dialog and error messages. onBindingReady creates the dialog,
 * sets up the app bar, scroll callback and adapter. onViewCreated links the view model's page
 * list, loading state and error stream to this view's lifecycle. onDestroyView closes the dialog.
 */
package com.zalrinex.garnevan.ui.my.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.bell.ClickHandler
import app.binding.FaqFragmentBinding
import com.zalrinex.garnevan.R
import app.di.ViewModelFactories
import app.faq.DispatchingCallback
import app.faq.FaqAdapter
import app.faq.FaqListObserver
import app.faq.FaqViewModel
import app.faq.LoadingObserver
import androidx.lifecycle.lifecycleScope
import com.zalrinex.garnevan.ui.my.create
import app.ui.viewer.LoadingDialog

class FaqFragment : BaseFragment<FaqFragmentBinding>() {

    companion object {
        const val defaultArg = 0
    }

    /**
     * The factory receives this fragment and the intent extras (memKey), so the view model
     * survives view recreation.
     */
    val viewModel: FaqViewModel by viewModels { ViewModelFactories.create(this, intentExtras) }

    /**
     * The adapter is built on first read, in onBindingReady. As a fragment field, the same adapter
     * and click action are reused when the view is recreated.
     */
    val faqAdapter by lazy { FaqAdapter(FaqItemClickAction(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are tied to viewLifecycleOwner, so they are removed with the view, and a
        // recreated view does not stack duplicate observers.
        viewModel.pageList.observe(viewLifecycleOwner, FaqListObserver<Any>(this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver<Any>(this))
        // The collector is suspended while the view is below STARTED and cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.errorMessages.collect { showMessage(it) }
        }
    }

    lateinit var loadingDialog: LoadingDialog

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FaqFragmentBinding {
        return FaqFragmentBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: FaqFragmentBinding) {
        val realBinding = binding
        loadingDialog = LoadingDialog(realBinding.root.context)
        realBinding.appbar.apply {
            titleView.setText(R.string.faq)
            // 11 selects this screen's action in the shared click handler
            backButton.setOnClickListener(ClickHandler(this@FaqFragment, 11))
        }

        realBinding.scroll.setOnScrollChangeListener(
            DispatchingCallback(
                realBinding.scroll,
                realBinding,
                this,
                0
            )
        )
        realBinding.recyclerView.adapter = faqAdapter
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog, built from the root view's context, does not
        // outlive the view. This relies on onBindingReady having set loadingDialog.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}

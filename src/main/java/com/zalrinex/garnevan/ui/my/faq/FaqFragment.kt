package com.zalrinex.garnevan.ui.my.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.bell.ClickHandler
import binding.FragmentFaqBinding
import com.zalrinex.garnevan.R
import app.di.ViewModelFactories
import app.faq.DispatchingCallback
import app.faq.FaqAdapter
import app.faq.FaqListObserver
import app.faq.FaqObserveCoroutine
import app.faq.FaqViewModel
import faq.LoadingObserver
import lifecycle.lifecycleScope
import viewbinding.ViewBinding
import app.ui.viewer.LoadingDialog

class FaqFragment : BaseFragment() {

    /**
     * The factory receives this fragment and viewModelArgs(), so the view model is built from the
     * fragment's own arguments and survives view recreation.
     */
    val viewModel: FaqViewModel by viewModels { ViewModelFactories.create(this, viewModelArgs()) }

    /**
     * Lazy, so one adapter outlives view recreation and is reattached to each new list in
     * onBindingReady.
     */
    val faqAdapter by lazy { FaqAdapter(FaqItemClickAction(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not stacked
        // when the view is rebuilt.
        viewModel.pageList.observe(viewLifecycleOwner, FaqListObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
        // Error messages are collected only while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            FaqObserveCoroutine(viewModel.errorMessages, null, this)
        )
    }

    /**
     * Assigned in onBindingReady; onDestroyView touches it, so binding must happen before the view
     * is destroyed.
     */
    lateinit var loadingDialog: LoadingDialog

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentFaqBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: ViewBinding) {
        val realBinding = binding as FragmentFaqBinding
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
        realBinding.listFaq.adapter = faqAdapter
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not outlive the view and leak its window.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}

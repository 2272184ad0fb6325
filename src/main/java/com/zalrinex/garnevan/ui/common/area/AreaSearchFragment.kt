/*
 * Shows an area search screen whose view model is built from a member repository and a bundle
 * holding the navigation arguments. Its LiveData and flows are wired to observer objects, and each
 * observer is handed the fragment itself. onBindingReady sets up the app bar, the search field
 * listeners and the list adapter, and onViewCreated then starts observing. Helpers reach the views
 * through bindingOf. The loading dialog is created in onBindingReady and dismissed in
 * onDestroyView.
 */
package com.zalrinex.garnevan.ui.common.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.api2.MemberApi
import app.areasearch.AreaSearchAdapter as AreaAdapter
import app.areasearch.AreaSearchFragmentArgs
import app.areasearch.AreaSearchViewModel
import app.areasearch.AreaSelectObserverCoroutine
import areasearch.LoadingObserver
import app.areasearch.MessageObserverCoroutine
import areasearch.SearchEditorActionListener
import areasearch.SearchFormObserver
import areasearch.SearchItemsObserver
import areasearch.SearchTextWatcher
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import app.binding.AreaSearchBinding
import app.ui.viewer.LoadingDialog
import factory.AreaSearchViewModelFactory
import app.api.ApiClients
import app.prefs.AppPrefs
import app.repository.coroutines.MemberRepository
import app.selbetra.ClickRouter

/**
 * 지역 검색
 */
class AreaSearchFragment : BaseFragment<ViewBinding>() {

    private val args: AreaSearchFragmentArgs by navArgs()

    /**
     * Built lazily on first read and calls requireContext, so that first read must happen while
     * the fragment is attached; the bundle passes the selected areas and bar visibility from the
     * navigation arguments to the factory.
     */
    val viewModel: AreaSearchViewModel by viewModels {
        AreaSearchViewModelFactory(
            repository = MemberRepository(
                prefs = AppPrefs.getInstance(requireContext()),
                api = ApiClients.build(requireContext(), "member").create(MemberApi::class.java)
            ),
            host = this,
            bundle = Bundle().apply {
                putParcelableArray("selectedAreas", args.selectedAreas)
                putBoolean("visibleBar", args.visibleBar)
            }
        )
    }

    /**
     * Lazy, so the list keeps one adapter instance for the fragment's lifetime; AreaSelectAction
     * is built with the fragment.
     */
    private val adapter: AreaAdapter by lazy {
        AreaAdapter(AreaSelectAction(this))
    }

    lateinit var loadingDialog: LoadingDialog // 로딩 다이얼로그

    /**
     * 화면 셋업
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this.viewModel

        // Observing with viewLifecycleOwner ties each observer to the view, so it is removed when
        // the view is destroyed and not when the fragment is.
        viewModel.searchFormLive.observe(viewLifecycleOwner, SearchFormObserver(this))
        viewModel.items.observe(viewLifecycleOwner, SearchItemsObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))

        // launchWhenStarted suspends these collectors while the view is below STARTED and cancels
        // them when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(MessageObserverCoroutine(viewModel.errorMessage, this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(AreaSelectObserverCoroutine(viewModel.eventFlow, this))
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AreaSearchBinding.inflate(inflater, container, false)

    /**
     * 바인딩 연결
     */
    override fun onBindingReady(binding: ViewBinding) {
        binding as AreaSearchBinding
        val context = binding.root.context

        loadingDialog = LoadingDialog(context)

        binding.appBar.run {
            // GONE rather than INVISIBLE, so a hidden bar takes no layout space.
            root.visibility = if (args.visibleBar) View.VISIBLE else View.GONE
            // 화면 제목
            titleView.setText(R.string.area_search)
            backButton.setOnClickListener(ClickRouter(this@AreaSearchFragment, 9))
        }

        binding.editName.run {
            addTextChangedListener(SearchTextWatcher(this@AreaSearchFragment))
            setOnEditorActionListener(SearchEditorActionListener(this@AreaSearchFragment))
        }

        binding.listArea.adapter = adapter
    }

    /**
     * 화면 정리
     */
    override fun onDestroyView() {

        // Runs before super so the dialog does not outlive the view; loadingDialog is lateinit, so
        // this throws if onBindingReady never assigned it.
        loadingDialog.dismiss()

        super.onDestroyView()
    }

    fun bindingOf() = bindingOf(this)

    companion object {
        const val INITIAL_VALUE = 0
        const val DEFAULT_VALUE = 0
        const val STATE_CODE = 0

        @JvmStatic
        fun bindingOf(fragment: AreaSearchFragment) = fragment.mBinding as AreaSearchBinding
    }

}

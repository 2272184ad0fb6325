/*
 * Shows a detail screen made of three titled lists and one further list, all fed by a view model
 * that is built from the navigation arguments. onBindingReady sets up the toolbar, the section
 * titles and the adapters. onViewCreated connects each LiveData stream of the view model to an
 * observer object that is given this fragment. The adapters are public lazy fields and
 * requireBinding exposes the binding, so those observer classes can reach the views and adapters
 * from outside.
 */
package com.zalrinex.garnevan.ui.protector.search.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import app.binding.FragmentSearchDetailBinding
import app.search.detail.DetailAdapter
import app.search.detail.DetailHAdapter
import app.search.detail.DetailHeaderObserver
import app.search.detail.GenericDataObserver
import app.search.detail.LoadingObserver
import app.search.detail.ObserveErrorsWhenStarted
import app.search.detail.PrimaryListObserver
import app.search.detail.SearchDetailFragmentArgs
import app.search.detail.SearchDetailViewModel
import app.search.detail.SecondaryListObserver
import app.search.detail.TertiaryListObserver
import app.ui.viewer.LoadingDialog
import search.SearchViewModelFactory

class SearchDetailFragment : BaseFragment<FragmentSearchDetailBinding>() {
    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun requireBinding(fragment: SearchDetailFragment): FragmentSearchDetailBinding = fragment.mBinding!!
    }

    val navArgs by navArgs<SearchDetailFragmentArgs>()

    lateinit var loadingDialog: LoadingDialog

    /**
     * Each adapter is built on the first read of value, and that same instance is reused every
     * time the binding is set up again.
     */
    @JvmField
    val personAdapter = lazy { DetailAdapter() }
    @JvmField
    val facilityAdapter = lazy { DetailAdapter() }
    @JvmField
    val programAdapter = lazy { DetailAdapter() }
    /**
     * The listener is built with this fragment, so items in this list are handled with a reference
     * back to the fragment.
     */
    @JvmField
    val linkAdapter = lazy { DetailHAdapter(NoSalaryItemListener(this)) }

    /**
     * The factory runs on the first access of viewModel, and reading navArgs there needs the
     * fragment arguments to be set. intentExtras are put after the three arguments, so an extra
     * with the key "longterm" replaces the navigation value.
     */
    val viewModel: SearchDetailViewModel by viewModels {
        SearchViewModelFactory.create(
            this,
            bundleOf(
                "longterm" to navArgs.longterm,
                "pttncd" to navArgs.pttncd,
                "pttnname" to navArgs.pttnname,
            ).apply { intentExtras?.let(::putAll) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            /** 로딩 중 컨트롤러 */
            isLoading.observe(viewLifecycleOwner, LoadingObserver(this@SearchDetailFragment))

            // Error collection starts when the view lifecycle reaches STARTED and is suspended
            // while stopped; the coroutine scope is passed into the observer call.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                ObserveErrorsWhenStarted(errorMessage, this@SearchDetailFragment)(this)
            }

            /** 인력 현황 */
            staffList.observe(
                viewLifecycleOwner, PrimaryListObserver(this@SearchDetailFragment)
            )

            /** 시설 현황 */
            facList.observe(
                viewLifecycleOwner, SecondaryListObserver(this@SearchDetailFragment)
            )

            /** 프로그램 */
            programList.observe(
                viewLifecycleOwner, TertiaryListObserver(this@SearchDetailFragment)
            )

            /** 급여 제외 대상 */
            nonSalaryList.observe(
                viewLifecycleOwner, DetailHeaderObserver(this@SearchDetailFragment)
            )

            genericInfo.observe(viewLifecycleOwner, GenericDataObserver(this@SearchDetailFragment))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchDetailBinding =
        FragmentSearchDetailBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: FragmentSearchDetailBinding) {
        with(binding as FragmentSearchDetailBinding) {

            // Built from the root view context, and each binding setup assigns a new dialog.
            loadingDialog = LoadingDialog(root.context)

            // Goes back one destination in the navigation graph.
            appbar.backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            appbar.titleView.setText(R.string.view_detail2)

            manLyt.titleView.text = "인력 현황"
            (manLyt.listView as RecyclerView).adapter = personAdapter.value

            facilityLyt.titleView.text = "시설 현황"
            (facilityLyt.listView as RecyclerView).adapter = facilityAdapter.value

            programLyt.titleView.text = "프로그램"
            (programLyt.listView as RecyclerView).adapter = programAdapter.value

            noSalaryList.adapter = linkAdapter.value
        }
    }

}

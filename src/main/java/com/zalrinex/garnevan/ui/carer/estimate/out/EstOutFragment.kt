/*
 * Shows a list of estimate items whose view model is built from the activity's extras. The view
 * model's loading and page-list LiveData drive the loading dialog and the list, and its event flow
 * is collected while the view is started. onBindingReady wires the app bar, the RecyclerView's
 * adapter, decoration and scroll listener, and creates the dialog that onDestroyView dismisses.
 */
package com.zalrinex.garnevan.ui.carer.estimate.out

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.NavHostLoader
import app.binding.FragmentEstOutBinding as EstOutBinding
import app.selbetra.ClickRouter
import com.zalrinex.garnevan.R
import app.estimate.out.EstOutAdapter
import estimate.EstOutItemDecoration
import app.estimate.out.EstOutObserveCollector
import app.estimate.out.EstOutScrollListener
import app.estimate.out.EstOutViewModel
import app.estimate.out.LoadingObserver
import app.estimate.out.EstOutListObserver as PageListObserver
import androidx.viewbinding.ViewBinding
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem
import app.di.ViewModelFactories
import app.ui.viewer.LoadingDialog

class EstOutFragment : BaseFragment<EstOutBinding>() {

    companion object {
        /** Read (unused) by the merged click classes' case for this screen. */
        const val defaultIndex = 0
    }

    /** The factory's defaults: the activity's extras, which carry the memKey. */
    fun defaultArgs() = intentExtras

    val viewModel: EstOutViewModel by viewModels { ViewModelFactories.create(this, defaultArgs()) }

    lateinit var loadingDialog: LoadingDialog

    /**
     * Built on first access, then reused by every later view of this fragment; each item click is
     * passed to EstOutItemClickHandler.
     */
    val adapter by lazy { EstOutAdapter(EstOutItemClickHandler(this) as (EstOutItem) -> Unit) }

    /**
     * A Lazy object rather than a delegate, so NavHostLoader runs for R.id.container_carer only on
     * the first read of its value.
     */
    @JvmField val container = lazy(NavHostLoader(this as BaseFragment<ViewBinding>, R.id.container_carer))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel.pageList.observe(viewLifecycleOwner, PageListObserver(this))

        val event = viewModel.event
        // The collector is called with the launched coroutine's scope; it stays suspended below
        // STARTED and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { EstOutObserveCollector(event, this@EstOutFragment)(this) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EstOutBinding {
        return EstOutBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: EstOutBinding) {
        // onDestroyView dismisses this dialog, so it must be created here first, or the lateinit
        // read throws.
        loadingDialog = LoadingDialog(binding.root.context)

        with(binding.appbar) {
            titleView.setText(R.string.est_out)
            backButton.setOnClickListener(ClickRouter(this@EstOutFragment, 5))
        }

        with(binding.listEstOut) {
            // The qualifier is needed because plain adapter inside with refers to the
            // RecyclerView's own property.
            adapter = this@EstOutFragment.adapter
            addItemDecoration(EstOutItemDecoration(this@EstOutFragment))
            addOnScrollListener(EstOutScrollListener(this@EstOutFragment))
        }
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()

        super.onDestroyView()
    }
}

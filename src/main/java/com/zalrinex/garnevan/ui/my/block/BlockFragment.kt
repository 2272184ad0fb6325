/*
 * Shows blocked entries as a paged RecyclerView whose adapter reports taps back to this fragment.
 * A tap hands the item to a click action. The confirmation comes back as a result keyed
 * REQUEST_UNBLOCK and goes to BlockResultHandler. Scrolling near the end asks the view model for
 * the next page. Pages, loading state and messages flow back from the view model and are observed
 * against the view's lifecycle.
 */
package com.zalrinex.garnevan.ui.my.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewModelFactories
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.my.block.BlockItem
import app.util2.IntentFactory
import app.base.BaseFragment
import app.ui.viewer.LoadingDialog
import app.block.BlockAdapter
import app.block.BlockListObserver
import app.block.BlockResultHandler
import com.zalrinex.garnevan.ui.my.create
import app.block.BlockViewModel
import app.binding.FragmentBlockBinding

class BlockFragment : BaseFragment<FragmentBlockBinding>() {

    companion object {
        /** Read (unused) by the merged click classes' cases for this screen. */
        const val DEFAULT_INDEX = 0
    }

    val viewModel: BlockViewModel by viewModels { ViewModelFactories.create(this, factoryArgs()) }

    /** The factory's defaults: the activity's extras, which carry the memKey. */
    fun factoryArgs() = intentExtras

    /* ────────── RecyclerView ────────── */
    @JvmField
    val adapterLazy = lazy { BlockAdapter(::onItemClicked) }
    /**
     * The adapter belongs to the fragment, not the view: it is created once on first use and
     * reattached to each new RecyclerView when the view is recreated.
     */
    private val adapter by adapterLazy

    // 차단 해제 대상으로 선택된 항목
    @JvmField
    var selectedItem: BlockItem? = null

    /* ────────── Dialog ────────── */
    lateinit var loadingDialog: LoadingDialog

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentBlockBinding =
        FragmentBlockBinding.inflate(inflater, parent, false)

    /* ────────── View Binding & 초기화 ────────── */
    override fun onBindingReady(b: FragmentBlockBinding) {
        // Registered first in each binding, before any item can be clicked.
        registerForResult()

        loadingDialog = LoadingDialog(b.root.context)

        with(b.appbar) {
            backButton.setOnClickListener { onAppbarBackClicked() }
            titleView.setText(R.string.block_mgmt_1)
        }


        b.listBlock.apply {
            adapter = this@BlockFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    rv: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // The cast requires the list to use a LinearLayoutManager or a subclass; any
                    // other layout manager throws ClassCastException on the first scroll.
                    val lm = rv.layoutManager as LinearLayoutManager

                    // Upward or zero scrolls never trigger paging.
                    if (dy <= 0) return
                    val last = lm.findLastVisibleItemPosition()
                    val total = lm.itemCount

                    // Paging starts within three items of the end. With 20 items, a last visible
                    // position of 17 gives 17 >= 17 and calls loadNext, while 16 does not. An
                    // empty list never pages.
                    if (total > 0 && last >= total - 3) viewModel.loadNext()
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading observer below relies on onBindingReady having assigned loadingDialog before
        // the first value arrives.
        viewModel.pageList.observe(viewLifecycleOwner, BlockListObserver<Any>(this))
        // 로딩 여부
        viewModel.loading.observe(viewLifecycleOwner, Observer { shouldShow ->
            if (shouldShow) loadingDialog.show() else loadingDialog.dismiss()
        })

        // 이벤트 수집
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // message is nullable; null values are skipped, and only non-null text reaches
            // showMessage.
            viewModel.message.collect { message ->
                message?.let(::showMessage)
            }
        }
    }

    /*──────── 아이템 클릭 ────────*/
    private fun onItemClicked(item: BlockItem) {
        // Remembers the item and asks for confirmation; the unblock runs when the result arrives.
        BlockItemClickAction(this).invoke(item)
    }

    private fun onAppbarBackClicked() {
        findNavController().navigateUp()
    }

    /*──────── Fragment Result ────────*/

    private fun registerForResult() {
        IntentFactory.observeResults(
            this,
            "REQUEST_UNBLOCK" to BlockResultHandler(this)
        )
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down, so the dialog does not outlive the view's
        // window.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}

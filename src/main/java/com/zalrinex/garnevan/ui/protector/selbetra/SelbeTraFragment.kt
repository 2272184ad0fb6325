/*
 * Shows a paged list of care note items for the care number taken from navigation arguments, with
 * an empty state and a loading dialog. The view model is built once from a bundle of that number
 * plus intentExtras. createBinding inflates the layout and checks every required view.
 * onBindingReady wires the app bar, the list, its spacing and scroll listener, and a
 * refresh-result listener. onViewCreated observes the page list, loading state and messages. The
 * nested observers and listeners all work through the fragment's shared adapter, loadingDialog and
 * mBinding, so they rely on onBindingReady having run before values arrive.
 */
package com.zalrinex.garnevan.ui.protector.selbetra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.SelbeTraAdapter
import app.base.BaseFragment
import app.binding.ActionBarBinding
import app.binding.FragmentProtectorSelbeTraBinding
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.R
import app.di.ViewModelFactories
import app.protector.ViewModelFactory
import app.selbetra.SelbeTraFragmentArgs
import app.util2.IntentFactory
import selbetra.SelbeTraObserveCollector
import selbetra.SelbeTraViewModel
import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem
import android.graphics.Rect

/**
 * 돌봄 노트(care note) 목록 프래그먼트
 * - 새로고침 요청/로딩 상태 반영
 */
class SelbeTraFragment : BaseFragment<FragmentProtectorSelbeTraBinding>() {
    private val navArgs by navArgs<SelbeTraFragmentArgs>()
    private val viewModel by viewModels<SelbeTraViewModel> {
        // The bundle is built only when the view model is first created. putInt runs before
        // putAll, so an intentExtras entry named "careNo" replaces navArgs.careNo.
        val bundle = Bundle().apply {
            putInt(INITIAL_VALUE, navArgs.careNo)
            putAll(intentExtras)
        }
        val ctx = requireContext()
        ViewModelFactory(
            ViewModelFactories.authFactory(ctx), ViewModelFactories.paymentFactory(ctx),
            ViewModelFactories.configFactory(ctx), ViewModelFactories.userFactory(ctx),
            ViewModelFactories.reportFactory(ctx), ViewModelFactories.noticFactory(),
            this, bundle
        )
    }
    /**
     * The adapter is lazy and held by the fragment rather than the view, so the same instance is
     * attached again to each new RecyclerView in onBindingReady.
     */
    private val adapter: SelbeTraAdapter by lazy {
        SelbeTraAdapter(SelbeTraItemClick(this))
    }
    /**
     * Set in onBindingReady and read by the loading observer and onDestroyView; a lateinit read
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    /** 뷰모델 전달 번들 키 */
    companion object {
        private const val INITIAL_VALUE = "careNo"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered anew for each new view.
        viewModel.pageList.observe(viewLifecycleOwner, SelbeTraPageObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, SelbeTraLoadingObserver(this))

        // Collection pauses while the view is below STARTED; every message is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SelbeTraObserveCollector(viewModel.messages, this@SelbeTraFragment)(this)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProtectorSelbeTraBinding {
        // Each nested check sets id to the view it is about to look up, so a miss leaves id naming
        // that view; for example, with list_bg absent, id is R.id.list_bg and the exception
        // message ends with its resource name.
        val v = inflater.inflate(R.layout.fragment_protector_care_note, container, false)
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById<View>(v, R.id.appbar)
        if (appbar != null) {
            val appbarBinding = ActionBarBinding.bind(appbar)
            id = R.id.empty_img
            // empty_img, empty_img_care and empty_txt are only checked for presence and are not
            // kept in the binding.
            if (ViewBindings.findChildViewById<ImageView>(v, R.id.empty_img) != null) {
                id = R.id.empty_img_care
                if (ViewBindings.findChildViewById<ImageView>(v, R.id.empty_img_care) != null) {
                    id = R.id.empty_lyt
                    val emptyLyt = ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.empty_lyt)
                    if (emptyLyt != null) {
                        id = R.id.empty_txt
                        if (ViewBindings.findChildViewById<TextView>(v, R.id.empty_txt) != null) {
                            id = R.id.list_bg
                            val listBg = ViewBindings.findChildViewById<ImageView>(v, R.id.list_bg)
                            if (listBg != null) {
                                id = R.id.list_note
                                val listNote = ViewBindings.findChildViewById<RecyclerView>(v, R.id.list_note)
                                if (listNote != null) {
                                    // The root cast throws ClassCastException if the layout root
                                    // is not a ConstraintLayout.
                                    return FragmentProtectorSelbeTraBinding(
                                        v as ConstraintLayout,
                                        appbarBinding,
                                        emptyLyt,
                                        listBg,
                                        listNote
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingReady(binding: FragmentProtectorSelbeTraBinding) {
        // This screen registers "REQUEST_REFRESH_CARE_NOTE1", and the detail screen registers
        // "REQUEST_REFRESH_CARE_NOTE2".
        IntentFactory.observeResults(this, "REQUEST_REFRESH_CARE_NOTE1" to SelbeTraRefreshListener(this))

        loadingDialog = LoadingDialog(binding.root.context)

        with (binding) {
            with (appbar) {
                backButton.setOnClickListener { parentFragmentManager.popBackStack() }
                titleView.setText(R.string.care_note_2)
            }

            with (listNote) {
                adapter = this@SelbeTraFragment.adapter
                addItemDecoration(SelbeTraDecorator(this@SelbeTraFragment))
                addOnScrollListener(SelbeTraScrollListener(this@SelbeTraFragment))
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog is not left showing once the view is gone.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Puts the care note list into the adapter and shows the empty view when there is none.
     */
    class SelbeTraPageObserver(private val fragment: SelbeTraFragment) : Observer<List<SelbeTraItem>> {

        override fun onChanged(value: List<SelbeTraItem>) {
            fragment.adapter.submitList(value)
            val binding = fragment.mBinding!!
            // An empty list shows emptyLyt and hides listBg, and any other list does the reverse;
            // listNote's own visibility is never changed, and mBinding!! throws if a value arrives
            // with no binding.
            binding.emptyLyt.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
            binding.listBg.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    class SelbeTraLoadingObserver(private val fragment: SelbeTraFragment) : Observer<Boolean> {

        override fun onChanged(value: Boolean) {
            fragment.loadingDialog.setLoadingVisible(value)
        }
    }

    /**
     * Result of "REQUEST_REFRESH_CARE_NOTE1": the care note list is loaded again.
     */
    class SelbeTraRefreshListener(private val fragment: SelbeTraFragment) : (Bundle) -> Unit {

        override fun invoke(result: Bundle) {
            fragment.viewModel.onLoad()
        }
    }

    /**
     * Asks for the next page of care notes once the list can scroll no further down and its last
     * row is shown.
     */
    class SelbeTraScrollListener(private val fragment: SelbeTraFragment) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(1) is false only when the list is at its bottom edge, so every
            // scroll above that returns here.
            if (recyclerView.canScrollVertically(1)) return
            val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // With 20 rows, onLoadMore runs only when the last visible position is 19. With no
            // rows, both sides are -1, so the NO_POSITION test is what stops the call. The cast
            // throws if the layout manager is not a LinearLayoutManager.
            if (last != RecyclerView.NO_POSITION && last == fragment.adapter.itemCount - 1) {
                fragment.viewModel.onLoadMore()
            }
        }
    }

    /**
     * Space between the care note rows (8dp under each row).
     */
    class SelbeTraDecorator(private val fragment: SelbeTraFragment) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the bottom is set, so every row, the last included, gets it; the pixel value is
            // truncated, e.g. 8 × 2.75 = 22px and 8 × 1.33 = 10.64 → 10px.
            outRect.bottom = (8 * fragment.resources.displayMetrics.density).toInt()
        }
    }
}

package com.zalrinex.garnevan.ui.protector.search

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.FragmentSearchBinding
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.di.ViewModelFactories
import search.LoadingStateObserver
import search.ResultSelectFunction
import search.SearchAdapter
import search.SearchEditorActionListener
import search.SearchResultObserver
import search.SearchScrollListener
import search.SearchTextWatcher
import search.SearchViewModel
import search.SelectAreaObserver
import util.registerResultListeners
import app.ui.viewer.LoadingDialog
import views.ViewFinder

class SearchFragment : BaseFragment() {
    /**
     * Created lazily and kept for the fragment's lifetime, so the same adapter is reattached when
     * the view is recreated.
     */
    private val adapter by lazy { SearchAdapter(AppCheckVersionRequest(this)) }

    private val viewModel: SearchViewModel by viewModels {
        // The factory receives the hosting activity's intent extras, which may be null, not the
        // fragment's own arguments.
        ViewModelFactories.create(this, requireActivity().intent?.extras)
    }

    lateinit var areaPicker: LoadingDialog

    // Current binding of this screen; fails if the view is not created.
    val get: FragmentSearchBinding
        get() = binding!! as FragmentSearchBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // All observers use viewLifecycleOwner so they are removed when the view is destroyed
            // and not duplicated when it is recreated.
            loadingFlag.observe(viewLifecycleOwner, LoadingStateObserver(this@SearchFragment))
            loadingFlow.observe(viewLifecycleOwner, SearchResultObserver(this@SearchFragment))
            selectAreaFlow.observe(viewLifecycleOwner, SelectAreaObserver(this@SearchFragment))

            // launchWhenStarted pauses collection while the view is below STARTED, so the picker
            // is never shown to a stopped fragment; the job ends with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                eventFlow.collect {
                    if (it is EventUiState.SelectArea) {
                        // The request key must match the one passed to registerResultListeners in
                        // onBindingReady, or the picked area is never delivered back.
                        areaPicker.showArea(
                            parentFragmentManager,
                            "REQUEST_AREA_SELECT",
                            it.data
                        )
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                messageUiFlow.collect {
                    when (it) {
                        is MessageUiState.Snack -> {
                            // The snack is anchored to requireView(), which throws if the view is
                            // gone; collection is tied to viewLifecycleOwner, so it only runs
                            // while the view exists.
                            requireContext().snack(
                                requireView(),
                                it.message,
                                it.buttonText
                            ) { position ->
                                when (position) {
                                    // Only the neutral button leaves the screen; other button
                                    // positions just dismiss the snack.
                                    DialogInterface.BUTTON_NEUTRAL -> {
                                        findNavController().popBackStack()
                                    }
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // Before each lookup, id is set to the view about to be checked, so a failure anywhere in
        // the chain reports the right resource name.
        var id = R.id.appbar
        val appbar = ViewFinder.findChild(view, R.id.appbar) as ConstraintLayout?
        if (appbar != null) {
            id = R.id.area_txt
            val areaTxt = ViewFinder.findChild(view, R.id.area_txt) as TextView?
            if (areaTxt != null) {
                id = R.id.btn_action
                val btnAction = ViewFinder.findChild(view, R.id.btn_action) as MaterialButton?
                if (btnAction != null) {
                    id = R.id.btn_area
                    val btnArea = ViewFinder.findChild(view, R.id.btn_area) as MaterialButton?
                    if (btnArea != null) {
                        id = R.id.btn_back
                        val btnBack = ViewFinder.findChild(view, R.id.btn_back) as MaterialButton?
                        if (btnBack != null) {
                            id = R.id.edit_search
                            val editSearch = ViewFinder.findChild(view, R.id.edit_search) as TextInputEditText?
                            if (editSearch != null) {
                                id = R.id.empty
                                // These views are required to exist in the layout even though the
                                // binding does not keep them; a layout without them fails here
                                // instead of later.
                                if (ViewFinder.findChild(view, R.id.empty) as TextView? != null) {
                                    id = R.id.empty_img
                                    if (ViewFinder.findChild(view, R.id.empty_img) as ImageView? != null) {
                                        id = R.id.empty_img_care
                                        if (ViewFinder.findChild(view, R.id.empty_img_care) as ImageView? != null) {
                                            id = R.id.empty_lyt
                                            val emptyLyt = ViewFinder.findChild(view, R.id.empty_lyt) as ConstraintLayout?
                                            if (emptyLyt != null) {
                                                id = R.id.filter
                                                if (ViewFinder.findChild(view, R.id.filter) as ConstraintLayout? != null) {
                                                    id = R.id.list_bg
                                                    val listBg = ViewFinder.findChild(view, R.id.list_bg) as ImageView?
                                                    if (listBg != null) {
                                                        id = R.id.list_search
                                                        val listSearch = ViewFinder.findChild(view, R.id.list_search) as RecyclerView?
                                                        if (listSearch != null) {
                                                            id = R.id.loc
                                                            if (ViewFinder.findChild(view, R.id.loc) as ImageView? != null) {
                                                                id = R.id.search_input
                                                                if (ViewFinder.findChild(view, R.id.search_input) as TextInputLayout? != null) {
                                                                    // The root is cast to ConstraintLayout, so
                                                                    // fragment_search must keep a ConstraintLayout at
                                                                    // its top level or this throws ClassCastException.
                                                                    return FragmentSearchBinding(
                                                                        view as ConstraintLayout,
                                                                        appbar,
                                                                        areaTxt,
                                                                        btnAction,
                                                                        btnArea,
                                                                        btnBack,
                                                                        editSearch,
                                                                        emptyLyt,
                                                                        listBg,
                                                                        listSearch
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup above returned null; id then holds the first missing
        // view's ID, so the message names that view rather than the last one tried.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingReady(binding: FragmentSearchBinding) {
        (binding as FragmentSearchBinding).apply {
            // Registered once per binding with the same key used when showing the area picker.
            registerResultListeners(
                "REQUEST_AREA_SELECT" to ResultSelectFunction(
                    this@SearchFragment
                )
            )

            // areaPicker is only assigned here, so the SelectArea event handler in onViewCreated
            // relies on onBindingReady having run before any event is collected.
            areaPicker = LoadingDialog(root.context)

            btnArea.setOnClickListener { viewModel.selectArea() }

            btnBack.setOnClickListener { findNavController().popBackStack() }

            editSearch.addTextChangedListener(SearchTextWatcher(this@SearchFragment))

            editSearch.setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))

            // The hasMore flag is cleared before searching, and null is passed to getProtectors,
            // so an explicit search starts over instead of continuing the paged list.
            btnAction.setOnClickListener {
                viewModel.apply {
                    setHasMore(false)
                    getProtectors(null)
                }
            }

            listSearch.adapter = adapter
            // The scroll listener is added per binding, so each new view gets exactly one listener
            // on its own RecyclerView.
            listSearch.addOnScrollListener(SearchScrollListener(this@SearchFragment))
        }
    }

    companion object {
        /**
         * Zero, the first position.
         */
        const val DEFAULT_POSITION: Int = 0
    }
}

/*
 * Runs the search screen: it inflates and checks the search layout, wires its input field, buttons
 * and result list to a SearchViewModel, and subscribes observer objects to the view model's
 * LiveData and flows. createBinding produces the FragmentSearchBinding, and onBindingReady takes a
 * binding and attaches listeners and the list adapter to it. onViewCreated connects the view model
 * streams for as long as the view lives. A tapped row is turned into a navigation action toward
 * the detail screen by AppCheckVersionRequest.
 */
package com.zalrinex.garnevan.ui.protector.search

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
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import app.binding.FragmentSearchBinding
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import search.LoadingStateObserver
import search.MessageObserver
import search.ResultSelectFunction
import search.SearchAdapter
import search.SearchEditorActionListener
import search.SearchResultObserver
import search.SearchScrollListener
import search.SearchTextWatcher
import search.SearchViewModel
import search.SelectAreaObserver
import search.SelectAreaObserver2
import search.SearchViewModelFactory
import app.util2.IntentFactory
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.model.ui.search.SearchItem
import search.ActionSearchMainToDetail

class SearchFragment : BaseFragment<FragmentSearchBinding>() {
    /**
     * Held as a Lazy, so the SearchAdapter and its row-click handler are built only on the first
     * read of adapter.value, which happens when the list is wired in onBindingReady.
     */
    @JvmField
    val adapter = lazy { SearchAdapter(AppCheckVersionRequest(this)) }

    /**
     * The factory receives the host activity's intent extras; the lambda runs on first access of
     * viewModel, so requireActivity throws only if that access happens while the fragment is
     * detached.
     */
    val viewModel: SearchViewModel by viewModels {
        SearchViewModelFactory.create(this, requireActivity().intent?.extras)
    }

    /**
     * Assigned in onBindingReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialog

    // Current binding of this screen; fails if the view is not created.
    val get: FragmentSearchBinding
        get() = mBinding!!

    /**
     * LiveData observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
     * rather than when the fragment is. The two coroutine blocks run only while that lifecycle is
     * at least STARTED and are cancelled with the view's lifecycle scope.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Inside with(viewModel), this means the view model, so the fragment must be named
            // explicitly as this@SearchFragment.
            loadingFlag.observe(viewLifecycleOwner, LoadingStateObserver<Any>(this@SearchFragment))
            loadingFlow.observe(viewLifecycleOwner, SearchResultObserver<Any>(this@SearchFragment))
            selectAreaFlow.observe(viewLifecycleOwner, SelectAreaObserver<Any>(this@SearchFragment))

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // this@with passes the view model itself alongside its eventFlow.
                SelectAreaObserver2(eventFlow, this@SearchFragment, this@with)
            }
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                MessageObserver(messageUiFlow, this@SearchFragment)
            }
        }
    }

    /**
     * Looks up each required child view in a fixed order, updating id before every lookup so that
     * id always names the view being checked. The first lookup that returns null skips every
     * remaining check and reaches the throw below. For example, if btn_area is absent, id holds
     * R.id.btn_area and the message names that view. Some views (empty, empty_img, empty_img_care,
     * filter, loc, search_input) are only checked for presence and are not stored in the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.appbar)
        if (appbar != null) {
            id = R.id.area_txt
            val areaTxt = ViewBindings.findChildViewById<TextView>(view, R.id.area_txt)
            if (areaTxt != null) {
                id = R.id.btn_action
                val btnAction = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_action)
                if (btnAction != null) {
                    id = R.id.btn_area
                    val btnArea = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_area)
                    if (btnArea != null) {
                        id = R.id.btn_back
                        val btnBack = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_back)
                        if (btnBack != null) {
                            id = R.id.edit_search
                            val editSearch = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edit_search)
                            if (editSearch != null) {
                                id = R.id.empty
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.empty) != null) {
                                    id = R.id.empty_img
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.empty_img) != null) {
                                        id = R.id.empty_img_care
                                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.empty_img_care) != null) {
                                            id = R.id.empty_lyt
                                            val emptyLyt = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.empty_lyt)
                                            if (emptyLyt != null) {
                                                id = R.id.filter
                                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.filter) != null) {
                                                    id = R.id.list_bg
                                                    val listBg = ViewBindings.findChildViewById<ImageView>(view, R.id.list_bg)
                                                    if (listBg != null) {
                                                        id = R.id.list_search
                                                        val listSearch = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_search)
                                                        if (listSearch != null) {
                                                            id = R.id.loc
                                                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.loc) != null) {
                                                                id = R.id.search_input
                                                                if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.search_input) != null) {
                                                                    // The root is cast to ConstraintLayout; a layout
                                                                    // whose root is another view type fails here with
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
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
        // Reached only when a required view was missing; getResourceName gives the full
        // package:type/entry name of the id that failed.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingReady(binding: FragmentSearchBinding) {
        binding.apply {
            // Registers ResultSelectFunction under the key "REQUEST_AREA_SELECT", pairing that key
            // with the fragment that handles the area selection result.
            IntentFactory.observeResults(
                this@SearchFragment,
                "REQUEST_AREA_SELECT" to ResultSelectFunction(
                    this@SearchFragment
                )
            )

            // The dialog is built from the binding root's context, so it exists only once a
            // binding has been handed to this method.
            loadingDialog = LoadingDialog(root.context)

            btnArea.setOnClickListener { viewModel.selectArea() }

            // Back pops this fragment off the navigation back stack instead of finishing the
            // activity.
            btnBack.setOnClickListener { findNavController().popBackStack() }

            // Typing and the keyboard's editor action are both handled by separate objects that
            // receive the fragment, while the action button calls onSearch on the view model
            // directly.
            editSearch.addTextChangedListener(SearchTextWatcher(this@SearchFragment))

            editSearch.setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))

            btnAction.setOnClickListener {
                viewModel.onSearch()
            }

            // Reading adapter.value here creates the SearchAdapter on its first call; later calls
            // reuse the same instance.
            listSearch.adapter = adapter.value
            listSearch.addOnScrollListener(SearchScrollListener(this@SearchFragment))
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * Static counterpart of get for callers holding a SearchFragment; like get, it throws
         * NullPointerException when no binding is present.
         */
        @JvmStatic
        fun getBinding(fragment: SearchFragment): FragmentSearchBinding = fragment.mBinding!!
    }
}

/**
 * Row click of the facility list: opens the facility detail (search_main → detail).
 */
class AppCheckVersionRequest(private val fragment: SearchFragment) : (SearchItem) -> Unit {

    /**
     * Passes the row's searchNo, pttnCd and searchType into the action, using this fragment's
     * NavController.
     */
    override fun invoke(item: SearchItem) {
        fragment.findNavController().navigate(ActionSearchMainToDetail(item.searchNo, item.pttnCd, item.searchType))
    }
}

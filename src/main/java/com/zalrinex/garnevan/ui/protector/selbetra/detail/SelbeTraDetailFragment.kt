/*
 * Shows one care note, picked by selbeTraNo from navigation arguments, with its date, text and a
 * photo list whose taps open a photo dialog. createBinding inflates the layout and checks each
 * required view, including those nested in the in_care_note block. onBindingReady then wires the
 * app bar, the photo adapter, the loading dialog and a refresh-result listener. onViewCreated
 * observes the detail and loading LiveData and collects the refresh and messages flows. The nested
 * observers and listener read the fragment's adapter, loadingDialog and mBinding, so they rely on
 * onBindingReady having run first; a refresh result reloads through loadDetail.
 */
package com.zalrinex.garnevan.ui.protector.selbetra.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.PhotoAdapter
import app.base.BaseFragment
import app.binding.ActionBarBinding
import app.binding.SelbeTraContentBinding
import app.binding.FragmentProtectorSelbeTraDetailBinding
import app.ui.viewer.InfoDialog
import app.ui.viewer.LoadingDialog
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.di.ViewModelFactories
import app.protector.ViewModelFactory
import app.selbetra.detail.SelbeTraDetailArgs
import app.util2.IntentFactory
import selbetra.detail.SelbeTraDetailViewModel
import androidx.lifecycle.Observer
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraDetail

/**
 * 돌봄 노트(care note) 상세 프래그먼트
 * - 사진을 누르면 사진 뷰어 다이얼로그 표시
 */
class SelbeTraDetailFragment : BaseFragment<FragmentProtectorSelbeTraDetailBinding>() {
    private val navArgs by navArgs<SelbeTraDetailArgs>()
    /**
     * As in the list screen, an intentExtras entry named "selbeTraNo" replaces navArgs.selbeTraNo
     * because putAll runs last.
     */
    private val viewModel by viewModels<SelbeTraDetailViewModel> {
        val bundle = Bundle().apply {
            putInt(INITIAL_VALUE, navArgs.selbeTraNo)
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
     * The adapter is lazy and held by the fragment, so one instance serves each new view. The
     * click callback gets the image list and the tapped index, copies the list into an array for
     * InfoDialog.newInstance and shows the dialog in this fragment's childFragmentManager under
     * the tag "PhotoDialog".
     */
    private val adapter: PhotoAdapter by lazy { PhotoAdapter(false) {
        imgArr: ArrayList<String>, index: Int ->
        InfoDialog.newInstance(
            imgArr.toTypedArray(),
            index
        ).show(
            childFragmentManager,
            "PhotoDialog"
        )
    } }
    /**
     * Set in onBindingReady and used by the refresh collector, the loading observer and
     * onDestroyView; a lateinit read before that assignment throws.
     */
    private lateinit var loadingDialog: LoadingDialog

    /** 뷰모델 전달 번들 키 */
    companion object {
        private const val INITIAL_VALUE = "selbeTraNo"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.detail.observe(viewLifecycleOwner, SelbeTraDetailObserver(this))

        // refresh and loading both drive the same loadingDialog: refresh through show and dismiss,
        // and loading through setLoadingVisible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.refresh.onEach {
                // Only true shows the dialog; every other value dismisses it, including null if
                // the flow can emit one.
                if (it == true) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }.collect()
        }

        viewModel.loading.observe(viewLifecycleOwner, SelbeTraDetailLoadingObserver(this))

        // collect suspends for as long as its flow stays active, so messages needs its own launch;
        // placed after the refresh collector, it would not be reached while refresh is active.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.messages.collect { showMessage(it) }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProtectorSelbeTraDetailBinding {
        // id tracks views looked up in the root and innerId those inside in_care_note, so each
        // exception names the missing view; a missing txt_date, for example, reaches the inner
        // throw with innerId set to R.id.txt_date.
        val v = inflater.inflate(R.layout.fragment_protector_care_note_detail, container, false)
        var id = R.id.appbar
        val appbar = ViewBindings.findChildViewById<View>(v, R.id.appbar)
        if (appbar != null) {
            val appbarBinding = ActionBarBinding.bind(appbar)
            id = R.id.in_care_note
            val inSelbeTra = ViewBindings.findChildViewById<View>(v, R.id.in_care_note)
            if (inSelbeTra != null) {
                var innerId = R.id.h_care_note
                // The inner views are searched for in inSelbeTra, not the root, so they must be
                // children of the in_care_note view.
                val heart = ViewBindings.findChildViewById<MaterialButton>(inSelbeTra, R.id.h_care_note)
                if (heart != null) {
                    innerId = R.id.lbl_content
                    // lbl_content is only checked for presence; SelbeTraContentBinding does not
                    // keep it.
                    if (ViewBindings.findChildViewById<TextView>(inSelbeTra, R.id.lbl_content) != null) {
                        innerId = R.id.lbl_photo
                        val lblPhoto = ViewBindings.findChildViewById<TextView>(inSelbeTra, R.id.lbl_photo)
                        if (lblPhoto != null) {
                            innerId = R.id.list_photo
                            val listPhoto = ViewBindings.findChildViewById<RecyclerView>(inSelbeTra, R.id.list_photo)
                            if (listPhoto != null) {
                                innerId = R.id.txt_content
                                val txtContent = ViewBindings.findChildViewById<TextView>(inSelbeTra, R.id.txt_content)
                                if (txtContent != null) {
                                    innerId = R.id.txt_date
                                    val txtDate = ViewBindings.findChildViewById<TextView>(inSelbeTra, R.id.txt_date)
                                    if (txtDate != null) {
                                        // The cast throws ClassCastException if in_care_note is
                                        // not a LinearLayout.
                                        val contentBinding = SelbeTraContentBinding(
                                            inSelbeTra as LinearLayout,
                                            heart,
                                            lblPhoto,
                                            listPhoto,
                                            txtContent,
                                            txtDate
                                        )
                                        // scroll is only checked for presence and has its own
                                        // throw, because at this point id and innerId still name
                                        // earlier views.
                                        if (ViewBindings.findChildViewById<NestedScrollView>(v, R.id.scroll) != null) {
                                            return FragmentProtectorSelbeTraDetailBinding(
                                                v as ConstraintLayout,
                                                appbarBinding,
                                                contentBinding
                                            )
                                        }
                                        val resourceName = v.resources.getResourceName(R.id.scroll)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when in_care_note exists but one of its checked children is
                // missing.
                val resourceName = inSelbeTra.resources.getResourceName(innerId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        // Reached when appbar is missing (id is R.id.appbar) or in_care_note is missing (id is
        // R.id.in_care_note).
        val resourceName = v.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindingReady(binding: FragmentProtectorSelbeTraDetailBinding) {
        // The key differs from the list screen's "REQUEST_REFRESH_CARE_NOTE1"; the listener
        // reloads only this note through loadDetail.
        IntentFactory.observeResults(this, "REQUEST_REFRESH_CARE_NOTE2" to SelbeTraDetailRefreshListener(this))

        loadingDialog = LoadingDialog(binding.root.context)

        with (binding) {
            with (appbar) {
                backButton.setOnClickListener { parentFragmentManager.popBackStack() }
                titleView.setText(R.string.care_note_view)
            }

            with (inSelbeTra) {
                // Only the photo list is wired here; the date, the text and the list's visibility
                // are set by the detail observer on each value.
                listPhoto.adapter = this@SelbeTraDetailFragment.adapter
            }
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog is not left showing after the view is destroyed.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Fills the care note: date, content and photos.
     */
    class SelbeTraDetailObserver(private val fragment: SelbeTraDetailFragment) : Observer<SelbeTraDetail> {

        override fun onChanged(value: SelbeTraDetail) {
            // mBinding!! throws if a detail value arrives while there is no binding.
            val content = fragment.mBinding!!.inSelbeTra
            // When emptyDate is set the date text is cleared; otherwise year, month and day fill
            // R.string.format_date in that order.
            content.txtDate.text = if (value.emptyDate) null
                else fragment.getString(R.string.format_date, value.year, value.month, value.day)
            content.txtContent.text = value.content
            // INVISIBLE rather than GONE keeps the list's space in the layout when there are no
            // photos, and setPhotos still runs with the empty list.
            content.listPhoto.visibility = if (value.images.isEmpty()) View.INVISIBLE else View.VISIBLE
            fragment.adapter.setPhotos(value.images)
        }
    }

    class SelbeTraDetailLoadingObserver(private val fragment: SelbeTraDetailFragment) : Observer<Boolean> {

        override fun onChanged(value: Boolean) {
            fragment.loadingDialog.setLoadingVisible(value)
        }
    }

    /**
     * Result of "REQUEST_REFRESH_CARE_NOTE2": the care note is loaded again.
     */
    class SelbeTraDetailRefreshListener(private val fragment: SelbeTraDetailFragment) : (Bundle) -> Unit {

        override fun invoke(result: Bundle) {
            fragment.viewModel.loadDetail()
        }
    }
}

package com.zalrinex.garnevan.ui.carer.selbetra.detail

import app.adapter.PhotoAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import carenotedetail.SelbeTraDeleteHandler
import carenotedetail.SelbeTraDetailArgs
import carenotedetail.SelbeTraDetailObserver
import app.selbetra.detail.SelbeTraDetailViewModel
import carenotedetail.SelbeTraLoadingObserver
import app.selbetra.detail.SelbeTraMessageObserver
import carenotedetail.SelbeTraRefreshListener
import app.selbetra.detail.SelbeTraRefreshObserver
import click.AppBarClickListener
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import app.bell.ClickHandler
import databinding.CareNoteDetailBinding
import app.ui.viewer.InfoDialog
import app.ui.viewer.LoadingDialog
import extensions.setFragmentResultListeners
import app.di.ViewModelFactories

class SelbeTraDetailFragment : BaseFragment<CareNoteDetailBinding>() {

    private val navArgs by navArgs<SelbeTraDetailArgs>()
    /**
     * The factory lambda runs only on first access, so navArgs and intentExtras are read then, not
     * at construction.
     */
    val viewModel by viewModels<SelbeTraDetailViewModel> {
        ViewModelFactories.create(this, Bundle().apply {
            putInt("selbeTraNo", navArgs.selbeTraNo)
            // putAll runs after putInt, so an intentExtras entry under "selbeTraNo" replaces the
            // nav argument.
            putAll(intentExtras)
        })
    }
    private lateinit var loadingDialog: LoadingDialog

    private val photoAdapter by lazy {
        // Passing false sets PhotoAdapter's first constructor flag; each tap opens every photo in
        // a dialog, starting at the tapped position.
        PhotoAdapter(false) { imgArr, position ->
            InfoDialog.newInstance(imgArr.toTypedArray(), position)
                .show(parentFragmentManager, "PhotoDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed while
        // the fragment lives on.
        viewModel.detailLiveData.observe(viewLifecycleOwner, SelbeTraDetailObserver(this))
        // launchWhenStarted suspends the flow collector while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            SelbeTraRefreshObserver(viewModel.eventFlow, null, this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SelbeTraLoadingObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            SelbeTraMessageObserver(viewModel.messageFlow, null, this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CareNoteDetailBinding.bind(inflater.inflate(
            R.layout.fragment_carer_care_note_detail, container, false))

    override fun onBindingReady(binding: CareNoteDetailBinding) {
        // Results sent to these request keys refresh or delete the note shown here.
        setFragmentResultListeners(
            "REQUEST_REFRESH_CARE_NOTE2" to SelbeTraRefreshListener(this),
            "REQUEST_DELETE_CARE_NOTE" to SelbeTraDeleteHandler(this))
        // Built from the root view's context, so each new view gets its own dialog, torn down in
        // onDestroyView.
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            titleView.setText(R.string.care_note_view)
            backButton.setOnClickListener(AppBarClickListener(this@SelbeTraDetailFragment, 2))
            actionButton.run {
                setText(R.string.delete)
                setOnClickListener(FragmentClickListener(this@SelbeTraDetailFragment, 2))
            }
        }
        binding.btnEdit.setOnClickListener(ClickHandler(this, 1))
        binding.listPhoto.adapter = photoAdapter
    }

    override fun onDestroyView() {
        // Dismissed before super so no dialog outlives the view; onBindingReady must have run
        // first, or this lateinit read throws.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}

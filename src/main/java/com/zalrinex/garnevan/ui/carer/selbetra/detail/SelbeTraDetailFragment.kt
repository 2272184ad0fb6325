/*
 * Shows one record, identified by selbeTraNo, with its photos. It uses the same view model factory
 * pattern as the caring screen. It also registers fragment result listeners, under a refresh key
 * and a delete key, that hand results to handler objects. Tapping a photo in the list opens an
 * InfoDialog at that photo's position. The app bar action button and the edit button route their
 * clicks through listener objects that receive this fragment.
 */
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
import app.selbetra.detail.ResultDeleteSelbeTraFunction as SelbeTraDeleteHandler
import app.selbetra.detail.SelbeTraDetailArgs
import app.selbetra.detail.SelbeTraDetailObserver
import app.selbetra.detail.SelbeTraDetailViewModel
import app.selbetra.detail.LoadingObserver as SelbeTraLoadingObserver
import app.selbetra.detail.SelbeTraMessageObserver
import app.selbetra.detail.ResultRefreshSelbeTraFunction as SelbeTraRefreshListener
import app.selbetra.detail.SelbeTraRefreshObserver
import app.selbetra.ClickRouter as AppBarClickListener
import app.selbetra.FragmentClickListener
import com.zalrinex.garnevan.R
import app.bell.ClickHandler
import databinding.CareNoteDetailBinding
import app.ui.viewer.InfoDialog
import app.ui.viewer.LoadingDialog
import app.util2.IntentFactory.observeResults as setFragmentResultListeners
import com.zalrinex.garnevan.ui.carer.carerViewModelFactory

class SelbeTraDetailFragment : BaseFragment<CareNoteDetailBinding>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * Holds the Lazy itself rather than delegating to it, so code reads navArgs.value. The
     * arguments are parsed on the first such read.
     */
    @JvmField
    val navArgs = navArgs<SelbeTraDetailArgs>()
    val viewModel by viewModels<SelbeTraDetailViewModel> {
        carerViewModelFactory(Bundle().apply {
            putInt("selbeTraNo", navArgs.value.selbeTraNo)
            // putAll runs after putInt, so an intentExtras entry under "selbeTraNo" replaces the
            // nav argument.
            putAll(intentExtras)
        })
    }
    lateinit var loadingDialog: LoadingDialog

    /**
     * Holds the Lazy itself, so one adapter is created per fragment instance on the first .value
     * access and is kept when the view is recreated.
     */
    @JvmField
    val photoAdapter = lazy {
        // The click callback converts the image list to an array and passes the tapped position,
        // so the dialog opens on that photo.
        PhotoAdapter(false) { imgArr, position ->
            InfoDialog.newInstance(imgArr.toTypedArray(), position)
                .show(parentFragmentManager, "PhotoDialog")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.detailLiveData.observe(viewLifecycleOwner, SelbeTraDetailObserver<Any>(this))
        // The observer object is passed directly as the coroutine body, so it runs once the view
        // reaches STARTED and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            SelbeTraRefreshObserver(viewModel.eventFlow, null, this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SelbeTraLoadingObserver<Any>(this))
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            SelbeTraMessageObserver(viewModel.messageFlow, null, this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CareNoteDetailBinding.bind(inflater.inflate(
            R.layout.fragment_carer_care_note_detail, container, false))

    override fun onBindingReady(binding: CareNoteDetailBinding) {
        // Each request key is paired with its handler, so a result posted under
        // "REQUEST_REFRESH_CARE_NOTE2" or "REQUEST_DELETE_CARE_NOTE" reaches this fragment's
        // refresh or delete handler.
        setFragmentResultListeners(this,
            "REQUEST_REFRESH_CARE_NOTE2" to SelbeTraRefreshListener(this),
            "REQUEST_DELETE_CARE_NOTE" to SelbeTraDeleteHandler(this))
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.run {
            titleView.setText(R.string.care_note_view)
            // The back button and the delete action both pass 2 to their listeners, while the edit
            // button passes 1 to a different listener class.
            backButton.setOnClickListener(AppBarClickListener(this@SelbeTraDetailFragment, 2))
            actionButton.run {
                setText(R.string.delete)
                setOnClickListener(FragmentClickListener(this@SelbeTraDetailFragment, 2))
            }
        }
        binding.btnEdit.setOnClickListener(ClickHandler(this, 1))
        binding.listPhoto.adapter = photoAdapter.value
    }

    /**
     * The dialog assigned in onBindingReady is closed before the base class tears down the view.
     * It throws if onBindingReady never ran.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}

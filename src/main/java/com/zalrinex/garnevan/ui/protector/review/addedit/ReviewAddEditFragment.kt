/*
 * Backs the screen for writing or editing a review. The view model is built from the review and
 * carer numbers in the navigation arguments plus any intent extras. The fragment forwards rating
 * changes, text edits and the complete button to the view model. Observer objects given this
 * fragment react to the form data, the loading state and the save, finish and error flows, all
 * tied to the view lifecycle. onBindingReady sets up the views and the loading dialog, and
 * onDestroyView dismisses that dialog.
 */
package com.zalrinex.garnevan.ui.protector.review.addedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.binding.ReviewAddEditBinding
import com.zalrinex.garnevan.R
import app.ui.viewer.LoadingDialog
import app.protector.home.protectorFactory
import app.review.addedit.LoadingObserver
import app.review.addedit.ReviewAddEditArgs
import app.review.addedit.ReviewAddEditViewModel
import app.review.addedit.ReviewFinishObserver
import app.review.addedit.ReviewFormObserver
import app.review.addedit.ReviewMessageObserver
import app.review.addedit.ReviewSaveObserver
import app.review.addedit.ReviewTextWatcher
import app.garnevan.util.ParentTouchListener

class ReviewAddEditFragment : BaseFragment<ReviewAddEditBinding>() {

    private val navArgs: ReviewAddEditArgs by navArgs()

    /**
     * Bundle.putAll replaces existing keys, so an intent extra named reviewNo or carerNo overrides
     * the navigation value put just above it.
     */
    val viewModel: ReviewAddEditViewModel by viewModels {
        val args = Bundle()
        args.putInt("reviewNo", navArgs.reviewNo)
        args.putInt("carerNo", navArgs.carerNo)
        intentExtras?.let(args::putAll)
        protectorFactory(args)
    }

    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            formSource.observe(viewLifecycleOwner, ReviewFormObserver(this@ReviewAddEditFragment))
            // launchWhenStarted suspends each collector while the view lifecycle is below STARTED
            // and cancels it when that lifecycle is destroyed, so flow events are not handled
            // while the view is stopped.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { ReviewSaveObserver(eventFlow, this@ReviewAddEditFragment)() }
            )
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { ReviewFinishObserver(finishFlow, this@ReviewAddEditFragment)() }
            )
            loadingState.observe(viewLifecycleOwner, LoadingObserver(this@ReviewAddEditFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { ReviewMessageObserver(error, this@ReviewAddEditFragment)() }
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ReviewAddEditBinding {
        return ReviewAddEditBinding.inflate(inflater, parent, false)
    }

    override fun onBindingReady(binding: ReviewAddEditBinding) {
        // The dialog is built here from the binding's context, so onDestroyView must not run
        // before onBindingReady has set it.
        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.appbar.titleView.setText(R.string.review_addedit)

        // The rating arrives as a Float and toInt truncates it, so a value of 3.5 is passed on as
        // 3.
        binding.barRating.setOnRatingChangeListener { _, rating, _ ->
            viewModel.updateRating(rating.toInt())
        }

        // The shared ParentTouchListener instance handles touches on the content field before the text
        // watcher reacts to edits.
        binding.editContent.setOnTouchListener(ParentTouchListener.instance)
        binding.editContent.addTextChangedListener(ReviewTextWatcher(this))

        binding.btnComplete.setOnClickListener {
            viewModel.saveReview()
        }
    }

    override fun onDestroyView() {
        // Dismissing before super.onDestroyView closes the dialog while the view whose context
        // built it still exists.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_VALUE = 0
    }
}

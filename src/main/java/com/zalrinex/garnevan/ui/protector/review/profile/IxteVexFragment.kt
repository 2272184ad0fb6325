/*
 * Shows a carer's profile with its list of reviews. The view model is built from the carer number
 * plus any intent extras. It exposes the review items, an empty flag, the loading state, and event
 * and error flows, which observer classes given this fragment apply to the screen. onBindingReady
 * registers result handlers for report, block, review refresh and review delete requests. The
 * three nullable item fields and navigateToReviewAddEdit are public members that those helper
 * classes can reach.
 */
package com.zalrinex.garnevan.ui.protector.review.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import binding.CarerProfileBinding
import app.ixtevex.viewmodel.BlockResultHandler
import app.ixtevex.viewmodel.ButtonEnabledObserver
import app.ixtevex.viewmodel.IxteVexFragmentArgs
import app.ixtevex.viewmodel.IxteVexViewModel
import app.ixtevex.viewmodel.DeleteResultHandler
import app.ixtevex.viewmodel.LoadingDialogObserver
import app.ixtevex.viewmodel.ProfileIndexSuspendLambda
import app.ixtevex.viewmodel.ProfileMessageSuspendLambda
import app.ixtevex.viewmodel.RefreshResultHandler
import app.ixtevex.viewmodel.ReportResultHandler
import app.ixtevex.viewmodel.ReviewAdapter
import app.ixtevex.viewmodel.ReviewItemListener
import app.ixtevex.viewmodel.ReviewListObserver
import app.ixtevex.viewmodel.ReviewScrollListener
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import app.ui.viewer.LoadingDialog
import app.protector.home.protectorFactory
import app.util2.IntentFactory

class IxteVexFragment : BaseFragment<CarerProfileBinding>() {

    private val navArgs by navArgs<IxteVexFragmentArgs>()

    @JvmField var reportItem: ReviewItem.ContentItem? = null
    @JvmField var blockItem: ReviewItem.ContentItem? = null
    @JvmField var deleteItem: ReviewItem.ContentItem? = null

    /**
     * lazy creates the adapter once per fragment instance, so it outlives view recreation and is
     * attached again to the new list in each onBindingReady.
     */
    val adapter by lazy {
        ReviewAdapter(ReviewItemListener(this))
    }

    /**
     * Intent extras are added after carerNo, so an extra with that key replaces the navigation
     * value.
     */
    val viewModel: IxteVexViewModel by viewModels {
        val args = Bundle()
        args.putInt("carerNo", navArgs.carerNo)
        intentExtras?.let(args::putAll)
        protectorFactory(args)
    }

    lateinit var loadingDialog: LoadingDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            reviewItems.observe(viewLifecycleOwner, ReviewListObserver(this@IxteVexFragment))
            showEmpty.observe(viewLifecycleOwner, ButtonEnabledObserver(this@IxteVexFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { ProfileIndexSuspendLambda(eventsFlow) }
            )
            loading.observe(viewLifecycleOwner, LoadingDialogObserver(this@IxteVexFragment))
            viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                { ProfileMessageSuspendLambda(error) }
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CarerProfileBinding {
        return CarerProfileBinding.inflate(inflater, parent, false)
    }

    override fun onBindingReady(binding: CarerProfileBinding) {
        // Four string keys, each paired with its own handler that is constructed with this
        // fragment.
        IntentFactory.observeResults(
            this,
            "REQUEST_REPORT" to ReportResultHandler(this),
            "REQUEST_BLOCK" to BlockResultHandler(this),
            "REQUEST_REFRESH_REVIEW" to RefreshResultHandler(this),
            "REQUEST_DELETE_REVIEW" to DeleteResultHandler(this)
        )

        loadingDialog = LoadingDialog(binding.root.context)

        binding.appbar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.appbar.titleView.setText(R.string.carer_profile)

        with(binding.list) {
            // Inside with(binding.list) a bare adapter means the list's own property, so the
            // qualifier is needed to assign the fragment's lazy adapter instead of the list's
            // current one.
            adapter = this@IxteVexFragment.adapter
            addOnScrollListener(ReviewScrollListener(this@IxteVexFragment))
        }

        binding.btnReview.setOnClickListener {
            // The service-use check runs first; on success the view model emits the carer number
            // and the add screen opens for that carer.
            viewModel.onAdd()
        }
    }

    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Both numbers default to 0 and are passed under the reviewNo and carerNo keys that the
     * add/edit screen reads from its navigation arguments; for example,
     * navigateToReviewAddEdit(carerNo = 7) opens it with carerNo 7 and reviewNo 0.
     */
    fun navigateToReviewAddEdit(
        carerNo: Int = DEFAULT_VALUE,
        reviewNo: Int = DEFAULT_VALUE
    ) = with(findNavController()) {
        val args = Bundle()
        args.putInt("reviewNo", reviewNo)
        args.putInt("carerNo", carerNo)
        navigate(R.id.action_carer_profile_to_review_addedit, args)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

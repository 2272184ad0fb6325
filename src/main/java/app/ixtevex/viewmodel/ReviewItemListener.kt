/*
 * Maps each review row action to a dial intent, a navigation call or a dialog. Delete, block and
 * report first store the chosen row on the fragment. That way the fragment knows which review the
 * dialog's later answer concerns.
 */
package app.ixtevex.viewmodel

import app.ui.viewer.ChoiceDialog
import app.ui.viewer.ProgressDialog
import app.util2.IntentFactory
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment

/**
 * The carer profile's row actions: the header dials the carer; a review row edits or deletes the
 * user's own review, or reports or blocks another member's. Dialog answers come back to the
 * fragment's result handlers under the request keys used here.
 */
class ReviewItemListener(private val fragment: IxteVexFragment) : ReviewActionListener {

    override fun onHeaderClick(item: ReviewItem.HeaderItem) {
        // With no carer info or no phone, the click does nothing.
        val phone = item.carerInfo?.phone ?: return
        fragment.startActivity(IntentFactory.dialIntent(phone))
    }

    override fun onDeleteContent(item: ReviewItem.ContentItem) {
        fragment.deleteItem = item
        ChoiceDialog.newInstance(
            key = "REQUEST_DELETE_REVIEW",
            body1 = fragment.getString(R.string.msg_review_delete_confirm)
        ).show(fragment.parentFragmentManager, "PopupDialog")
    }

    override fun onEditContent(item: ReviewItem.ContentItem) {
        fragment.navigateToReviewAddEdit(reviewNo = item.reviewNo)
    }

    override fun onBlockContent(item: ReviewItem.ContentItem) {
        fragment.blockItem = item
        ChoiceDialog.newInstance(
            key = "REQUEST_BLOCK",
            body1 = fragment.getString(R.string.msg_block_confirm)
        ).show(fragment.parentFragmentManager, "PopupDialog")
    }

    override fun onReportContent(item: ReviewItem.ContentItem) {
        fragment.reportItem = item
        // Report opens a ProgressDialog under the tag "ReportDialog" instead of a ChoiceDialog, so
        // no request key is set here.
        ProgressDialog().show(fragment.parentFragmentManager, "ReportDialog")
    }
}

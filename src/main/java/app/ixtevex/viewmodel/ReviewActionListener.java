/*
 * A callback with one method for a header item and four for actions on a content item: delete,
 * edit, block and report.
 */
package app.ixtevex.viewmodel;

import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;

public interface ReviewActionListener {

    void onHeaderClick(ReviewItem.HeaderItem item);

    void onDeleteContent(ReviewItem.ContentItem item);

    void onEditContent(ReviewItem.ContentItem item);

    void onBlockContent(ReviewItem.ContentItem item);

    void onReportContent(ReviewItem.ContentItem item);
}

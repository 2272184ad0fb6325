/*
 * Callbacks for the two clickable parts of a content row, the care cost card and the profile
 * button.
 */
package app.eltabex;

import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem;

public interface EstInItemListener {
    void onCareCostClick(EstInItem.ContentItem contentItem);

    void onProfileClick(EstInItem.ContentItem contentItem);
}

/*
 * Runs when a header item is picked. It copies the item's four content strings into the detail
 * text views through SearchDetailFragment.requireBinding, so the fragment must have its binding at
 * that point.
 */
package com.zalrinex.garnevan.ui.protector.search.detail

import com.zalrinex.garnevan.model.ui.search.detail.DetailHItem

/**
 * Shows the fee texts of the non-covered item that was picked in the header list.
 */
class NoSalaryItemListener(private val fragment: SearchDetailFragment) : (DetailHItem) -> Unit {

    override fun invoke(item: DetailHItem) {
        SearchDetailFragment.requireBinding(fragment).run {
            content1Text.text = item.content1
            content11Text.text = item.content11
            content2Text.text = item.content2
            content21Text.text = item.content21
        }
    }
}

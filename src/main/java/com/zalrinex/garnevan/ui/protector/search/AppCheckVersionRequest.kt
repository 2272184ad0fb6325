package com.zalrinex.garnevan.ui.protector.search

import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.model.ui.search.SearchItem
import search.ActionSearchMainToDetail

/**
 * Row click of the facility list: opens the facility detail (search_main → detail).
 */
class AppCheckVersionRequest(private val fragment: SearchFragment) : (SearchItem) -> Unit {

    override fun invoke(item: SearchItem) {
        fragment.findNavController().navigate(ActionSearchMainToDetail(item.searchNo, item.pttnCd, item.name))
    }
}

/*
 * Serves as the host for the search screens. Its only work is inflating SearchActivityBinding
 * lazily for BaseActivity to use.
 */
package com.zalrinex.garnevan.ui.protector.search

import app.base.BaseActivity
import app.binding.SearchActivityBinding

/**
 * Hosts the care facility search (search_main → search_detail). Started from the protector home
 * with the memKey extra, which the search fragments read from the activity's intent.
 */
class SearchActivity : BaseActivity<SearchActivityBinding>() {

    override val binding by lazy { SearchActivityBinding.inflate(layoutInflater) }
}

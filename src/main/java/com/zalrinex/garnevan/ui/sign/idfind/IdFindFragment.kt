/*
 * Hosts the nested navigation container for the ID lookup flow. It reports every destination
 * change to a DestinationChangedListener and wires the app bar's back button to a
 * NavClickListener.
 */
package com.zalrinex.garnevan.ui.sign.idfind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import com.zalrinex.garnevan.R
import databinding.FragmentIdFindBinding
import app.sign.handlers.DestinationChangedListener
import app.sign.handlers.NavClickListener

class IdFindFragment : BaseFragment<FragmentIdFindBinding>() {

    /**
     * The container is resolved lazily, so it is first touched in onViewCreated, after the layout
     * exists.
     */
    private val container by navHostLazy(R.id.container_find)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new listener is added on each view creation, and NavController calls it at once with
        // the current destination if there is one.
        container.addOnDestinationChangedListener(DestinationChangedListener(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIdFindBinding {
        return FragmentIdFindBinding.inflate(inflater, container, false)

    }

    override fun onBindingReady(binding: FragmentIdFindBinding) {
        binding.appbar.backButton.setOnClickListener(NavClickListener(this, 1))

    }

}

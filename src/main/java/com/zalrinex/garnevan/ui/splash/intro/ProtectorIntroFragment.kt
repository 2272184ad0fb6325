/*
 * Shows the protector intro panel using the shared intro layout binding, setting two fixed
 * drawable resources on the panel's image views and attaching a NavClickListener built with this
 * fragment and argument 8 to the login button. It differs from CarerIntroFragment only in those
 * values.
 */
package com.zalrinex.garnevan.ui.splash.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.base.BaseFragment
import app.binding.IntroFragmentBinding
import app.sign.handlers.NavClickListener

class ProtectorIntroFragment : BaseFragment<IntroFragmentBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IntroFragmentBinding {
        return IntroFragmentBinding.inflate(inflater, container)
    }

    override fun onBindingReady(binding: IntroFragmentBinding) {
        // mBinding is set while onBindingReady runs.
        val current = mBinding!!
        (current.introPanel.panel as ImageView).setImageResource(2131231022)
        (current.introPanel.listView as ImageView).setImageResource(2131231023)
        current.loginButton.setOnClickListener(NavClickListener(this, 8))
    }

    companion object {
        const val initialValue = 0
    }
}

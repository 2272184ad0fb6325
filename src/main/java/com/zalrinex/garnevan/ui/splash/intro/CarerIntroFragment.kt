/*
 * Shows the carer intro panel by setting two fixed drawable resources on the panel's image views
 * and wiring the login button to a NavClickListener built with this fragment and argument 7. It
 * mirrors ProtectorIntroFragment, which differs only in those images and that argument.
 */
package com.zalrinex.garnevan.ui.splash.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.base.BaseFragment
import app.binding.IntroFragmentBinding
import app.sign.handlers.NavClickListener

class CarerIntroFragment : BaseFragment<IntroFragmentBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IntroFragmentBinding {
        return IntroFragmentBinding.inflate(inflater, container)
    }

    override fun onBindingReady(binding: IntroFragmentBinding) {
        // mBinding is set while onBindingReady runs.
        val current = mBinding!!
        (current.introPanel.panel as ImageView).setImageResource(2131231020)
        (current.introPanel.listView as ImageView).setImageResource(2131231021)
        current.loginButton.setOnClickListener(NavClickListener(this, 7))
    }

    companion object {
        const val initialValue = 0
    }
}

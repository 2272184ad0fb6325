/*
 * Builds the role-selection screen's binding by hand, checking that every expected child view
 * exists before wrapping the root, then attaches a separate click listener to each of the two role
 * buttons. Only the root, both buttons and the divider are kept in the binding; the containers,
 * headline, images and texts are checked for presence but not stored.
 */
package com.zalrinex.garnevan.ui.splash.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import binding.IntroSelectBinding
import app.protector.home.ClickDispatcher
import app.sign.handlers.SignClickListener
import com.zalrinex.garnevan.R
import com.google.android.material.button.MaterialButton

/**
 * Intro role selection. Allows choosing between protector and carer paths.
 */
class IntroFragment : BaseFragment<IntroSelectBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IntroSelectBinding {
        val view = inflater.inflate(R.layout.fragment_intro, container, false)
        // Tracks the id of the child view checked last, for the error message
        var id = R.id.btn_carer
        val btnCarer = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_carer)
        if (btnCarer != null) {
            id = R.id.btn_protector
            val btnProtector = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_protector)
            if (btnProtector != null) {
                id = R.id.container_carer
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_carer) != null) {
                    id = R.id.container_protector
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_protector) != null) {
                        id = R.id.div
                        val div = ViewBindings.findChildViewById<View>(view, R.id.div)
                        if (div != null) {
                            id = R.id.headline
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.headline) != null) {
                                id = R.id.img_carer
                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.img_carer) != null) {
                                    id = R.id.img_protector
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.img_protector) != null) {
                                        id = R.id.p_carer
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.p_carer) != null) {
                                            id = R.id.p_protector
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.p_protector) != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // cast requires the layout's top view to be a
                                                // ConstraintLayout.
                                                return IntroSelectBinding(view as ConstraintLayout, btnCarer, btnProtector, div)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindingReady(binding: IntroSelectBinding) {
        // The protector button gets a ClickDispatcher and the carer button a SignClickListener,
        // each built with this fragment and a fixed integer argument passed through to those
        // classes.
        binding.btnProtector.setOnClickListener(ClickDispatcher(this, 17))
        binding.btnCarer.setOnClickListener(SignClickListener(this, 6))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

/*
 * Supplies the activity's view binding by inflating the splash layout once, on first access, and
 * failing fast if the splash fragment container is absent, so the base activity always receives a
 * binding whose root holds that container.
 */
package com.zalrinex.garnevan.ui.splash

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import binding.SplashBinding
import com.zalrinex.garnevan.R

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashBinding>() {
    override val binding: SplashBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // The layout must contain the splash fragment container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.container_splash) == null) {
            val resourceName = view.resources.getResourceName(R.id.container_splash)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout's root view to be a ConstraintLayout.
        SplashBinding(view as ConstraintLayout)
    }
}

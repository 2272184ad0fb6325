/*
 * Shows the view binding's root as the activity content in onCreate, then runs onBindingReady on
 * that binding.
 */
package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {

    abstract val binding: V

    /**
     * Lookup waits until first read; the NavHostFragment must exist then, or the cast throws.
     */
    fun navHostLazy(navHostId: Int) = lazy {
        (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController
    }

    open fun V.onBindingReady() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.onBindingReady()
    }
}

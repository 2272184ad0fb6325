package app.review

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.di.ViewModelFactories
import app.protector.ViewModelFactory

/**
 * The protector screens' view-model factory for a fragment, built like ProtectorActivity's; the
 * fragment's arguments (with the activity's extras) fill the saved state.
 */
fun Fragment.protectorViewModelFactory(args: Bundle): ViewModelFactory {
    val ctx = requireContext()
    return ViewModelFactory(
        ViewModelFactories.authFactory(ctx),
        ViewModelFactories.paymentFactory(ctx),
        ViewModelFactories.configFactory(ctx),
        ViewModelFactories.userFactory(ctx),
        ViewModelFactories.reportFactory(ctx),
        ViewModelFactories.noticFactory(),
        this,
        args
    )
}

/*
 * Builds the protector ViewModelFactory from the fragment's context. Five factories are created
 * from that context and the notice factory takes none. The fragment itself and the given bundle,
 * which may be null, go in last.
 */
package app.protector.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.di.ViewModelFactories
import app.protector.ViewModelFactory

/** The protector view-model factory, built as ProtectorActivity builds it, with this fragment as owner. */
fun Fragment.protectorFactory(args: Bundle?): ViewModelFactory = requireContext().let {
    ViewModelFactory(
        ViewModelFactories.authFactory(it), ViewModelFactories.paymentFactory(it), ViewModelFactories.configFactory(it),
        ViewModelFactories.userFactory(it), ViewModelFactories.reportFactory(it), ViewModelFactories.noticFactory(), this, args
    )
}

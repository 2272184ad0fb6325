package app.base

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * Tải [NavController] của NavHostFragment có id [navHostId] trong activity chứa [fragment].
 */
class NavHostLoader(
    val fragment: BaseFragment<ViewBinding>,
    val navHostId: Int
) : () -> NavController {

    /**
     * This searches the activity's fragment manager, not the fragment's children. It throws if the
     * fragment is detached or the id is not a NavHostFragment.
     */
    override fun invoke(): NavController = this.run {
        (fragment.requireActivity().supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController
    }
}

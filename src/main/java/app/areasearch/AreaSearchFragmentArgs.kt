/*
 * Rebuilds the area search screen's navigation arguments from a Bundle. Each key is read only when
 * present, and a missing key falls back to the constructor default: null areas and a hidden bar.
 */
package app.areasearch

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalrinex.garnevan.model.ui.common.area.AreaItem

data class AreaSearchFragmentArgs(
    val selectedAreas: Array<AreaItem>? = null,
    val visibleBar: Boolean = false
) : NavArgs {

    @SuppressWarnings("deprecation")
    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AreaSearchFragmentArgs {
            // The class loader is set before any parcelable is read, so AreaItem instances can be
            // unmarshalled.
            bundle.classLoader = AreaSearchFragmentArgs::class.java.classLoader
            val __item1: Array<AreaItem>?
            if (bundle.containsKey("selectedAreas")) {
                val __item1Argument = bundle.getParcelableArray("selectedAreas")
                if (__item1Argument == null) {
                    __item1 = null
                } else {
                    // getParcelableArray returns Parcelable elements, so each is cast to AreaItem,
                    // and an element of another type throws ClassCastException.
                    __item1 = __item1Argument.map { it as AreaItem }.toTypedArray()
                }
            } else {
                __item1 = null
            }
            val __item2: Boolean = when {
                bundle.containsKey("visibleBar") -> bundle.getBoolean("visibleBar")
                else -> false
            }
            return AreaSearchFragmentArgs(__item1, __item2)
        }

    }
}

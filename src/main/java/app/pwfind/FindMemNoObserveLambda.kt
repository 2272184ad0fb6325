/*
 * For each member number emitted by the source flow, navigates from the find fragment to the
 * change destination with that number in the arguments. invoke suspends while it collects.
 */
package app.pwfind

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FindMemNoObserveLambda(private val source: Flow<Int>,
    private val fragment: FindFragment
) {
    suspend operator fun invoke() {
        source.collect(FindMemNoCollector(fragment))
    }

    internal class FindMemNoCollector(
        private val fragment: FindFragment
    ) : FlowCollector<Int> {
        override suspend fun emit(memNo: Int) {
            val navController = fragment.findNavController()
            val extra: Bundle = Bundle()
            // The key "memNo" must match the key the destination reads from its arguments.
            extra.putInt("memNo", memNo)
            navController.navigate(R.id.action_to_change, extra, null)
        }
    }
}

/*
 * Turns each emitted authentication success into a navigation from the find fragment to the result
 * screen, passing the found id and registration date. Invoking the collector suspends until the
 * flow completes.
 */
package app.sign.handlers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.ui.sign.IdFindState
import com.zalrinex.garnevan.ui.sign.idfind.FindFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthSuccessCollector(
    private val flow: Flow<IdFindState.Auth.Success>,
    private val fragment: FindFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(AuthSuccessNavigator(fragment))
    }

    private class AuthSuccessNavigator(
        private val fragment: FindFragment,
    ) : FlowCollector<IdFindState.Auth.Success> {
        override suspend fun emit(value: IdFindState.Auth.Success) {
            val id = value.id
            val regDate = value.regDate
            val navController = fragment.findNavController()
            val bundle = Bundle()
            // The result destination must read the bundle under the exact keys "id" and "regDate";
            // renaming a key here alone loses that value.
            bundle.putString("id", id)
            bundle.putString("regDate", regDate)
            navController.navigate(R.id.action_find_to_result, bundle, null)
        }
    }
}

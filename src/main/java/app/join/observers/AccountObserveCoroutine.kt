/*
 * Suspends collecting the member-type flow, routing each emitted value to AccountTypeCollector,
 * which navigates the account fragment.
 */
package app.join.observers

import com.zalrinex.garnevan.model.ui.common.member.MemType
import com.zalrinex.garnevan.ui.sign.join.AccountFragment
import kotlinx.coroutines.flow.Flow

suspend fun observeAccount(flow: Flow<MemType>, fragment: AccountFragment) {
    flow.collect(AccountTypeCollector(fragment))
}

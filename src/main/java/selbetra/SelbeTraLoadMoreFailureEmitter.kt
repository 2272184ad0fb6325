/*
 * Turns any Failure result into a thrown ApiException carrying its code, which ends collection;
 * other results pass downstream unchanged, so downstream collectors never see a Failure.
 */
package selbetra

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

/** `emit` body for [SelbeTraLoadMoreFailureCollector]. */
internal class SelbeTraLoadMoreFailureEmitter<T>(
	private val downstream: FlowCollector<Result<T>>,
) : FlowCollector<Result<T>> {
	override suspend fun emit(value: Result<T>) {
		if (value is Result.Failure) {
			throw ApiException(value.code)
		}
		downstream.emit(value)
	}
}

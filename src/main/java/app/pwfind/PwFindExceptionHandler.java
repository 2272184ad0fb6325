/*
 * Coroutine exception handler that discards every exception passed to it.
 */
package app.pwfind;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PwFindExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	//  exceptions are ignored
	@Override
	public final void handleException(@NonNull CoroutineContext context, @NonNull Throwable exception) {
	}

	/**
	 * Registered under CoroutineExceptionHandler.Key, so a context lookup by that key finds this
	 * handler.
	 */
	public PwFindExceptionHandler() {
		super(CoroutineExceptionHandler.Key);
	}
}

package app.pwfind;

import androidx.annotation.NonNull;

import coroutinecore.CoroutineExceptionHandler;
import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;

/**
 * Coroutine handler for this screen.
 */
public final class PwFindExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	//  exceptions are ignored
	@Override
	public final void handleException(@NonNull CoroutineContext context, @NonNull Throwable exception) {
	}

	public PwFindExceptionHandler() {
		// Registered under the standard key so the coroutine context finds it as its exception
		// handler.
		super(CoroutineExceptionHandler.Key.INSTANCE);
	}
}

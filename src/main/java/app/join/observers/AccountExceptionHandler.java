/*
 * A coroutine exception handler registered under CoroutineExceptionHandler.Key whose
 * handleException does nothing, so an exception handed to it is neither logged nor rethrown.
 */
package app.join.observers;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AccountExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler
{
    public AccountExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    public final void handleException(final CoroutineContext coroutineContext, final Throwable t) {
    }
}

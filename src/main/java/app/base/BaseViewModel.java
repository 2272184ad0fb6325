package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Scope tied to this ViewModel, with Dispatchers.Default added to its context.
     */
    public final kotlin.coroutines.CoroutineContext scope = ViewModelKt.getViewModelScope(this).getCoroutineContext().plus(Dispatchers.getDefault());

    /** The name the view models' asLiveData calls use for scope. */
    public final kotlin.coroutines.CoroutineContext coroutineContext = scope;
}

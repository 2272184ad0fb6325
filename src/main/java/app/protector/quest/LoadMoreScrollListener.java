/*
 * Triggers paging for the quest list from scroll events: when the list can't scroll further down
 * and the last fully visible row is the adapter's last item, it asks the view model's current
 * state for a Loading state through loadMore. On success it requests the following page from the
 * care repository. That request is chained with an onStart that publishes Loading, success and
 * failure collectors, and a catch handler that publishes an error state, and it is launched in the
 * view model's scope. If loadMore throws, the error state is set right away and no request is
 * made.
 */
package app.protector.quest;

import static app.util2.FlowCatch.catchFlow;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.care.MedicCareListData;
import com.zalrinex.garnevan.model.ui.protector.quest.QuestState;
import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;


public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final QuestFragment fragment;

    public LoadMoreScrollListener(QuestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) is false only when nothing more can be scrolled downward, so
        // upward scrolls and scrolls in the middle of the list do nothing.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The cast requires a LinearLayoutManager; a value of -1 means no row is fully
                // visible.
                Number lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                QuestFragment fragment = this.fragment;
                int it = lastPosition.intValue();
                // Load the next page once the last item has been reached
                if (it != -1 && it == fragment.getAdapter().getItemCount() - 1) {
                    QuestViewModel viewModel = fragment.getViewModel();
                    Object result;
                    try {
                        // A throw from loadMore is wrapped as a Kotlin Result failure so that both
                        // outcomes are handled by the two checks below.
                        result = viewModel.getState().loadMore();
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (!(result instanceof kotlin.Result.Failure)) {
                        QuestState.Loading loading = (QuestState.Loading) result;
                        // Asks for the page after the current one at the same page size, e.g.
                        // current page 3 at 20 per page requests page 4 with 20 per page.
                        Flow<Result<MedicCareListData>> careList = viewModel.getCareRepository().medicCareList(viewModel.getMemKey(),
                                loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
                        LoadMoreCoroutine onStart = new LoadMoreCoroutine(viewModel, loading, null);
                        Flow startedFlow = FlowKt.onStart(careList, (Function2) onStart);
                                                // Each stage wraps the previous one, so onStart sits
                                                // innermost around the repository flow and publishes
                                                // Loading before anything is collected.
                                                Flow successFlow = FlowKt.flow((c, k) -> SuccessCollectCoroutineKt.SuccessCollectCoroutine(startedFlow, viewModel, c, k));
                                                Flow failureFlow = FlowKt.flow((c, k) -> FailureCollectCoroutineKt.FailureCollectCoroutine(successFlow, c, k));
                        LoadMoreErrorCoroutine onError = new LoadMoreErrorCoroutine(viewModel, null);
                        // catchFlow is applied last, around the whole chain; launchIn collects in
                        // viewModelScope, so collection is cancelled when the view model is
                        // cleared.
                        FlowKt.launchIn(catchFlow(failureFlow, onError), ViewModelKt.getViewModelScope(viewModel));
                    }
                    // A throwable exists only on the failure branch, and in that case the error
                    // state is published synchronously.
                    Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                    if (error != null) {
                        viewModel.getStateFlow().setValue(viewModel.getState().tryError(error));
                    }
                }
            }
        }
    }
}

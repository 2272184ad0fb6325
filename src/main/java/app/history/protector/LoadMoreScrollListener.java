/*
 * Pages the history list when scrolling stops at the bottom. When the RecyclerView can no longer
 * scroll down and the last completely visible row is the adapter's final item, the listener asks
 * the view model's current state for a Loading state and requests the next page from the member
 * repository. The request flow publishes that Loading state on start and is wrapped by a success
 * stage and then a failure stage. It runs in the view model scope with an error action attached
 * through catchFlow. If loadMore itself throws, no request is made and the view model state is set
 * from tryError.
 */
package app.history.protector;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.MemberUseMdListData;
import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryState;
import com.zalrinex.garnevan.ui.my.history.protector.UseHistoryFragment;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import static app.util2.FlowCatch.catchFlow;

public final class LoadMoreScrollListener
    extends RecyclerView.OnScrollListener {

  /**
   * Fragment supplying the adapter and view model that each scroll event reads; it is set once in
   * the constructor.
   */
  public final UseHistoryFragment fragment;

  @Override
  public final void onScrolled(RecyclerView recyclerView,
      int i, int i2) {
    // Direction 1 means downward, so scrolls that leave the list short of its bottom do nothing.
    if (!recyclerView.canScrollVertically(1)) {
      RecyclerView.LayoutManager layoutManager =
          recyclerView.getLayoutManager();
      if (layoutManager != null) {
        layoutManager = (RecyclerView.LayoutManager) layoutManager;
      } else {
        // Without a layout manager there is no position to compare, so no page is requested.
        return;
      }
      RecyclerView.LayoutManager layoutManager2 =
          layoutManager;
      Number i3 =
          Integer.valueOf(((LinearLayoutManager) layoutManager2).findLastCompletelyVisibleItemPosition());
      UseHistoryFragment x = this.fragment;
      // A value of -1 means no row is fully visible. With 10 items the request fires only when
      // position 9 is fully shown, since 9 equals getItemCount() - 1.
      int intValue = i3.intValue();
      // load the next page once the last item is visible
      if (intValue != -1 && intValue
          == ((UseHistoryAdapter) x.adapter.getValue()).getItemCount() - 1) {
        UseHistoryViewModel viewModel =
            (UseHistoryViewModel) x.viewModel.getValue();
        Object result;
        // Wrapping loadMore turns any throwable into a kotlin Result failure, so it is handled
        // below instead of escaping onScrolled.
        try {
          result = viewModel.getState().loadMore();
        } catch (Throwable e) {
          result = kotlin.ResultKt.createFailure(e);
        }
        if (!(result instanceof kotlin.Result.Failure)) {
          // On success the returned state is treated as UseHistoryState.Loading, and its page list
          // supplies the current page and page size.
          UseHistoryState.Loading loading =
              (UseHistoryState.Loading) result;
          // Asks for the page after the current one, keyed by memKey. If the loaded page is 2 with
          // 20 per page, this requests page 3 with 20 per page.
          Flow<Result<MemberUseMdListData>> flow =
              viewModel.memberRepository.memberUseMdList(
                  viewModel.memKey, loading.getPageList().
                      getPage() + 1,
                  loading.getPageList().getPerPageNum());
          OnLoadMoreStateContinuation stateAction = new OnLoadMoreStateContinuation(
              viewModel, loading, null);
          // onStart runs the state action before the first upstream value, so the Loading state is
          // set before the repository result arrives.
          Flow startedFlow = FlowKt.onStart(flow, stateAction);
          OnLoadMoreSuccessContinuation successAction = new
              OnLoadMoreSuccessContinuation(startedFlow, null, viewModel);
          Flow successFlow =
              FlowKt.flow(successAction);
          OnLoadMoreFailureContinuation failureAction = new
              OnLoadMoreFailureContinuation(successFlow, null);
          Flow flow2 =
              FlowKt.flow(failureAction);
          OnLoadMoreErrorContinuation errorAction = new
              OnLoadMoreErrorContinuation(viewModel, null);
          // launchIn starts collection without blocking the scroll callback and ties its lifetime
          // to the view model scope.
          FlowKt.launchIn(
              catchFlow(flow2, errorAction),
              ViewModelKt.getViewModelScope(viewModel));
        }
        // Only a failure from loadMore takes this path; errors raised inside the launched flow go
        // to the error action instead.
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error != null) {
          viewModel.state.setValue(viewModel.getState().tryError(error));
        }
      }
    }
  }

  public LoadMoreScrollListener(
      UseHistoryFragment fragment) {
    this.fragment = fragment;
  }
}

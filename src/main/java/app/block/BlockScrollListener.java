/*
 * Triggers paging of the block list when the user scrolls to its end. onScrolled checks that the
 * list cannot scroll further down and that the last visible row is the adapter's last item, then
 * asks the current state for its load-more state. If that succeeds, it builds a flow that fetches
 * the next page, publishes loading at start, routes success and failure through their steps and
 * sends errors to BlockLoadMoreErrorHandler, all on the view model's scope.
 */
package app.block;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import static app.util2.FlowCatch.catchFlow;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.BlockMemberListData;
import com.zalrinex.garnevan.model.ui.my.block.BlockState;
import com.zalrinex.garnevan.ui.my.block.BlockFragment;


import java.util.Objects;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BlockScrollListener extends RecyclerView.OnScrollListener {

	public final BlockFragment fragment;

	public BlockScrollListener(BlockFragment blockFragment) {
		this.fragment = blockFragment;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// Direction 1 means downward; this check passes only when the list is already at its
		// bottom edge.
		if (!recyclerView.canScrollVertically(1)) {
			RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
			if (layoutManager != null) {
				// Assumes a LinearLayoutManager; any other layout manager causes a
				// ClassCastException here.
				Number lastPosition = Integer.valueOf(((LinearLayoutManager) layoutManager).findLastVisibleItemPosition());
				BlockFragment blockFragment = this.fragment;
				int intValue = lastPosition.intValue();
				// -1 is RecyclerView.NO_POSITION. For example, with 20 items, paging starts only
				// when position 19 is the last visible row.
				if (intValue != -1 && intValue == ((BlockAdapter) blockFragment.adapterLazy.getValue()).getItemCount() - 1) {
					BlockViewModel viewModel = blockFragment.getViewModel();
					Objects.requireNonNull(viewModel);
					// Holds either the next loading state or a kotlin.Result failure
					Object loadMoreResult;
					try {
						// A throw from loadMore is turned into a failure value instead of escaping
						// onScrolled, so it ends up in the error branch below.
						loadMoreResult = viewModel.getState().loadMore();
					} catch (Throwable th) {
						loadMoreResult = ResultKt.createFailure(th);
					}
					if (!(loadMoreResult instanceof kotlin.Result.Failure)) {
						BlockState.Loading loading = (BlockState.Loading) loadMoreResult;
						// Requests the page after the current one with the same page size: page 2
						// with 20 per page asks for page 3 with 20.
						Flow<Result<BlockMemberListData>> blockMemberList = viewModel.memberRepository.blockMemberList(viewModel.memKey, loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
						BlockLoadMoreContinuation onLoadMore = new BlockLoadMoreContinuation(viewModel, loading, null);
						// BlockLoadMoreContinuation publishes the loading state before the request
						// is collected.
						Flow flowCollectorWrapper = FlowKt.onStart(blockMemberList, onLoadMore);
						Flow callbackFlow = FlowKt.flow((c, k) -> OnLoadMoreSuccessContinuationKt.collectOnLoadMoreSuccess(flowCollectorWrapper, viewModel, (FlowCollector) c, k));
						Flow callbackFlow2 = FlowKt.flow((c, k) -> OnLoadMoreFailureContinuationKt.collectOnLoadMoreFailure(callbackFlow, (FlowCollector) c, k));
						BlockLoadMoreErrorHandler blockLoadMoreErrorHandler = new BlockLoadMoreErrorHandler(viewModel, null);
						FlowKt.launchIn(catchFlow(callbackFlow2, blockLoadMoreErrorHandler), ViewModelKt.getViewModelScope(viewModel));
					}
					Throwable loadMoreError = loadMoreResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) loadMoreResult).exception : null;
					if (loadMoreError != null) {
						// A loadMore failure skips the request and sets the state via tryError,
						// without logging.
						viewModel.state.setValue(viewModel.getState().tryError(loadMoreError));
					}
				}
			}
		}
	}
}

package app.eltabex;

import af.i0_2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdData;
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInState;
import com.zalrinex.garnevan.ui.protector.estimate.in.EstInFragment;

import app.script.FlowCollectKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Triggers paging on the received-estimates list when the user scrolls to its end.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final EstInFragment fragment;

    public LoadMoreScrollListener(EstInFragment estInFragment) {
        this.fragment = estInFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager;
        // Load the next page once the list can no longer scroll down and the last item is shown
        if (!recyclerView.canScrollVertically(1) && (layoutManager = recyclerView.getLayoutManager()) != null) {
            // -1 means no item is visible; the value must equal itemCount - 1, so paging starts
            // only once the last row is visible.
            Number lastPosition = ((LinearLayoutManager) layoutManager).a1();
            EstInFragment estInFragment = this.fragment;
            int intValue = lastPosition.intValue();
            if (intValue != -1 && intValue == ((EstInAdapter) estInFragment.adapter.getValue()).getItemCount() - 1) {
                EstInViewModel viewModel = (EstInViewModel) estInFragment.viewModel.getValue();
                Object loadResult;
                // loadMore can throw; the exception is wrapped as a failure result, so both
                // outcomes go through the same check below.
                try {
                    loadResult = viewModel.getState().loadMore();
                } catch (Throwable e) {
                    loadResult = ResultKt.createFailure(e);
                }
                if (!(loadResult instanceof zb.j_2.a_2)) {
                    EstInState.Loading loading = (EstInState.Loading) loadResult;
                    // Requests the page after the current one with the same page size; for
                    // example, page 2 with 20 per page fetches page 3 with 20 per page.
                    Flow<Result<LstesRcvdData>> receivedFlow = viewModel.repository.lstesRcvd(viewModel.careNo, viewModel.memberNo,
                            loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
                    // Show the loading state on start, handle the results and report failures
                    LoadMoreStateUpdate stateUpdate = new LoadMoreStateUpdate(viewModel, loading, null);
                    af.m_2 startedFlow = new af.m_2(stateUpdate, receivedFlow);
                    LoadMoreResultTransform resultTransform = new LoadMoreResultTransform(startedFlow, null, viewModel);
                    i0_2 resultFlow = new i0_2<>(resultTransform);
                    LoadMoreFlowRelay flowRelay = new LoadMoreFlowRelay(resultFlow, null);
                    i0_2 relayedFlow = new i0_2<>(flowRelay);
                    LoadMoreErrorHandler errorHandler = new LoadMoreErrorHandler(viewModel, null);
                    // The collection runs in the view model's scope, so it survives fragment view
                    // changes but ends with the view model.
                    FlowCollectKt.launchIn(new af.o_2(relayedFlow, errorHandler), androidx.activity.n_2.m(viewModel));
                }
                // For a success the error is null; for a failure the state moves to its error
                // form.
                Throwable error = zb.j_2.a(loadResult);
                if (error != null) {
                    viewModel.state.setValue(viewModel.getState().tryError(error));
                }
            }
        }
    }
}

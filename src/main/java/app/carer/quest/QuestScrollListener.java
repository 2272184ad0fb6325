package app.carer.quest;

import af.i0_2;
import af.m_2;
import af.o_2;

import androidx.activity.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.care.JobSearchData;
import com.zalrinex.garnevan.model.ui.carer.quest.QuestState;
import com.zalrinex.garnevan.ui.carer.quest.QuestFragment;

import app.script.l2_2;

/**
 * Starts loading the next page when the user reaches the bottom of the list.
 */
public final class QuestScrollListener extends RecyclerView.OnScrollListener {
    public final QuestFragment fragment;

    public QuestScrollListener(QuestFragment questFragment) {
        this.fragment = questFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // load the next page once the list is scrolled to its last item
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // The cast assumes the list uses a LinearLayoutManager; any other manager throws
        // ClassCastException.
        Number lastPosition = ((LinearLayoutManager) layoutManager).a1();
        QuestFragment questFragment = this.fragment;
        int intValue = lastPosition.intValue();
        // A value of -1 means no item is visible. Continuing requires the last shown position to
        // equal itemCount - 1; with 20 rows, that is position 19.
        if (intValue == -1 || intValue != ((QuestAdapter) questFragment.adapter.getValue()).getItemCount() - 1) {
            return;
        }
        QuestViewModel viewModel = questFragment.getViewModel();
        Object loadMore;
        try {
            // loadMore may throw, for example if the current state cannot page. The failure is
            // captured as a result value, not rethrown.
            loadMore = viewModel.getState().loadMore();
        } catch (Throwable th) {
            loadMore = f.d_2.g(th);
        }
        // On success, the result is cast to Loading without a further check.
        if (!(loadMore instanceof zb.j_2.a_2)) {
            QuestState.Loading loading = (QuestState.Loading) loadMore;
            // The next page is requested as the current page + 1 with the same page size. For
            // example, page 2 with 20 per page requests page 3 with 20 per page.
            af.e_2<Result<JobSearchData>> jobsFlow = viewModel.careRepository.searchJobs(viewModel.memKey,
                    loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
            LoadMoreCoroutine onLoaded = new LoadMoreCoroutine(viewModel, loading, null);
            m_2 onEachFlow = new m_2(onLoaded, jobsFlow);
            LoadMoreResultBlock resultBlock = new LoadMoreResultBlock(onEachFlow, null, viewModel);
            i0_2 resultFlow = new i0_2<>(resultBlock);
            LoadMoreFlowBlock flowBlock = new LoadMoreFlowBlock(resultFlow, null);
            i0_2 loadMoreFlow = new i0_2<>(flowBlock);
            LoadMoreErrorCoroutine onError = new LoadMoreErrorCoroutine(viewModel, null);
            // The chain runs in the view model's scope. Its error handler turns flow failures into
            // an error state.
            l2_2.p(new o_2(loadMoreFlow, onError), n_2.m(viewModel));
        }
        // Only a captured failure from loadMore reaches this line, never a flow error.
        Throwable error = zb.j_2.a(loadMore);
        if (error != null) {
            viewModel.state.setValue(viewModel.getState().tryError(error));
        }
    }
}

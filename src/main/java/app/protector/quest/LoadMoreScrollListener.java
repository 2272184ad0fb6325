package app.protector.quest;

import af.i0_2;
import af.m_2;
import af.o_2;

import androidx.activity.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.care.MedicCareListData;
import com.zalrinex.garnevan.model.ui.protector.quest.QuestState;
import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;

import app.script.l2_2;

/**
 * Requests the next page when the list cannot scroll further down and the last fully visible row
 * is the adapter's last item.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final QuestFragment fragment;

    public LoadMoreScrollListener(QuestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        vc.h_2.h(recyclerView, "recyclerView");
        // Direction 1 means downward; the check runs on every scroll event, so repeated events at
        // the bottom can each try to load.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Assumes a LinearLayoutManager; another manager type fails the cast.
                Number lastPosition = ((LinearLayoutManager) layoutManager).a1();
                QuestFragment fragment = this.fragment;
                int it = lastPosition.intValue();
                // Load the next page once the last item has been reached
                if (it != -1 && it == ((QuestAdapter) fragment.adapter.getValue()).getItemCount() - 1) {
                    QuestViewModel viewModel = fragment.getViewModel();
                    Object result;
                    try {
                        // loadMore throws when the state does not allow paging; the failure is
                        // captured and turned into an error state below.
                        result = viewModel.getState().loadMore();
                    } catch (Throwable e) {
                        result = f.d_2.g(e);
                    }
                    if (!(result instanceof zb.j_2.a_2)) {
                        QuestState.Loading loading = (QuestState.Loading) result;
                        // The next page is current page + 1 with the same page size, for example
                        // page 2 of 20 requests page 3 with 20.
                        af.e_2<Result<MedicCareListData>> careList = viewModel.careRepository.getCareList(viewModel.memKey,
                                loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
                        LoadMoreCoroutine onStart = new LoadMoreCoroutine(viewModel, loading, null);
                        m_2 startedFlow = new m_2(onStart, careList);
                        SuccessCollectCoroutine successCollect = new SuccessCollectCoroutine(startedFlow, null, viewModel);
                        i0_2 successFlow = new i0_2<>(successCollect);
                        FailureCollectCoroutine failureCollect = new FailureCollectCoroutine(successFlow, null);
                        i0_2 failureFlow = new i0_2<>(failureCollect);
                        LoadMoreErrorCoroutine onError = new LoadMoreErrorCoroutine(viewModel, null);
                        // The chain publishes the loading state at start, collects success and
                        // failure results, and maps a thrown flow error into an error state, all
                        // scoped to the view model.
                        l2_2.p(new o_2(failureFlow, onError), n_2.m(viewModel));
                    }
                    Throwable error = zb.j_2.a(result);
                    if (error != null) {
                        viewModel.stateFlow.setValue(viewModel.getState().tryError(error));
                    }
                }
            }
        }
    }
}

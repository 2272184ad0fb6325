/*
 * Handles scroll changes on a NestedScrollView and, once the view can no longer scroll down and
 * the list's last item is fully visible, asks the matching view model for the next page. The
 * constructor's kind picks the screen: 0 for FAQ, 1 for notice, any other value for paid history,
 * and target, data and owner are cast to that screen's scroll view, binding and fragment, so all
 * four must be chosen together. FAQ delegates to its view model's onLoadMore, while notice and
 * paid history build the paging flow inline: the current state moves to Loading, the repository is
 * asked for the next page, and the flow is launched in the view model's scope.
 */
package app.faq;

import static app.util2.FlowCatch.catchFlow;

import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FaqFragmentBinding;
import app.binding.FragmentPaidHistoryBinding;
import app.binding.NoticeBinding;
import app.notice.NoticeLoadMoreErrorHandler;
import app.notice.NoticeLoadMoreLoadingUpdate;
import app.notice.NoticeViewModel;
import app.notice.OnLoadMoreFailureContinuation;
import app.notice.OnLoadMoreSuccessContinuation;
import app.paid.history.PayHistoryOnLoadMoreCoroutine;
import app.paid.history.PayHistoryOnLoadMoreErrorCoroutine;
import app.paid.history.PayHistoryViewModel;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.notify.NotifyListData;
import com.zalrinex.garnevan.model.data.paid.PaidListData;
import com.zalrinex.garnevan.model.ui.my.faq.FaqState;
import com.zalrinex.garnevan.model.ui.my.notice.NoticeState;
import com.zalrinex.garnevan.model.ui.my.paid.history.PayHistoryState;
import com.zalrinex.garnevan.ui.my.faq.FaqFragment;
import com.zalrinex.garnevan.ui.my.notice.NoticeFragment;
import com.zalrinex.garnevan.ui.my.paid.history.PaidHistoryFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;



/**
 * Single callback class that dispatches by kind: 0 to 2 handle scroll-end paging for FAQ, notice
 * and paid history (the event-store kinds, 3 and up, are in EventStoreCallback).
 */
public final class DispatchingCallback implements NestedScrollView.OnScrollChangeListener {

	/**
	 * Held untyped and cast in each branch, so a target, data or owner that does not match kind
	 * throws ClassCastException on the first scroll event.
	 */
	public final Object target, data, owner;
	/**
	 * 0 selects FAQ and 1 notice; every other value falls to the paid-history default branch.
	 */
	public final int kind;

	public DispatchingCallback(Object target, Object data, Object owner, int kind) {
		this.kind = kind;

		this.target = target;
		this.data = data;
		this.owner = owner;
	}

	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		switch (this.kind) {
			case 0: {
				NestedScrollView nsv = (NestedScrollView) this.target;
				FaqFragmentBinding this_onBind = (FaqFragmentBinding) this.data;
				FaqFragment fragment = (FaqFragment) this.owner;

				int defaultArg = FaqFragment.defaultArg;

				// Kotlin null checks that throw NullPointerException naming the parameter if any
				// cast value is null, before any scroll test runs.
				Intrinsics.checkNotNullParameter(nsv, "$this_with");
				Intrinsics.checkNotNullParameter(this_onBind, "$this_onBind");
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");

				// 맨 아래 이벤트
				if (!nsv.canScrollVertically(1)) {
					// Reached only at the bottom, since canScrollVertically(1) is false once no
					// content remains below.
					RecyclerView.LayoutManager layoutManager = this_onBind.recyclerView.getLayoutManager();

					// A RecyclerView with no layout manager yet is skipped; a manager that is not
					// a LinearLayoutManager would fail the cast below.
					if (layoutManager != null) {

						Integer lastVisible = Integer.valueOf(((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition());
						// -1 means no item is fully visible, as with an empty list; with 10 items,
						// paging starts only when position 9 is fully visible.
						if (lastVisible != -1 && lastVisible == fragment.getFaqAdapter().getItemCount() - 1) {

							FaqViewModel faqViewModel = fragment.getViewModel();
							Objects.requireNonNull(faqViewModel);
							// The view model asks for the next page (loading state, fetch, success,
							// failure, error state, in its own scope).
							faqViewModel.onLoadMore();
						}
					}
				}
				break;
			}

			case 1: {
				NestedScrollView nsv = (NestedScrollView) this.target;
				NoticeBinding bind = (NoticeBinding) this.data;
				NoticeFragment noticeFragment = (NoticeFragment) this.owner;

				int defaultArg = NoticeFragment.DEFAULT_ARG;
				Intrinsics.checkNotNullParameter(nsv, "$this_with");
				Intrinsics.checkNotNullParameter(bind, "$this_onBind");
				Intrinsics.checkNotNullParameter(noticeFragment, "this$0");

				Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");

				if (!nsv.canScrollVertically(1)) {
					RecyclerView.LayoutManager layoutManager2 = bind.recyclerView.getLayoutManager();
					if (layoutManager2 != null) {
						Integer lastVisible2 = Integer.valueOf(((LinearLayoutManager) layoutManager2).findLastCompletelyVisibleItemPosition());
						if (lastVisible2 != -1 && lastVisible2 == noticeFragment.getFaqAdapter().getItemCount() - 1) {

							// The view model comes from the fragment's lazy holder, created on
							// first access.
							NoticeViewModel noticeViewModel = (NoticeViewModel) noticeFragment.viewModelLazy.getValue();
							Objects.requireNonNull(noticeViewModel);

							Object loadMoreResult;
							// loadMore on the current state yields the Loading state to page from;
							// any exception is wrapped as a kotlin Result failure so both outcomes
							// share the checks below.
							try {
								loadMoreResult = noticeViewModel.currentState().loadMore();
							} catch (Throwable th) {
								loadMoreResult = ResultKt.createFailure(th);
							}

							// On success the result is cast to NoticeState.Loading, so loadMore
							// must return that type.
							if (!(loadMoreResult instanceof kotlin.Result.Failure)) {
								NoticeState.Loading loading = (NoticeState.Loading) loadMoreResult;
								// Asks for the page after the current one with the same page size,
								// keyed by the view model's member key: page 3 with 20 per page
								// requests page 4 with 20 rows.
								Flow<Result<NotifyListData>> flowItems = noticeViewModel.notifyRepository.notifyList(noticeViewModel.memKey, loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
								NoticeLoadMoreLoadingUpdate noticeLoadMoreLoadingUpdate = new NoticeLoadMoreLoadingUpdate(noticeViewModel, loading, null);
								// onStart runs the loading update before the repository flow emits
								// anything.
								Flow loadingFlow = FlowKt.onStart(flowItems, noticeLoadMoreLoadingUpdate);

								// Each stage wraps the previous flow: the loading flow feeds the
								// success stage, which feeds the failure stage, and catchFlow then
								// wraps that with the view model's error handler.
								OnLoadMoreSuccessContinuation successFlow = new OnLoadMoreSuccessContinuation(loadingFlow, null, noticeViewModel);
								Flow callbackFlow3 = FlowKt.flow(successFlow);

								OnLoadMoreFailureContinuation onLoadMoreFailureContinuation = new OnLoadMoreFailureContinuation(callbackFlow3, null);
								Flow callbackFlow4 = FlowKt.flow(onLoadMoreFailureContinuation);

								NoticeLoadMoreErrorHandler noticeLoadMoreErrorHandler = new NoticeLoadMoreErrorHandler(noticeViewModel, null);
								Flow errorEmitFlow = catchFlow(callbackFlow4, noticeLoadMoreErrorHandler);
								// launchIn starts collecting in viewModelScope and returns at
								// once, so the scroll callback does not wait for the request, and
								// collection stops when the view model is cleared.
								FlowKt.launchIn(errorEmitFlow, ViewModelKt.getViewModelScope(noticeViewModel));
							}
							// A throwable exists only when loadMore failed; the state then becomes
							// the current state's tryError result, and no request was started.
							Throwable throwable2 = (loadMoreResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) loadMoreResult).exception : null);
							if (throwable2 != null) {
								noticeViewModel.state.setValue(noticeViewModel.currentState().tryError(throwable2));
							}
						}
					}
				}
				break;
			}

			// Catches kind 2 and any other value not matched above.
			default: {
				NestedScrollView nsv = (NestedScrollView) this.target;
				FragmentPaidHistoryBinding bind2 = (FragmentPaidHistoryBinding) this.data;
				PaidHistoryFragment paidHistoryFragment = (PaidHistoryFragment) this.owner;

				int defaultIndex = PaidHistoryFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(nsv, "$this_with");
				Intrinsics.checkNotNullParameter(bind2, "$this_onBind");
				Intrinsics.checkNotNullParameter(paidHistoryFragment, "this$0");

				Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");

				if (!nsv.canScrollVertically(1)) {
					// The list sits inside the included listLayout rather than directly on the
					// binding.
					RecyclerView recyclerView = (RecyclerView) bind2.listLayout.recyclerView;
					RecyclerView.LayoutManager layoutManager3 = recyclerView.getLayoutManager();
					if (layoutManager3 != null) {
						Integer lastVisible3 = Integer.valueOf(((LinearLayoutManager) layoutManager3).findLastCompletelyVisibleItemPosition());
						// Same last-item rule as the other branches, checked against this
						// fragment's adapter count.
						if (lastVisible3 != -1 && lastVisible3 == paidHistoryFragment.getFaqAdapter().getItemCount() - 1) {

							PayHistoryViewModel payHistoryViewModel = (PayHistoryViewModel) paidHistoryFragment.viewModelLazy.getValue();
							Objects.requireNonNull(payHistoryViewModel);

							Object loadMoreResult;
							try {
								loadMoreResult = payHistoryViewModel.currentState().loadMore();
							} catch (Throwable th) {
								loadMoreResult = ResultKt.createFailure(th);
							}

							// Same pipeline as the notice branch, built from paid-history state,
							// repository and coroutine classes.
							if (!(loadMoreResult instanceof kotlin.Result.Failure)) {
								PayHistoryState.Loading loading = (PayHistoryState.Loading) loadMoreResult;
								Flow<Result<PaidListData>> flowItems = payHistoryViewModel.paidRepository.paidList(payHistoryViewModel.memKey, loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());

								PayHistoryOnLoadMoreCoroutine payHistoryOnLoadMoreCoroutine = new PayHistoryOnLoadMoreCoroutine(payHistoryViewModel, loading, null);
								Flow loadingFlow = FlowKt.onStart(flowItems, payHistoryOnLoadMoreCoroutine);
								app.paid.history.OnLoadMoreSuccessContinuation successFlow = new app.paid.history.OnLoadMoreSuccessContinuation(loadingFlow, null, payHistoryViewModel);
								Flow flowData = FlowKt.flow(successFlow);

								app.paid.history.OnLoadMoreFailureContinuation onLoadMoreFailureContinuation2 = new app.paid.history.OnLoadMoreFailureContinuation(flowData, null);
								Flow failureFlow = FlowKt.flow(onLoadMoreFailureContinuation2);

								PayHistoryOnLoadMoreErrorCoroutine payHistoryOnLoadMoreErrorCoroutine = new PayHistoryOnLoadMoreErrorCoroutine(payHistoryViewModel, null);
								Flow errorEmitFlow = catchFlow(failureFlow, payHistoryOnLoadMoreErrorCoroutine);
								FlowKt.launchIn(errorEmitFlow, ViewModelKt.getViewModelScope(payHistoryViewModel));
							}

							// As in the notice branch, only a loadMore failure sets the error
							// state here.
							Throwable throwable3 = (loadMoreResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) loadMoreResult).exception : null);
							if (throwable3 != null)
								payHistoryViewModel.state.setValue(payHistoryViewModel.currentState().tryError(throwable3));
						}
					}
				}
				break;
			}
		}

	}

}

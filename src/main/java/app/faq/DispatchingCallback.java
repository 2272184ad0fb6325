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

import n6.q_2;


/**
 * Single callback class that dispatches by kind: 0 to 2 handle scroll-end paging for FAQ, notice
 * and paid history; 3 and other values handle event-store cursor and database work.
 */
public final class DispatchingCallback implements NestedScrollView.OnScrollChangeListener, q_2.a_2 {

	public final Object target, data, owner;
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

				Intrinsics.checkNotNullParameter(nsv, "$this_with");
				Intrinsics.checkNotNullParameter(this_onBind, "$this_onBind");
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");

				// 맨 아래 이벤트
				if (!nsv.canScrollVertically(1)) {
					RecyclerView.LayoutManager layoutManager = this_onBind.recyclerView.getLayoutManager();

					if (layoutManager != null) {

						Integer lastVisible = Integer.valueOf(((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition());
						// Loads more only when the last fully visible row is the adapter's last
						// item; -1 means no row is fully visible.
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

							NoticeViewModel noticeViewModel = (NoticeViewModel) noticeFragment.viewModelLazy.getValue();
							Objects.requireNonNull(noticeViewModel);

							Object loadMoreResult;
							try {
								loadMoreResult = noticeViewModel.currentState().loadMore();
							} catch (Throwable th) {
								loadMoreResult = ResultKt.createFailure(th);
							}

							if (!(loadMoreResult instanceof kotlin.Result.Failure)) {
								NoticeState.Loading loading = (NoticeState.Loading) loadMoreResult;
								// Requests the next page: with page 2 loaded, page 3 is fetched.
								Flow<Result<NotifyListData>> flowItems = noticeViewModel.notifyRepository.getNotifyList(noticeViewModel.memKey, loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
								NoticeLoadMoreLoadingUpdate noticeLoadMoreLoadingUpdate = new NoticeLoadMoreLoadingUpdate(noticeViewModel, loading, null);
								Flow loadingFlow = FlowKt.onStart(flowItems, noticeLoadMoreLoadingUpdate);

								OnLoadMoreSuccessContinuation successFlow = new OnLoadMoreSuccessContinuation(loadingFlow, null, noticeViewModel);
								Flow callbackFlow3 = FlowKt.flow(successFlow);

								OnLoadMoreFailureContinuation onLoadMoreFailureContinuation = new OnLoadMoreFailureContinuation(callbackFlow3, null);
								Flow callbackFlow4 = FlowKt.flow(onLoadMoreFailureContinuation);

								NoticeLoadMoreErrorHandler noticeLoadMoreErrorHandler = new NoticeLoadMoreErrorHandler(noticeViewModel, null);
								Flow errorEmitFlow = catchFlow(callbackFlow4, noticeLoadMoreErrorHandler);
								FlowKt.launchIn(errorEmitFlow, ViewModelKt.getViewModelScope(noticeViewModel));
							}
							Throwable throwable2 = (loadMoreResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) loadMoreResult).exception : null);
							if (throwable2 != null) {
								noticeViewModel.state.setValue(noticeViewModel.currentState().tryError(throwable2));
							}
						}
					}
				}
				break;
			}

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
					// Paid history keeps its list inside listLayout, so the RecyclerView is taken
					// from there.
					RecyclerView recyclerView = (RecyclerView) bind2.listLayout.recyclerView;
					RecyclerView.LayoutManager layoutManager3 = recyclerView.getLayoutManager();
					if (layoutManager3 != null) {
						Integer lastVisible3 = Integer.valueOf(((LinearLayoutManager) layoutManager3).findLastCompletelyVisibleItemPosition());
						if (lastVisible3 != -1 && lastVisible3 == paidHistoryFragment.getFaqAdapter().getItemCount() - 1) {

							PayHistoryViewModel payHistoryViewModel = (PayHistoryViewModel) paidHistoryFragment.viewModelLazy.getValue();
							Objects.requireNonNull(payHistoryViewModel);

							Object loadMoreResult;
							try {
								loadMoreResult = payHistoryViewModel.currentState().loadMore();
							} catch (Throwable th) {
								loadMoreResult = ResultKt.createFailure(th);
							}

							if (!(loadMoreResult instanceof kotlin.Result.Failure)) {
								PayHistoryState.Loading loading = (PayHistoryState.Loading) loadMoreResult;
								Flow<Result<PaidListData>> flowItems = payHistoryViewModel.paidRepository.getPaidList(payHistoryViewModel.memKey, loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());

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

	@Override
	public Object a(Object obj) {
		switch (this.kind) {

			// Reads event rows into list. Columns: 0 id, 1 transport name, 2 timestamp, 3 uptime,
			// 4 encoding, 5 inline payload, 6 code, 7 inline flag.
			case 3: {
				q_2 sqLiteEventStore = (q_2) this.target;
				List list = (List) this.data;
				f6.s_2 transportContext = (f6.s_2) this.owner;
				Cursor cursor = (Cursor) obj;

				c6.b_2 encoding = q_2.t;

				Objects.requireNonNull(sqLiteEventStore);
				while (cursor.moveToNext()) {
					long id = cursor.getLong(0);
					boolean inline = cursor.getInt(7) != 0;

					f6.o_2.a_2 builder = f6.o_2.a();
					builder.f(cursor.getString(1));
					builder.e(cursor.getLong(2));
					builder.g(cursor.getLong(3));
					if (inline) {
						String string = cursor.getString(4);
						// A null encoding column falls back to the default encoding q_2.t.
						f6.n_2 payload = new f6.n_2(string == null ? q_2.t : new c6.b_2(string), cursor.getBlob(5));
						f6.j_2.b_2 inlineBuilder = (f6.j_2.b_2) builder;
						inlineBuilder.c = payload;
					} else {
						// payload stored in chunks in event_payloads
						Cursor query = sqLiteEventStore.r().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
						String string2 = cursor.getString(4);
						f6.n_2 payload2 = new f6.n_2(string2 == null ? q_2.t : new c6.b_2(string2), (byte[]) q_2.F(query, d6.b_2.s));
						f6.j_2.b_2 chunkedBuilder = (f6.j_2.b_2) builder;
						chunkedBuilder.c = payload2;
					}
					// Code is optional; a NULL column leaves it unset rather than 0.
					if (!cursor.isNull(6)) {
						int code = cursor.getInt(6);
						f6.j_2.b_2 codeBuilder = (f6.j_2.b_2) builder;
						codeBuilder.b = Integer.valueOf(code);
					}
					f6.o_2 event = builder.c();
					list.add(new n6.b_2(id, transportContext, event));
				}
				return null;
			}

			default: {
				q_2 sqLiteEventStore2 = (q_2) this.target;
				f6.o_2 eventInternal = (f6.o_2) this.data;
				f6.s_2 transportContext2 = (f6.s_2) this.owner;
				SQLiteDatabase db = (SQLiteDatabase) obj;

				c6.b_2 encoding2 = q_2.t;

				long simpleQueryForLong = sqLiteEventStore2.r().compileStatement("PRAGMA page_count").simpleQueryForLong();
				long simpleQueryForLong2 = sqLiteEventStore2.r().compileStatement("PRAGMA page_size").simpleQueryForLong();
				long maxSize = sqLiteEventStore2.r.e();

				// The database size is page_count times page_size; at or above the limit the event
				// is dropped, counted as CACHE_FULL, and -1 is returned.
				if ((simpleQueryForLong2 * simpleQueryForLong >= maxSize ? 1 : 0) != 0) {
					sqLiteEventStore2.b(1, j6.c_2.a_2.CACHE_FULL, eventInternal.h());
					return -1L;
				}

				// Reuses an existing transport context row, otherwise inserts one with
				// next_request_ms 0 and Base64 extras only when present.
				Long contextId = sqLiteEventStore2.t(db, transportContext2);
				long longValue;
				if (contextId != null) {
					longValue = contextId;
				} else {
					ContentValues contentValues = new ContentValues();
					contentValues.put("backend_name", transportContext2.b());
					contentValues.put("priority", Integer.valueOf(q6.a_2.a(transportContext2.d())));
					contentValues.put("next_request_ms", (Integer) 0);
					if (transportContext2.c() != null) {
						contentValues.put("extras", Base64.encodeToString(transportContext2.c(), 0));
					}
					longValue = db.insert("transport_contexts", null, contentValues);
				}

				int maxBlobSize = sqLiteEventStore2.r.d();

				byte[] bytes2 = eventInternal.e().b;
				// Payloads up to maxBlobSize stay inline; larger ones store an empty inline
				// payload and are split into chunks.
				boolean inline2 = bytes2.length <= maxBlobSize;
				ContentValues contentValues2 = new ContentValues();
				contentValues2.put("context_id", Long.valueOf(longValue));
				contentValues2.put("transport_name", eventInternal.h());
				contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.f()));
				contentValues2.put("uptime_ms", Long.valueOf(eventInternal.i()));
				contentValues2.put("payload_encoding", eventInternal.e().a.a);
				contentValues2.put("code", eventInternal.d());
				contentValues2.put("num_attempts", (Integer) 0);
				contentValues2.put("inline", Boolean.valueOf(inline2));
				contentValues2.put("payload", inline2 ? bytes2 : new byte[0]);

				long insert = db.insert("events", null, contentValues2);
				if (!inline2) {
					// Chunk count rounds up: 2500 bytes with a 1000-byte limit gives 3 chunks of
					// 1000, 1000 and 500, numbered from 1.
					int ceil = (int) Math.ceil((double) bytes2.length / maxBlobSize);

					for (int i2 = 1; i2 <= ceil; i2++) {
						byte[] copyOfRange = Arrays.copyOfRange(bytes2, (i2 - 1) * maxBlobSize, Math.min(i2 * maxBlobSize, bytes2.length));

						ContentValues contentValues3 = new ContentValues();
						contentValues3.put("event_id", Long.valueOf(insert));
						contentValues3.put("sequence_num", Integer.valueOf(i2));
						contentValues3.put("bytes", copyOfRange);

						db.insert("event_payloads", null, contentValues3);
					}

				}

				// Each metadata entry becomes its own row tied to the new event id.
				for (Map.Entry entry : Collections.unmodifiableMap(eventInternal.c()).entrySet()) {
					ContentValues contentValues4 = new ContentValues();
					contentValues4.put("event_id", Long.valueOf(insert));
					contentValues4.put("name", (String) entry.getKey());
					contentValues4.put("value", (String) entry.getValue());
					db.insert("event_metadata", null, contentValues4);
				}
				return insert;
			}
		}
	}
}

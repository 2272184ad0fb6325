/*
 * Shows at most the first three notices in the fragment's notice list and shows the empty-notice
 * layout only while the observed list is empty.
 */
package app.carer.home;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import java.util.List;

import app.notice.NoticeAdapter;

public final class TopThreeObserver<T> implements Observer<T> {

    @NonNull
    public final HomeFragment fragment;

    public TopThreeObserver(@NonNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        List items = (List) value;
        NoticeAdapter adapter = fragment.getNoticeAdapter();
        // take copes with short lists: five items give the first three, and two items give both.
        adapter.submitList(CollectionsKt.take(items, 3));

        LinearLayout noticeEmpty = fragment.getMBinding().notice.emptyLayout;

        noticeEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

/*
 * A ListAdapter that diffs NoticeItem lists with NoticeItem's DIFF_CALLBACK and inflates
 * item_home_notice rows. It binds title and registration date into the holder's two text views and
 * passes taps to the click function.
 */
package app.notice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * List of notices (title and date); a tap hands the notice to {@link #onItemClick}.
 */
public final class NoticeAdapter extends ListAdapter<NoticeItem, NoticeAdapter.NoticeViewHolder> {

    public final Function1<NoticeItem, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public NoticeAdapter(@NonNull Function1<? super NoticeItem, Unit> onItemClick) {
        super(NoticeItem.Companion.getDIFF_CALLBACK());
        // The cast only narrows the declared parameter type; the function is only ever invoked
        // with NoticeItem values.
        this.onItemClick = (Function1<NoticeItem, Unit>) onItemClick;
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        NoticeItem item = getItem(position);
        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now, not the one it held before.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(item));
        holder.titleView.setText(item.getTitle());
        holder.dateView.setText(item.getRegDate());
    }

    public static final class NoticeViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView dateView;

        /**
         * Views are looked up once here, so binding only sets text.
         */
        public NoticeViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.txt_title);
            dateView = view.findViewById(R.id.txt_date);
        }
    }
}

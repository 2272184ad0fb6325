/*
 * Shows usage history rows through ListAdapter, which diffs submitted lists with UseHistoryItem's
 * DIFF_CALLBACK. onCreateViewHolder inflates item_protector_history and builds an
 * ItemHistoryBinding only after finding every required child view; otherwise it fails with the
 * missing view's resource name. onBindViewHolder fills the name, date and time texts and sets the
 * kind button's label and icon from the care kind. Refunded items are marked through the selected
 * state and a visible refund view. Row clicks go through an ItemActionListener built from this
 * adapter and the bound item.
 */
package app.history.protector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryItem;
import com.google.android.material.button.MaterialButton;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.ItemHistoryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UseHistoryAdapter
    extends ListAdapter<UseHistoryItem, UseHistoryAdapter.ViewHolder> {

  /**
   * Item click callback stored from the constructor.
   */
  public final Function1<UseHistoryItem, Unit>
      onItemClick;

  @Override
  public final void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
    ViewHolder holder = viewHolder;
    // When getItem yields null the body is skipped and the holder keeps its previous content.
    UseHistoryItem item = getItem(i);
    if (item != null) {
      ItemHistoryBinding binding =
          holder.binding;
      // A new listener is built on each bind from this adapter, the current item and the value 10,
      // so a recycled row refers to the item it now shows.
      Object listener =
          new ItemActionListener(this, item,
              10);
      View root = binding.root;
      // Selected state follows isRefund on the root, the kind button and the three texts, so
      // resources keyed on selection can style refunded rows.
      root.setSelected(item.isRefund());
      root.setOnClickListener((View.OnClickListener) listener);
      View refundView = binding.refundView;
      refundView.setVisibility(
          item.isRefund() ? View.VISIBLE : View.GONE);
      MaterialButton materialButton = binding.kindButton;
      materialButton.setSelected(item.isRefund());
      // Only PART_TIME and FIXED_TERM set a label and icon; any other kind keeps whatever text and
      // icon the button already had.
      switch (item.getCareKind()) {
        case PART_TIME:
          materialButton.setText(R.string.part_time);
          materialButton.setIconResource(R.drawable.ic_part_time);
          break;
        case FIXED_TERM:
          materialButton.setText(R.string.fixed_term_1);
          materialButton.setIconResource(R.drawable.ic_fixed_term);
          break;
        default:
          break;
      }
      TextView textView = binding.nameText;
      textView.setSelected(item.isRefund());
      textView.setText(item.getName());
      textView = binding.dateText;
      textView.setSelected(item.isRefund());
      textView.setText(item.getDate());
      textView = binding.timeText;
      textView.setSelected(item.isRefund());
      textView.setText(item.getTime());
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(
      ViewGroup viewGroup, int i) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = ViewInflater.inflateView(viewGroup, "parent", "from(context)",
        R.layout.item_protector_history, viewGroup, false);
    // ID of the view being looked up, reported if it is missing
    int missingId = R.id.btn_arrow;
    // Each lookup first moves missingId to the view about to be checked, so the first null reports
    // that view. btn_arrow, ic_date, ic_name and ic_time are only checked for presence and are not
    // kept in the binding.
    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_arrow) != null) {
      missingId = R.id.ic_date;
      if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_date) != null) {
        missingId = R.id.ic_name;
        if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_name) != null) {
          missingId = R.id.ic_time;
          if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_time) != null) {
            missingId = R.id.txt_date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
            if (dateText != null) {
              missingId = R.id.txt_kind;
              MaterialButton kindButton =
                  (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_kind);
              if (kindButton != null) {
                missingId = R.id.txt_name;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                if (nameText != null) {
                  missingId = R.id.txt_refund;
                  MaterialButton refundButton =
                      (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_refund);
                  if (refundButton != null) {
                    missingId = R.id.txt_time;
                    TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time);
                    if (timeText != null) {
                      // The root is cast to ConstraintLayout, so the layout's root must be that
                      // type or the cast fails.
                      ItemHistoryBinding binding =
                          new ItemHistoryBinding(
                              (ConstraintLayout) view, dateText, kindButton,
                              nameText,
                              refundButton, timeText);
                      return new ViewHolder(binding);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; if txt_name is absent, for example, the message
    // ends with that view's full resource name.
    String resourceName = view.getResources().
        getResourceName(missingId);
    throw new NullPointerException(
        "Missing required view with ID: ".concat(
            resourceName));
  }

  /**
   * The holder keeps the binding, so bind calls reach child views without new lookups.
   */
  public final class ViewHolder
      extends RecyclerView.ViewHolder {
    public final ItemHistoryBinding binding;

    public ViewHolder(
        ItemHistoryBinding binding) {
      super(binding.root);
      this.binding = binding;
    }
  }

  public UseHistoryAdapter(
      Function1<? super UseHistoryItem, Unit> onItemClick) {
    // DIFF_CALLBACK lets submitList work out which items changed rather than rebinding the whole
    // list.
    super(UseHistoryItem.Companion.
        getDIFF_CALLBACK());
    // The cast narrows the wildcard parameter type to the field's type.
    this.onItemClick = (Function1<UseHistoryItem, Unit>) onItemClick;
  }
}

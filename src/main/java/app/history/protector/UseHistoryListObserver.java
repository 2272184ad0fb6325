/*
 * Applies each new history list to the fragment. It hands the list to the adapter, shows the empty
 * view when the list has no items, and shows the list background only while the empty view is
 * hidden.
 */
package app.history.protector;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import com.zalrinex.garnevan.ui.my.history.protector.UseHistoryFragment;

import java.util.List;

import databinding.FragmentProtectorHistoryBinding;

public final class UseHistoryListObserver<T>
    implements Observer<T> {

  public final UseHistoryFragment fragment;

  @Override
  public final void
      onChanged(Object value) {
    // submitList passes the list to ListAdapter, which compares it with the previous one using the
    // diff callback.
    List list = (List) value;
    ((UseHistoryAdapter) fragment.adapter.
        getValue()).submitList(list);
    UseHistoryFragment x = fragment;
    ViewBinding binding = x.getMBinding();
    // The fragment's binding must exist when an update arrives; if it is null, checkNotNull
    // throws.
    Intrinsics.checkNotNull(binding);
    View view = ((FragmentProtectorHistoryBinding) binding).emptyView;
    view.setVisibility(list.isEmpty() ?
        View.VISIBLE : View.GONE);
    ViewBinding binding2 = x.getMBinding();
    Intrinsics.checkNotNull(binding2);
    View listBg = ((FragmentProtectorHistoryBinding) binding2).listBg;
    // Derived from the empty view's visibility, so exactly one of the two is visible: an empty
    // list shows emptyView and hides listBg.
    listBg.setVisibility(
        view.getVisibility() == View.VISIBLE ?
            View.GONE : View.VISIBLE);
  }

  public UseHistoryListObserver(
      UseHistoryFragment fragment) {
    this.fragment = fragment;
  }
}

/*
 * Keeps InfoDialog's page counter and the photo zoom in step with a ViewPager2. Each selected page
 * rewrites txtPage with a one-based position over the photo count. Each time scrolling settles,
 * the listener sends the reset payload for the pages on either side of the current one, so they
 * show unzoomed when swiped back to. photoAdapter must be initialized before the pager scrolls, or
 * the callback throws an uninitialized-property exception.
 */
package app.ui.viewer;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PhotoBinding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Updates the page text and issues a scale reset payload to the neighbouring pages when scrolling settles.
 */
public final class PhotoPageListener extends ViewPager2.OnPageChangeCallback {
    public final InfoDialog fragment;
    public final PhotoBinding2 pageBinding;
    public final ViewPager2 pager;

    public PhotoPageListener(InfoDialog infoDialogFragment, PhotoBinding2 photoPageBinding, ViewPager2 viewPager2) {
        this.fragment = infoDialogFragment;
        this.pageBinding = photoPageBinding;
        this.pager = viewPager2;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 0 is ViewPager2's idle state, so the resets happen once per finished swipe, not on
        // every scroll frame.
        if (i == 0) {
            InfoDialog infoDialog = this.fragment;
            RecyclerView.Adapter adapter = infoDialog.photoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                throw null;
            }
            // On the first page this index is -1, and on the last page the matching +1 index is
            // past the end. Any exception from notifyItemChanged is swallowed, so such a missing
            // neighbour does not stop the other reset.
            int currentItem = this.pager.getCurrentItem() - 1;
            Objects.requireNonNull(infoDialog);
            try {
                adapter.notifyItemChanged(currentItem, "PAYLOAD_PHOTO_RESET");
            } catch (Exception ignored) {
            }
            InfoDialog infoDialog2 = this.fragment;
            RecyclerView.Adapter adapter2 = infoDialog2.photoAdapter;
            if (adapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                throw null;
            }
            int currentItem2 = this.pager.getCurrentItem() + 1;
            Objects.requireNonNull(infoDialog2);
            try {
                adapter2.notifyItemChanged(currentItem2, "PAYLOAD_PHOTO_RESET");
            } catch (Exception ignored2) {
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        InfoDialog infoDialog = this.fragment;
        TextView textView = this.pageBinding.txtPage;
        Intrinsics.checkNotNullExpressionValue(textView, "txtPage");
        // For example, selecting index 2 of 5 photos passes 3 and 5 to updateCounter.
        infoDialog.updateCounter(textView, i + 1, this.fragment.getPhotoUrls().size());
    }
}

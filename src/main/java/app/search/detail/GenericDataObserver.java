/*
 * Fills the facility header of the search detail screen from one GenericData value. It sets the
 * image, name and type, and attaches click listeners for the homepage and phone buttons. It shows
 * current, waiting and available counts only when the total is above zero. It shows the address
 * section only when the address is non-empty. Inside that section, a map bitmap is drawn through
 * Glide and made clickable, and mapLayout is hidden when there is no bitmap.
 */
package app.search.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.search.detail.GenericData;
import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;
import com.google.android.material.button.MaterialButton;

import app.binding.FragmentSearchDetailBinding;
import app.script.ViewUtils;

public final class GenericDataObserver<T> implements Observer<T> {

    public final SearchDetailFragment fragment;

    @Override
    public final void onChanged(final T t) {
        final GenericData genericData = (GenericData) t;
        final FragmentSearchDetailBinding binding = SearchDetailFragment.requireBinding(fragment);
        final ImageView facilityImgView = binding.facilityImage;
        ViewUtils.loadImageUrl(facilityImgView, genericData.getImgPath());
        binding.nameText.setText((CharSequence)genericData.getName());
        binding.typeText.setText((CharSequence)genericData.getType());
        final MaterialButton homepage = binding.homepageButton;
        // The listeners capture this GenericData, so each new value replaces them with ones that
        // refer to fresh data.
        homepage.setOnClickListener((View.OnClickListener)new HomePageClickListener(genericData, homepage, fragment));
        binding.phoneButton.setOnClickListener((View.OnClickListener)new PhoneClickListener(genericData, fragment));
        final ImageView ivImg = binding.facilityImage;
        ViewUtils.loadImageUrl(ivImg, genericData.getImgPath());
        final View countLayout = binding.countLayout;
        // A total of zero or less hides the count section and leaves its texts unchanged.
        countLayout.setVisibility((genericData.getTotPer() > 0) ? 0 : 8);
        if (countLayout.getVisibility() == 0) {
            binding.maleNowText.setText((CharSequence)("현원 " + genericData.getMaNowPer() + "명"));
            binding.femaleNowText.setText((CharSequence)("현원 " + genericData.getFmNowPer() + "명"));
            // The total current figure is the sum of the male and female figures. For 3 and 4 it
            // shows 7.
            binding.totalNowText.setText((CharSequence)("현원 " + (genericData.getMaNowPer() + genericData.getFmNowPer()) + "명"));
            binding.maleWaitText.setText((CharSequence)("대기 " + genericData.getMaRsvPer() + "명"));
            binding.femaleWaitText.setText((CharSequence)("대기 " + genericData.getFmRsvPer() + "명"));
            // Unlike the total current figure, this shows getTotPer directly, not a sum of the
            // waiting counts.
            binding.totalAvailableText.setText((CharSequence)("가능 " + genericData.getTotPer() + "명"));
        }
        final View addrLayout = binding.addressLayout;
        // getAddress must not be null, since its length is read directly. An empty string hides
        // the section.
        addrLayout.setVisibility((genericData.getAddress().length() == 0) ? 8 : 0);
        // Returning here leaves addressText, the map image and mapLayout as they were.
        if (addrLayout.getVisibility() != 0) {
            return;
        }
        binding.addressText.setText((CharSequence)genericData.getAddress());
        final ImageView map = binding.mapImage;
        if (genericData.getBitmap() != null) {
            // The bitmap is already in memory, so Glide is told not to write it to the disk cache.
            com.bumptech.glide.Glide.with(map).asBitmap().load(genericData.getBitmap()).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).into(map);
            // The map opens only when a bitmap was present.
            map.setOnClickListener((View.OnClickListener)new MapClickListener(genericData, fragment));
            return;
        }
        final View mapView = binding.mapLayout;
        // Without a bitmap only the map area is hidden, and the address text stays visible.
        mapView.setVisibility(8);
    }

    public GenericDataObserver(final SearchDetailFragment fragment) {
        this.fragment = fragment;
    }
}

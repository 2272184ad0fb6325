// Stand-in for the Naver Map SDK's com.naver.maps.map.MapFragment (not served here): a fragment
// that shows an empty view and hands its NaverMap to getMapAsync's callback, later on the main
// thread, as the SDK does.
package com.naver.maps.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class MapFragment extends Fragment {
    private final NaverMap map = new NaverMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}

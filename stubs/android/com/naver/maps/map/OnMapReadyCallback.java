// Stand-in for the Naver Map SDK's com.naver.maps.map.OnMapReadyCallback (not served here).
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}

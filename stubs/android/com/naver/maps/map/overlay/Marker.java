// Stand-in for the Naver Map SDK's com.naver.maps.map.overlay.Marker (not served here): a marker's
// position, icon and the map it is on; nothing is drawn.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public final class Marker {
    private LatLng position;
    private OverlayImage icon;
    private NaverMap map;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /**
     * Null until set here; the SDK's marker starts with Marker.DEFAULT_ICON.
     */
    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        this.map = map;
    }
}

// Stand-in for the Naver Map SDK's com.naver.maps.map.UiSettings (not served here): the map's
// control switches.
package com.naver.maps.map;

public final class UiSettings {
    private boolean zoomControlEnabled = true;

    public boolean isZoomControlEnabled() {
        return zoomControlEnabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }
}

// Stand-in for the Naver Map SDK's com.naver.maps.map.NaverMap (not served here): holds the map's
// settings and camera; nothing is drawn.
package com.naver.maps.map;

public final class NaverMap {
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Null until set here, unlike the SDK's map, which always reports a camera position.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}

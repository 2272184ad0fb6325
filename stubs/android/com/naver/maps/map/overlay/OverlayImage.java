// Stand-in for the Naver Map SDK's com.naver.maps.map.overlay.OverlayImage (not served here): an
// overlay's image, named by its drawable resource.
package com.naver.maps.map.overlay;

public final class OverlayImage {
    public final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId);
    }
}

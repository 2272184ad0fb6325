/*
 * Holds timestamped deltas for a gesture; isRecent treats an empty buffer as recent and otherwise
 * requires the newest timestamp to be at most 300 ms before the given time.
 */
package gesture;

import android.graphics.PointF;

import com.naver.maps.map.u_2;

import java.util.ArrayList;

/**
 * Timestamped sample buffer.
 */
public final class TouchHistory {
    private static final int ACCUMULATE_WINDOW_MS = 300;

    public final u_2 map;
    public PointF lastPoint;
    public int sampleCount;
    public ArrayList timestamps = new ArrayList();
    public ArrayList deltas = new ArrayList();

    public TouchHistory(u_2 map) {
        this.map = map;
    }

    public final boolean isRecent(long time) {
        return timestamps.size() <= 0 ||
            time - ((Long) timestamps.get(timestamps.size() - 1)).longValue() <= ACCUMULATE_WINDOW_MS;
    }
}

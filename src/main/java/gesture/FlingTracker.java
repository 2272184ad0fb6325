/*
 * Collects timestamped move deltas in three index-aligned lists and turns the latest burst into
 * one fling. addSample starts a new burst when more than 300 ms have passed since the last sample.
 * computeFling uses up to the last five samples and rejects sparse or slow input. On success it
 * writes speedY (from x deltas) or speedX (from y deltas) plus durationMs, which callers read only
 * after it returns true.
 */
package gesture;

import com.naver.maps.map.u_2;

import java.util.ArrayList;

/**
 * Tracks move samples and derives a one-shot fling velocity and duration.
 */
public final class FlingTracker {
    private static final int SAMPLE_LIMIT = 5;
    private static final int ACCUMULATE_WINDOW_MS = 300;

    public final u_2 map;
    public ArrayList timestamps;
    public ArrayList xDeltas;
    public ArrayList yDeltas;
    public float speedX;
    public float speedY;
    public int durationMs;

    public FlingTracker(u_2 map) {
        this.map = map;
        timestamps = new ArrayList();
        xDeltas = new ArrayList();
        yDeltas = new ArrayList();
    }

    public final void addSample(long time, float deltaX, float deltaY) {
        if (!isRecent(time)) {
            clear();
        }

        timestamps.add(Long.valueOf(time));
        xDeltas.add(Float.valueOf(deltaX));
        yDeltas.add(Float.valueOf(deltaY));
    }

    public final boolean computeFling(long now) {
        // Speeds are zeroed on every call, but durationMs keeps its old value when false is
        // returned.
        speedX = 0.0F;
        speedY = 0.0F;
        int sampleCount = timestamps.size();
        if (sampleCount < 2) {
            return false;
        } else if (!isRecent(now)) {
            clear();
            return false;
        }

        // With 7 samples, startIdx is 2; timestamps 0, 16, 32, 48, 64 on samples 2..6 give 64/5 =
        // 12 ms.
        int startIdx = Math.max(sampleCount - SAMPLE_LIMIT, 0);
        long elapsed = ((Long) timestamps.get(sampleCount - 1))
                           .longValue() -
            ((Long)timestamps.get(startIdx)).longValue();
        long avgIntervalMs = elapsed / (sampleCount - startIdx);
        if (avgIntervalMs > 50L) {
            return false;
        }

        // Here 12/200 = 0.06, so decay is about 8.33; the 0.01 floor caps decay at 50 when the
        // timestamps are equal.
        float decay = 0.5F / Math.max((float)avgIntervalMs / 200.0F, 0.01F);
        float sumX = 0.0F;

        int i;
        for (i = sampleCount - 1; i >= startIdx; --i) {
            sumX += ((Float)xDeltas.get(i)).floatValue();
        }

        float rawVx = sumX * decay;
        // Averages over the same samples that sumX covers.
        float avgVx = sumX / (float)(sampleCount - startIdx);
        int maxZoomIter;
        float totalDist;
        float norm;
        // For example, x deltas summing to 10 over 5 samples average 2, so the y branch runs
        // instead.
        if (Math.abs(avgVx) > 5.0F && Math.abs(rawVx) > 1.0F) {
            maxZoomIter = (int)(800.0F * map.k) + 1;
            // The scaled sum is clamped to ±100 here and to ±7 in the y branch, keeping its sign;
            // durationMs grows with that magnitude, and the y branch caps it at 700 ms.
            totalDist = Math.min(100.0F, Math.abs(rawVx)) *
                (float)(rawVx > 0.0F ? 1 : -1);
            norm = 0.5F * (float)maxZoomIter;
            avgVx = Math.abs(totalDist) / norm;
            speedY = totalDist * avgVx / 2.0F;
            durationMs = (int)(1000.0F * avgVx);
            return true;
        } else {
            sumX = 0.0F;

            for (i = sampleCount - 1; i >= startIdx; --i) {
                sumX += ((Float)yDeltas.get(i)).floatValue();
            }

            float rawVy = sumX * decay;
            if (!(Math.abs(rawVy) >= 1.0F)) {
                return false;
            } else {
                maxZoomIter = (int)(150.0F * map.j) + 1;
                totalDist = Math.min(7.0F, Math.abs(rawVy)) * (float)(rawVy > 0.0F ? 1 : -1);
                norm = 0.5F * (float)maxZoomIter;
                avgVx = Math.abs(totalDist) / norm;
                speedX = totalDist * avgVx / 2.0F;
                durationMs = Math.min(700, (int)(1000.0F * avgVx));
                return true;
            }
        }
    }

    public final boolean isRecent(long time) {
        return timestamps.size() <= 0 ||
            time - ((Long) timestamps.get(timestamps.size() - 1)).longValue() <= ACCUMULATE_WINDOW_MS;
    }

    public final void clear() {
        timestamps.clear();
        xDeltas.clear();
        yDeltas.clear();
    }
}

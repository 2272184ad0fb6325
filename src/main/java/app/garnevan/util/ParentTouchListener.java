/*
 * Stops ancestors from intercepting a touch gesture until the finger lifts; the shared instance
 * holds no state.
 */
package app.garnevan.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * 터치가 끝날 때까지 부모 뷰가 터치 이벤트를 가로채지 못하게 하는 리스너
 */
public final class ParentTouchListener implements View.OnTouchListener {
    public static final ParentTouchListener instance = new ParentTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View v = view;
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 255 (ACTION_MASK) gives 1 for ACTION_UP, and only that releases the lock.
        // Returning false lets the view still handle the event itself.
        if ((motionEvent.getAction() & 255) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}

/*
 * Completion listener for a Play services task on MyCarerFragment: it logs whether the task
 * succeeded and then relaunches the fragment's activity either way.
 */
package app.talveza;

import com.zalrinex.garnevan.ui.my.MyCarerFragment;

import logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CarerGoogleSignInListener<TResult> implements OnCompleteListener {

    public final MyCarerFragment fragment;

    public CarerGoogleSignInListener(MyCarerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task it) {
        Logger.debug("구글 로그인 연결 끊기: " + it.isSuccessful());
        MyCarerFragment.relaunchActivity(fragment);
    }

}

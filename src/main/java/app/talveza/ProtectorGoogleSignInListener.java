/*
 * Completion listener for a Play services task on TalveZaFragment: it logs whether the task
 * succeeded and then restarts the fragment's activity either way.
 */
package app.talveza;

import com.zalrinex.garnevan.ui.my.TalveZaFragment;

import logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ProtectorGoogleSignInListener<TResult> implements OnCompleteListener {

    public final TalveZaFragment fragment;

    public ProtectorGoogleSignInListener(TalveZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task it) {
        Logger.debug("구글 로그인 연결 끊기: " + it.isSuccessful());
        TalveZaFragment.restartActivity(fragment);
    }

}

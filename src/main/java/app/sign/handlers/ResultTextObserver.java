/*
 * Copies each emitted string into the timer text of the find screen's phone-auth form.
 */
package app.sign.handlers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.sign.idfind.FindFragment;

import databinding.FragmentIdFindFindBinding;

public final class ResultTextObserver implements Observer {
    public final FindFragment fragment;

    public ResultTextObserver(FindFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // value must be a String; a null value reaches setText, which TextView shows as empty
        // text.
        String text = (String) value;

        ((FragmentIdFindFindBinding) fragment.getMBinding()).formPhoneAuth.timerText.setText(text);
    }
}

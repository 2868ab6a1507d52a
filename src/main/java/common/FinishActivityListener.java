/*
 * Click listener that keeps the launch screen it was made with and, on a press, hands that screen
 * to LaunchScreenActivity.finishScreen.
 */
package common;

import android.content.DialogInterface;

import com.meltatra.atta.Ui.LaunchScreen.LaunchScreenActivity;

/** Finishes the launch screen when its dialog's button is pressed. */
public final class FinishActivityListener implements DialogInterface.OnClickListener {
    private final LaunchScreenActivity activity;

    public FinishActivityListener(LaunchScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which are ignored, so any button carrying this listener finishes the
        // screen.
        LaunchScreenActivity.finishScreen(activity);
    }
}

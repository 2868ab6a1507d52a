/*
 * Makes an AlertDialog from a DialogController.DialogParams that the caller fills in, setting
 * title, message and an optional positive button, in the theme given to the builder.
 */
package common;

import android.app.AlertDialog;
import android.content.Context;

/** The app's alert dialog, built from its builder's params in the given theme. */
public class AppAlertDialog extends AlertDialog {
    protected AppAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Callers write the public params directly, then call create; the theme is fixed when the
     * builder is made.
     */
    public static class Builder {
        public final DialogController.DialogParams params;
        private final int theme;

        public Builder(Context context, int theme) {
            this.params = new DialogController.DialogParams(context);
            this.theme = theme;
        }

        public AppAlertDialog create() {
            AppAlertDialog dialog = new AppAlertDialog(params.context, theme);
            dialog.setTitle(params.title);
            dialog.setMessage(params.message);
            // With no button text, no positive button is added and any listener set alone is
            // dropped.
            if (params.positiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
            }
            return dialog;
        }
    }
}

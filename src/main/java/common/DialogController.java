/*
 * Holds what a dialog builder gathers before it makes a dialog: the context, fixed at
 * construction, plus title, message, positive button text and its listener, each null until
 * assigned.
 */
package common;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogController {
    /** What a dialog shows, gathered by its builder. */
    public static final class DialogParams {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;

        public DialogParams(Context context) {
            this.context = context;
        }
    }
}

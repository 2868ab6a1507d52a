/*
 * Runs TimerActivity on Robolectric's main looper and advances its clock. After one second the
 * text must read 09:59 and the progress must rise by one, out of 600. After ten more minutes the
 * text must read 00:00 and the screen must be finishing.
 */
package com.meltatra.atta.Ui.Timer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltatra.atta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {
    @Test
    public void countsDownTenMinutesThenCloses() {
        TimerActivity activity = Robolectric.buildActivity(TimerActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.txt_Time);
        ProgressBar progress = activity.findViewById(R.id.pb_Time);
        assertEquals("10:00", time.getText().toString());
        // The starting progress is read, not assumed, so only the one-step change is checked.
        int start = progress.getProgress();

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("09:59", time.getText().toString());
        assertEquals(start + 1, progress.getProgress());
        assertEquals(600, progress.getMax());
        assertFalse(activity.isFinishing());

        // Ten more minutes goes past the 599 seconds left, so the timeout must have closed the
        // screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("00:00", time.getText().toString());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric shadow that replaces LaunchScreenActivity.attachBaseContext in tests that list it in
 * @Config. The replacement calls ContextThemeWrapper's attachBaseContext through a reflector, so
 * the base context is attached and nothing else in the activity's own method runs.
 */
package com.meltatra.atta.Ui.LaunchScreen;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Lets tests begin behind the integrity check: attachBaseContext keeps only its first line. */
@Implements(LaunchScreenActivity.class)
public class ShadowLaunchScreenActivity extends ShadowActivity {
    @RealObject
    private LaunchScreenActivity launchScreen;

    @Implementation
    public void attachBaseContext(Context context) {
        // @Direct reaches the framework method itself rather than going back through the shadowed
        // one.
        reflector(SuperReflector.class, launchScreen).attachBaseContext(context);
    }

    @ForType(ContextThemeWrapper.class)
    interface SuperReflector {
        @Direct
        void attachBaseContext(Context context);
    }
}

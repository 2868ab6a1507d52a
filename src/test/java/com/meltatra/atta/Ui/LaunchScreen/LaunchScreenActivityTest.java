/*
 * Drives LaunchScreenActivity under Robolectric against a local HTTP server, aiming ApiClient at
 * it through the api.base.url system property before each launch. Most tests install
 * ShadowLaunchScreenActivity so attachBaseContext only calls the framework's own; the last test
 * runs without it to see where a real launch stops. Responses arrive on OkHttp threads, so
 * waitUntil polls while running the main looper to deliver the callbacks. stopBackend clears the
 * server and the property after each test, so neither leaks into the next.
 */
package com.meltatra.atta.Ui.LaunchScreen;

import static android.os.Looper.getMainLooper;
import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import com.meltatra.atta.Data.local.HawkPreferences;
import com.meltatra.atta.Ui.Main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenActivityTest {
    /**
     * Set only by tests that start StubBackend; the others use a closed or silent port.
     */
    private HttpServer backend;

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop(0);
        }
        // ApiClient prefers this property whenever it is built, so leaving it set would aim later
        // tests at a stopped server.
        System.clearProperty("api.base.url");
    }

    private static ActivityController<LaunchScreenActivity> launch(int port, String path) {
        // Set before setup, so whatever builds ApiClient during the launch sees this address.
        System.setProperty("api.base.url", "http://127.0.0.1:" + port + path);
        return Robolectric.buildActivity(LaunchScreenActivity.class).setup();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds, each followed by running what the main
        // looper has queued.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // Fails the test if the condition still doesn't hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    private static int closedPort() throws Exception {
        // Binding port 0 takes a free port; closing the socket leaves nothing listening there, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        // ShadowAlertDialog keeps the most recently shown dialog.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    @Config(shadows = ShadowLaunchScreenActivity.class)
    public void storesTheSessionThenOpensTheMainScreen() throws Exception {
        backend = StubBackend.start(0);
        ActivityController<LaunchScreenActivity> controller = launch(backend.getAddress().getPort(), "/");
        LaunchScreenActivity activity = controller.get();
        // The locale is expected to be th, the stored-language default that HawkPreferencesTest
        // checks.
        assertEquals("th", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());

        HawkPreferences preferences = HawkPreferences.Companion.getInstance();
        // A non-empty session shows the success callback has run and stored the id.
        waitUntil(() -> !preferences.getSession().isEmpty());
        assertFalse(activity.isFinishing());
        String request = StubBackend.requests.get(StubBackend.requests.size() - 1);
        // The stub's log line starts with method, path and User-Agent; the launch is expected to
        // send the Padding user agent.
        assertTrue(request, request.startsWith("POST /session User-Agent: Padding -> "));
        // The stored session must equal the content the stub answered with, a fresh UUID.
        assertTrue(request, request.contains("\"content\":\"" + preferences.getSession() + "\""));

        // Waits for a thread named SplashDelay before pausing, so the pause lands while that delay
        // runs.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("SplashDelay")));
        controller.pause();
        // 3500 ms pass while paused; the screen must neither finish nor start the next screen
        // during the pause.
        Thread.sleep(3500);
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Once resumed, the screen must finish itself and start MainActivity.
        controller.resume();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(shadows = ShadowLaunchScreenActivity.class)
    public void unreachableBackendShowsAnErrorWhoseOkFinishes() throws Exception {
        // Nothing listens on this port, so the request fails and onFailure shows the error.
        LaunchScreenActivity activity = launch(closedPort(), "/").get();
        AlertDialog dialog = awaitDialog();
        assertEquals("atta", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).getMessage().toString().isEmpty());
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText().toString());
        // The dialog alone doesn't finish the screen; only its OK button does.
        assertFalse(activity.isFinishing());

        ok.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A failed request must store no session.
        assertEquals("", HawkPreferences.Companion.getInstance().getSession());
    }

    @Test
    @Config(shadows = ShadowLaunchScreenActivity.class)
    public void errorAnswerShowsItsMainMessage() throws Exception {
        backend = StubBackend.start(0);
        // With the /missing/ base the request goes to /missing/session, which the stub answers
        // with 404 and a Not found header; the presenter shows that header.
        launch(backend.getAddress().getPort(), "/missing/");
        assertEquals("Not found", shadowOf(awaitDialog()).getMessage().toString());
    }

    @Test
    @Config(shadows = ShadowLaunchScreenActivity.class)
    public void focusTogglesSecureFlagAndPauseCancelsTheRequest() throws Exception {
        // Accepts the connection but never answers, so the request stays pending.
        try (ServerSocket silent = new ServerSocket(0)) {
            silent.setSoTimeout(5000);
            ActivityController<LaunchScreenActivity> controller = launch(silent.getLocalPort(), "/");
            Activity activity = controller.get();
            // Losing focus must set FLAG_SECURE, and regaining it must clear the flag.
            controller.windowFocusChanged(false);
            assertEquals(FLAG_SECURE, activity.getWindow().getAttributes().flags & FLAG_SECURE);
            controller.windowFocusChanged(true);
            assertEquals(0, activity.getWindow().getAttributes().flags & FLAG_SECURE);

            try (Socket connection = silent.accept()) {
                connection.setSoTimeout(5000);
                // Pausing must cancel the call; reading to end of stream shows that the client
                // closed the connection.
                controller.pause();
                InputStream request = connection.getInputStream();
                while (request.read() != -1) {
                    // the request is read up to the end that the cancel makes
                }
            }
            // The cancel reaches onFailure, but the presenter skips canceled calls, so no dialog
            // may appear.
            Thread.sleep(200);
            shadowOf(getMainLooper()).idle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    /** Starts the app as Android does; the launch stops at the integrity check, whose data are left out. */
    @Test
    public void launcherStopsAtTheIntegrityCheck() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity that the manifest marks as MAIN/LAUNCHER.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launching " + launch.getComponent().flattenToShortString() + " (MAIN/LAUNCHER)");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(LaunchScreenActivity.class, launcher);

        RuntimeException refused = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(launcher, launch).setup());
        Throwable cause = refused;
        // Walks to the innermost cause, where the throw began.
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        System.out.println("the launch stopped at the integrity check: " + cause + " at " + cause.getStackTrace()[0]);
        // The deepest frame must be LaunchScreenActivity.attachBaseContext.
        assertEquals("attachBaseContext", cause.getStackTrace()[0].getMethodName());
        assertEquals(LaunchScreenActivity.class.getName(), cause.getStackTrace()[0].getClassName());
    }
}

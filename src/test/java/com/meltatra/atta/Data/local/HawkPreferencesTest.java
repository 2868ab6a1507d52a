/*
 * Exercises HawkPreferences under Robolectric: the defaults when nothing is stored, values read
 * back through a second getInstance lookup, and which keys each clear method removes while leaving
 * the others.
 */
package com.meltatra.atta.Data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meltatra.atta.Data.model.WelcomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HawkPreferencesTest {
    /**
     * JUnit makes a new instance for each test method, so each test fetches the instance afresh.
     */
    private final HawkPreferences preferences = HawkPreferences.Companion.getInstance();

    @Test
    public void defaultsWhenNothingIsStored() {
        // With nothing stored, the language falls back to th, the tutorial flag to true, the step
        // to 0 and the session to empty.
        assertEquals("th", preferences.getLanguage());
        assertTrue(preferences.isTutorialFirstTime());
        assertEquals(0, preferences.getStep());
        assertEquals("", preferences.getSession());
        // A delta of 0.0 demands exactly 0.0.
        assertEquals(0.0, preferences.getAcceptTermAndConditionVersion(), 0.0);
        // The welcome model still comes back when none is stored, with an empty session id.
        assertEquals("", preferences.getWelcomeModel().getSessionId());
    }

    @Test
    public void storedValuesSurviveANewLookup() {
        WelcomeModel welcome = new WelcomeModel();
        welcome.setSessionId("welcome-1");
        // The nested content is changed through getContent, and the test expects that change to be
        // stored along with the welcome model.
        welcome.getContent().setMinimumAppVersion("2.4");
        preferences.setWelcomeModel(welcome);
        preferences.setAcceptTermAndConditionVersion(1.5);
        preferences.setSession("session-1");
        preferences.setStep(3);
        preferences.setTutorialFirstTime(false);

        // A new lookup must see what the setters wrote, not just the object that wrote it.
        HawkPreferences again = HawkPreferences.Companion.getInstance();
        assertEquals("welcome-1", again.getWelcomeModel().getSessionId());
        assertEquals("2.4", again.getWelcomeModel().getContent().getMinimumAppVersion());
        assertEquals(1.5, again.getAcceptTermAndConditionVersion(), 0.0);
        assertEquals("session-1", again.getSession());
        assertEquals(3, again.getStep());
        assertEquals(false, again.isTutorialFirstTime());
    }

    @Test
    public void clearsRemoveWhatTheyNameAndLeaveTheRest() {
        WelcomeModel welcome = new WelcomeModel();
        welcome.setSessionId("welcome-1");
        preferences.setWelcomeModel(welcome);
        preferences.setSession("session-1");
        preferences.setLanguage("en");

        // clearSession must empty only the session; the welcome model stays.
        preferences.clearSession();
        assertEquals("", preferences.getSession());
        assertEquals("welcome-1", preferences.getWelcomeModel().getSessionId());

        preferences.setSession("session-2");
        // clearUserData must drop the welcome model but keep the session set just before it and
        // the language.
        preferences.clearUserData();
        assertEquals("", preferences.getWelcomeModel().getSessionId());
        assertEquals("session-2", preferences.getSession());
        assertEquals("en", preferences.getLanguage());
    }
}

/*
 * Runs the app's splash screen. setUp builds an HTTP client with a User-Agent header and an
 * ApiClient, then starts the presenter, which reports back through goToNextScreen or showError.
 * goToNextScreen schedules a three-second timer that opens the main screen and finishes this
 * activity; onPause stops the presenter and cancels the timer, and onResume schedules a new one if
 * a timer had been created. Before any of this, attachBaseContext runs two reflective checks. Each
 * reads a cached result array from a static field, rebuilds it when a stored counter is -1 or has
 * fallen behind, and ends in an exception when the array's first two int entries differ. Static
 * byte tables and keys feed three private decoders that build the reflected class, field and
 * method names.
 */
package com.meltatra.atta.Ui.LaunchScreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.meltatra.atta.Data.local.HawkPreferences;
import com.meltatra.atta.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import common.ApiClient;
import common.AppAlertDialog;
import common.BaseActivity;
import common.BaseContract;
import common.ClassResolver;
import common.DecodeState;
import common.DialogController;
import common.FinishActivityListener;
import common.HttpClient;
import common.LaunchScreenContract;
import common.LaunchScreenPresenter;
import common.Navigator;
import common.PresenterNotAttachedException;

/**
 * Implements LaunchScreenContract.Screen so the presenter can drive navigation and error display
 * through goToNextScreen and showError.
 */
public final class LaunchScreenActivity extends BaseActivity implements LaunchScreenContract.Screen {
    /**
     * Source table for decodeByteString; entries 11 and 19 are also read directly to derive
     * decoder lengths, seeds and offsets in attachBaseContext.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Masked with 0x15, 0xbf and 0xb5 in attachBaseContext to produce the seed and offset bytes
     * passed to decodeByteString.
     */
    public static final int xorKey;
    /**
     * Source table for decodeShortKeyString; entries 5 and 8 supply its seed, offset and
     * half-length arguments in attachBaseContext.
     */
    private static byte[] keyBytes;
    public static final int SEED;
    /**
     * Combined by XOR with a long constant inside decodeCharString, and the low 32 bits of that
     * result are subtracted from every decoded char.
     */
    private static int xorMask;

    private Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Stays null until goToNextScreen first runs; onResume treats a non-null value as proof that
     * navigation was already requested.
     */
    private Timer splashTimer;

    static {
        // All four keys are assigned once here at class load, before attachBaseContext can read
        // them.
        xorKey = 111;
        keyBytes = new byte[]{};
        SEED = 185;
        xorMask = 1841874401;
    }

    /**
     * The presenter field must be non-null by the time this runs, or PresenterNotAttachedException
     * is thrown before the presenter starts.
     */
    @Override // BaseActivity
    public final void setUp() {
        HttpClient.Builder builder = new HttpClient.Builder().addHeader("User-Agent", "Padding");
        // The enabled flag is set directly on the builder after the header is added; only
        // builder.headers is passed on to the HttpClient.
        builder.enabled = true;
        new ApiClient("https://api.backend.example/", new HttpClient(builder.headers));
        if (presenter == null) {
            throw new PresenterNotAttachedException();
        }
        ((LaunchScreenContract.Presenter) presenter).start();
    }

    @Override // BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_launch_screen;
    }

    @Override // BaseActivity
    public final BaseContract.Presenter createPresenter() {
        return LaunchScreenPresenter.Companion.newInstance();
    }

    @Override // BaseActivity
    public final String getLanguage() {
        return HawkPreferences.Companion.getInstance().getLanguage();
    }

    /**
     * Called by the presenter when the splash should end; the Timer runs on its own non-daemon
     * thread, so the task opens the main screen and calls finish from that thread rather than the
     * UI thread.
     */
    @Override // LaunchScreenContract.Screen
    public final void goToNextScreen() {
        splashTimer = new Timer("SplashDelay", false);
        // The 3000 ms delay starts counting at this call, so a rescheduled timer waits the full
        // three seconds again.
        splashTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                Navigator.openMain(LaunchScreenActivity.this);
                finish();
            }
        }, 3000L);
    }

    @Override
    public final void setUpViews() {
    }

    /**
     * Stops the presenter and cancels any pending timer. splashTimer keeps its reference, so
     * onResume can see that navigation had been requested and start a fresh delay.
     */
    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // Throws after super.onPause has already run, so the Activity lifecycle stays consistent
        // even when the presenter is missing.
        if (presenter == null) {
            throw new PresenterNotAttachedException();
        }
        ((LaunchScreenContract.Presenter) presenter).stop();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
    }

    /**
     * Sets FLAG_SECURE while the window is out of focus, which blocks screenshots and the
     * recent-apps preview, then clears it on regaining focus so the splash displays normally.
     */
    @Override // android.app.Activity
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * May be called from any thread. The dialog is built and shown inside runOnUiThread, with a
     * fixed title, the given message and a positive button bound to a FinishActivityListener for
     * this activity.
     */
    @Override // LaunchScreenContract.Screen
    public final void showError(final String message) {
        runOnUiThread(() -> {
            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this, R.style.AppAlertDialogTheme);
            DialogController.DialogParams params = builder.params;
            // The button label is read through the dialog params' own context, which the builder
            // received as this activity.
            params.positiveButtonText = params.context.getText(R.string.ok);
            builder.params.positiveButtonListener = new FinishActivityListener(this);
            builder.params.message = message;
            builder.params.title = "atta";
            builder.create().show();
        });
    }

    /**
     * Static helper that finishes the given activity; the caller must pass a non-null activity.
     */
    public static void finishScreen(LaunchScreenActivity activity) {
        activity.finish();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Resuming before the presenter has requested navigation does nothing here. After a pause that
     * cancelled a pending timer, this schedules a new one, so the total splash time can exceed
     * three seconds.
     */
    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        if (splashTimer != null) {
            goToNextScreen();
        }
    }

    /**
     * These context overrides only delegate to super; they add no behaviour of their own.
     */
    @Override // android.content.ContextWrapper
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override // android.content.ContextWrapper
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override // android.content.ContextWrapper, android.view.ContextThemeWrapper
    public final Resources getResources() {
        return super.getResources();
    }

    // Decodes an obfuscated char sequence into out[0]: shifts, rotates and optionally reverses it.
    private static void decodeCharString(char[] source, int rotation, boolean reverse, int length, int shift, Object[] out) {
        // DecodeState carries the loop index, the current source char and the rotation offset as
        // mutable fields shared by the three stages below.
        DecodeState state = new DecodeState();
        // Only the first length chars of source are read, so source needs at least that many
        // entries or the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            // Each char is raised by shift and then lowered by the masked constant; the char casts
            // wrap modulo 65536, so overflow in either direction never throws.
            chars[state.index] = (char) (state.current + shift);
            chars[state.index] = (char) (chars[state.index] - ((int) (xorMask ^ 0x7ac4ece46dc8c5d2L)));
            state.index++;
        }
        // Rotates left by rotation. For example, "abcde" with rotation 2 copies "ab" to the end
        // and "cde" to the front, giving "cdeab". rotation must not exceed length, or arraycopy
        // throws.
        if (rotation > 0) {
            state.offset = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
            System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
        }
        // Reversal runs after rotation, so the example above becomes "baedc"; a rotation of 0
        // skips straight to this step.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = chars[(length - state.index) - 1];
                state.index++;
            }
            chars = reversed;
        }
        // The result goes out through the one-element array because the method returns nothing.
        out[0] = new String(chars);
    }

    // Decodes an obfuscated string from encodedBytes into out[0].
    private static void decodeByteString(byte seed, int length, int offset, Object[] out) {
        byte[] data = encodedBytes;
        // The running value starts at seed plus 77. The output has length plus 4 bytes, and
        // reading starts at offset plus 4 in the table.
        int value = seed + 77;
        int size = length + 4;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (data == null) {
            int start = position;
            position++;
            value = last + start + -15;
        }
        // Each output byte is the running value truncated to 8 bits, and the next value adds the
        // next table byte and subtracts 15. For example, seed 0 gives a first byte of 77, and a
        // following table byte of 20 gives 77 + 20 - 15 = 82.
        while (true) {
            bytes[index] = (byte) value;
            if (index != last) {
                // Reads size - 1 table bytes in total, so the table must extend to offset + 4 +
                // length + 2 or the loop throws ArrayIndexOutOfBoundsException.
                value = data[position] + value + -15;
                position++;
                index++;
            } else {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff, with no charset decoding.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    // Decodes an obfuscated string from keyBytes into out[0].
    private static void decodeShortKeyString(short seed, byte offset, byte halfLength, Object[] out) {
        byte[] data = keyBytes;
        // Output size is twice halfLength plus 16; for example, halfLength 3 yields 22 bytes.
        // Signed bytes such as a negative halfLength can make this negative, and the array
        // allocation then throws.
        int size = (halfLength << 1) + 16;
        int position = offset + 4;
        // The running value starts at seed plus 105.
        int value = seed + 105;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (data == null) {
            value = (position - last) + 2;
        }
        while (true) {
            // position is advanced before each read, so the first table byte used is at offset
            // plus 5, and the final loop pass advances it without reading.
            position++;
            bytes[index] = (byte) value;
            if (index != last) {
                // Each step subtracts the next table byte and adds 2, which runs the opposite way
                // to decodeByteString's additive step.
                value = (value - data[position]) + 2;
                index++;
            } else {
                // Uses the same hibyte-0 String constructor, so every byte maps directly to one
                // char.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    // Runs two reflective integrity checks; each compares two values and fails on a mismatch.
    @Override // android.view.ContextThemeWrapper
    public final void attachBaseContext(Context context) {
        // super.attachBaseContext runs first so the activity has its base context before any
        // check. Every Throwable from the body is passed to rethrow, so checked reflection
        // exceptions leave undeclared and unchanged.
        try {
            super.attachBaseContext(context);
            // Labelled blocks route control. Breaking firstRefresh takes the rebuild path,
            // breaking firstResult skips the rebuild and goes to the comparison, and breaking
            // firstCheck skips the first comparison entirely.
            firstCheck: {
                Object[] result;
                firstResult: {
                    firstRefresh: {
                        long threshold;
                        long current;
                        try {
                            char classKey = (char) (28449 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            int classStart = KeyEvent.keyCodeFromString("") + 4;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            // ClassResolver.resolve takes a char key and two ints, computed here
                            // from platform calls on fixed inputs, and returns the Class whose
                            // public static long field is read next.
                            Class holderClass = (Class) ClassResolver.resolve(classKey, classStart,
                                    65 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            byte seed = (byte) (xorKey & 0x15);
                            byte length = (byte) (encodedBytes[11] + 1);
                            byte offset = (byte) (xorKey & 0xbf);
                            Object[] fieldName = new Object[1];
                            // Decodes the name of the static field holding the stored counter; the
                            // same seed, length and offset expressions are reused when the counter
                            // is written back.
                            decodeByteString(seed, length, offset, fieldName);
                            long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                            // -1 marks that no counter has been stored yet, which forces a
                            // rebuild.
                            if (stored == -1L) {
                                break firstRefresh;
                            }
                            // The cached array is reused only while the current value stays within
                            // 2016 of the stored one. For example, stored 1000 gives a threshold
                            // of 3016: a current value of 3000 reuses the cache, while 3017
                            // triggers a rebuild.
                            threshold = stored + 2016L;
                            char[] classChars = {};
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classRotation = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9;
                            int classLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int classShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 150;
                            Object[] className = new Object[1];
                            decodeCharString(classChars, classRotation, true, classLength, classShift, className);
                            Class<?> counterClass = Class.forName((String) className[0]);
                            char[] methodChars = {};
                            int methodRotation = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int methodLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int methodShift = 153 - TextUtils.indexOf("", '0', 0);
                            Object[] methodName = new Object[1];
                            decodeCharString(methodChars, methodRotation, false, methodLength, methodShift, methodName);
                            // current comes from a no-argument static method, looked up by a
                            // decoded name on a class loaded by a decoded name; the method's
                            // return value must be a Long.
                            current = ((Long) counterClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any lookup or invocation failure is replaced by a bare
                            // RuntimeException, so the original cause is not kept.
                            throw new RuntimeException();
                        }
                        if (threshold >= current) {
                            Class holderClass = (Class) ClassResolver.resolve((char) (28449 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    4 - ExpandableListView.getPackedPositionGroup(0L),
                                    ImageFormat.getBitsPerPixel(0) + 67);
                            byte seed = (byte) (xorKey & 0xb5);
                            byte base = (byte) encodedBytes[19];
                            Object[] fieldName = new Object[1];
                            // The cached array's field name is decoded from xorKey & 0xb5 and
                            // encodedBytes[19]; the rebuild path writes to the field with this
                            // same decoded name.
                            decodeByteString(seed, base, (byte) (base | 0x2c), fieldName);
                            result = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                            break firstResult;
                        }
                    }
                    Context applicationContext;
                    // The rebuild needs an application context. A null context, or one returning a
                    // null application context, breaks out of firstCheck, which skips both the
                    // rebuild and the first comparison.
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int identifier;
                    try {
                        Object[] callerArgs = {this};
                        byte seed = (byte) keyBytes[5];
                        byte offset = (byte) (keyBytes[8] + 1);
                        byte halfLength = (byte) (keyBytes[5] - 1);
                        Object[] className = new Object[1];
                        decodeShortKeyString(seed, offset, halfLength, className);
                        Class<?> lookupClass = Class.forName((String) className[0]);
                        byte methodSeed = (byte) (keyBytes[5] - 1);
                        byte methodOffset = (byte) -keyBytes[5];
                        Object[] methodName = new Object[1];
                        decodeShortKeyString(methodSeed, methodOffset, (byte) (methodOffset + 1), methodName);
                        // Calls a static method taking one Object with this activity and unboxes
                        // its Integer result into identifier.
                        identifier = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, callerArgs);
                    } catch (Throwable e) {
                        // Unwraps reflective wrapper exceptions such as InvocationTargetException
                        // by throwing the cause instead; a throwable with no cause is thrown as it
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object argument;
                    try {
                        Object[] constructorArgs = {-1680816512};
                        // The constructor is looked up once per process and kept in
                        // ClassResolver.memberCache under a fixed int key, so later launches skip
                        // the reflective lookup.
                        Object constructor = ClassResolver.memberCache.get(-1043005299);
                        if (constructor == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            float complexValue = TypedValue.complexToFloat(0);
                            constructor = ((Class) ClassResolver.resolve(classKey, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 4,
                                    62 - Color.blue(0))).getDeclaredConstructor(int.class);
                            ClassResolver.memberCache.put(-1043005299, constructor);
                        }
                        // Constructs the object with a single int argument; it becomes the fourth
                        // argument of the method called below.
                        argument = ((Constructor) constructor).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // Arguments follow the looked-up signature (Context, int, int, resolved
                        // type): application context, identifier, 0 and the constructed object.
                        Object[] methodArgs = new Object[4];
                        methodArgs[3] = argument;
                        methodArgs[2] = 0;
                        methodArgs[1] = identifier;
                        methodArgs[0] = applicationContext;
                        Object method = ClassResolver.memberCache.get(-805265473);
                        if (method == null) {
                            char classKey = (char) (28449 - (ViewConfiguration.getTouchSlop() >> 8));
                            int classStart = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float complexValue = TypedValue.complexToFloat(0);
                            Class holderClass = (Class) ClassResolver.resolve(classKey, classStart,
                                    66 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                            byte seed = (byte) encodedBytes[19];
                            byte offset = (byte) encodedBytes[19];
                            Object[] methodName = new Object[1];
                            decodeByteString(seed, (byte) (seed | 0x29), offset, methodName);
                            // The fourth parameter type is itself resolved through ClassResolver,
                            // and the method is cached under its own key for reuse.
                            method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 25,
                                            TextUtils.getCapsMode("", 0, 0) + 98));
                            ClassResolver.memberCache.put(-805265473, method);
                        }
                        // The returned Object[] is the fresh result that both the comparison and
                        // the cache field receive.
                        result = (Object[]) ((Method) method).invoke(null, methodArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char classKey = (char) (KeyEvent.normalizeMetaState(0) + 28449);
                    int classStart = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holderClass = (Class) ClassResolver.resolve(classKey, classStart,
                            67 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    byte seed = (byte) (xorKey & 0xb5);
                    byte base = (byte) encodedBytes[19];
                    Object[] fieldName = new Object[1];
                    decodeByteString(seed, base, (byte) (base | 0x2c), fieldName);
                    // Writes the new array to the cache field, so a later launch within the
                    // threshold reads it instead of rebuilding.
                    holderClass.getField((String) fieldName[0]).set(null, result);
                    long refreshed;
                    try {
                        char[] classChars = {};
                        int classRotation = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classLength = 21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        int classShift = 149 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] className = new Object[1];
                        decodeCharString(classChars, classRotation, true, classLength, classShift, className);
                        Class<?> counterClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        long elapsed = SystemClock.elapsedRealtime();
                        int methodRotation = 13 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        int methodLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int methodShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 154;
                        Object[] methodName = new Object[1];
                        decodeCharString(methodChars, methodRotation, false, methodLength, methodShift, methodName);
                        // Reads the counter again after the rebuild, so the stored value reflects
                        // the time of this rebuild rather than the start of the check.
                        refreshed = ((Long) counterClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long storedValue = refreshed;
                    char refreshKey = (char) (28449 - TextUtils.indexOf("", "", 0));
                    float refreshFriction = ViewConfiguration.getScrollFriction();
                    Class refreshClass = (Class) ClassResolver.resolve(refreshKey,
                            5 - (refreshFriction > 0.0F ? 1 : refreshFriction == 0.0F ? 0 : -1),
                            66 - View.resolveSizeAndState(0, 0, 0));
                    int mask = xorKey;
                    byte refreshLength = (byte) (encodedBytes[11] + 1);
                    Object[] refreshField = new Object[1];
                    decodeByteString((byte) (mask & 0x15), refreshLength, (byte) (mask & 0xbf), refreshField);
                    // Stores the counter under the same decoded field name that was read earlier,
                    // which restarts the 2016 window.
                    refreshClass.getField((String) refreshField[0]).set(null, storedValue);
                }
                // result[0] and result[1] must be int arrays with at least one entry. A mismatch
                // between their first entries throws a RuntimeException whose message is the
                // actual value.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            Object[] result;
            // The second check mirrors the first, with a 2035 window. It has no context guard, so
            // it always reaches its comparison.
            secondResult: {
                secondRefresh: {
                    try {
                        Class holderClass = (Class) ClassResolver.resolve((char) (5205 - Color.argb(0, 0, 0, 0)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 5, 53 - MotionEvent.axisFromString(""));
                        byte seed = (byte) (xorKey & 0xb5);
                        byte base = (byte) encodedBytes[19];
                        Object[] fieldName = new Object[1];
                        decodeByteString(seed, base, (byte) (base | 0x2c), fieldName);
                        // The stored counter here is read under the same decoded name the first
                        // check used for its cached array, from whatever class this resolve call
                        // returns.
                        long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break secondRefresh;
                        }
                        long threshold = stored + 2035L;
                        char[] classChars = {};
                        long uptime = SystemClock.uptimeMillis();
                        int classRotation = 11 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        int classLength = android.os.Process.getGidForName("") + 23;
                        int classShift = 150 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] className = new Object[1];
                        decodeCharString(classChars, classRotation, true, classLength, classShift, className);
                        Class<?> counterClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodRotation = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 11;
                        int methodLength = 15 - ExpandableListView.getPackedPositionType(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 153;
                        Object[] methodName = new Object[1];
                        decodeCharString(methodChars, methodRotation, false, methodLength, methodShift, methodName);
                        // A current value above threshold breaks out of secondRefresh to rebuild;
                        // otherwise control falls through to reading the cached array.
                        if (threshold < ((Long) counterClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break secondRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holderClass = (Class) ClassResolver.resolve((char) ((complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1)
                            + 5205), KeyEvent.normalizeMetaState(0) + 4,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54);
                    byte[] data = encodedBytes;
                    byte seed = (byte) data[19];
                    byte offset = (byte) data[19];
                    Object[] fieldName = new Object[1];
                    // The cache field name here is decoded with seed | 0x29 as its length, and the
                    // rebuild below writes to the field with that same name.
                    decodeByteString(seed, (byte) (seed | 0x29), offset, fieldName);
                    result = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    break secondResult;
                }
                int identifier;
                try {
                    Object[] callerArgs = {this};
                    byte seed = (byte) keyBytes[5];
                    byte offset = (byte) (keyBytes[8] + 1);
                    byte halfLength = (byte) (keyBytes[5] - 1);
                    Object[] className = new Object[1];
                    decodeShortKeyString(seed, offset, halfLength, className);
                    Class<?> lookupClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (keyBytes[5] - 1);
                    byte methodOffset = (byte) -keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeShortKeyString(methodSeed, methodOffset, (byte) (methodOffset + 1), methodName);
                    // Obtains identifier in the same way as the first check, by passing this
                    // activity to the decoded static method.
                    identifier = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, callerArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // This rebuild calls a two-int static method with identifier and 0, and caches
                    // it under a key distinct from the first check's.
                    Object[] methodArgs = new Object[2];
                    methodArgs[1] = 0;
                    methodArgs[0] = identifier;
                    Object method = ClassResolver.memberCache.get(1037453563);
                    if (method == null) {
                        Class holderClass = (Class) ClassResolver.resolve((char) (5205 - (ViewConfiguration.getTouchSlop() >> 8)),
                                4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                53 - android.os.Process.getGidForName(""));
                        byte seed = (byte) (xorKey & 0xb5);
                        byte base = (byte) encodedBytes[19];
                        Object[] methodName = new Object[1];
                        decodeByteString(seed, base, (byte) (base | 0x2c), methodName);
                        method = holderClass.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.memberCache.put(1037453563, method);
                    }
                    result = (Object[]) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexValue = TypedValue.complexToFloat(0);
                Class holderClass = (Class) ClassResolver.resolve((char) ((packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1) + 5206),
                        4 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        54 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] data = encodedBytes;
                byte seed = (byte) data[19];
                byte offset = (byte) data[19];
                Object[] fieldName = new Object[1];
                decodeByteString(seed, (byte) (seed | 0x29), offset, fieldName);
                // Stores the fresh array in the cache field so a later launch can reuse it.
                holderClass.getField((String) fieldName[0]).set(null, result);
                long refreshed;
                try {
                    char[] classChars = {};
                    int classRotation = 9 - TextUtils.lastIndexOf("", '0');
                    int classLength = TextUtils.indexOf("", "", 0) + 22;
                    int classShift = 150 - TextUtils.indexOf("", "", 0);
                    Object[] className = new Object[1];
                    decodeCharString(classChars, classRotation, true, classLength, classShift, className);
                    Class<?> counterClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
                    int methodLength = TextUtils.getOffsetAfter("", 0) + 15;
                    int methodShift = 154 - (android.os.Process.myTid() >> 22);
                    Object[] methodName = new Object[1];
                    decodeCharString(methodChars, methodRotation, false, methodLength, methodShift, methodName);
                    refreshed = ((Long) counterClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = refreshed;
                Class refreshClass = (Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0, 0, 0) + 5205),
                        4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), android.os.Process.getGidForName("") + 55);
                byte refreshSeed = (byte) (xorKey & 0xb5);
                byte refreshBase = (byte) encodedBytes[19];
                Object[] refreshField = new Object[1];
                decodeByteString(refreshSeed, refreshBase, (byte) (refreshBase | 0x2c), refreshField);
                // Writes the refreshed counter back, which restarts the 2035 window for the second
                // check.
                refreshClass.getField((String) refreshField[0]).set(null, storedValue);
            }
            int expected = ((int[]) result[1])[0];
            int actual = ((int[]) result[0])[0];
            // On a mismatch, elements 2 through 8 are cast to String, so they must be Strings or
            // null or a ClassCastException results.
            if (actual != expected) {
                List values = new ArrayList<>();
                values.add((String) result[2]);
                values.add((String) result[3]);
                values.add((String) result[4]);
                values.add((String) result[5]);
                values.add((String) result[6]);
                values.add((String) result[7]);
                values.add((String) result[8]);
                // (actual - 1) * actual multiplies two consecutive ints and is always even, even
                // when it overflows, so the remainder is 0 and the division throws
                // ArithmeticException before makeText runs.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
        } catch (Throwable undeclared) {
            // The outer catch passes every failure from both checks through unchanged, so any
            // mismatch or lookup error ends attachBaseContext with an exception.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type variable T has no effect at runtime after erasure, so the original
        // throwable escapes as it is; the RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Holds four identifiers that are never stored as literals: each one is rebuilt at run time by
 * decodeString from a numeric seed. The constructor decodes all four into final fields, but the
 * getters decode their values again from seeds computed the same way. The getters also update two
 * static counters and branch on their parity.
 */
package com.meltatra.atta.Data.conts;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import decoding.DecoderState;

public class Constant {

    /**
     * These counters are static, so all instances share them; each getter rewrites one counter
     * from the other modulo 128 and tests its parity.
     */
    private static int stateB = 0;
    private static int stateA = 1;
    private final Boolean isBlueDotProd;
    private final String URL_DEV_BLUEDOT;
    private final String URL_PROD_BLUEDOT;
    private final String ESAVINGS_AUTHENTICATION_ACTIVITY_ID;
    private final String THAILANDPOST_AUTHENTICATION_ACTIVITY_ID;
    /**
     * decodeString recomputes sequenceCursor from sequenceBase, which stays 0 in this class, so
     * the cursor becomes 99 and then 39.
     */
    private static int sequenceCursor = 1;
    private static int sequenceBase = 0;
    private static long decodeKey = 8185842322252240499L;
    public Constant() {
        Object[] prodResult = new Object[1];
        // indexOf on an empty string finds nothing and returns -1, so the seed is 43754 - 1 =
        // 43753, the same seed getBlueDotUrl's production path builds.
        decodeString(new char[]{}, TextUtils.indexOf("", '0', 0) + 43754, prodResult);
        this.URL_PROD_BLUEDOT = ((String) prodResult[0]).intern();
        Object[] devResult = new Object[1];
        // resolveSizeAndState with size 0 and an unspecified spec of 0 returns 0, giving seed
        // 4177, which matches the non-production path in getBlueDotUrl.
        decodeString(new char[]{}, 4177 - View.resolveSizeAndState(0, 0, 0), devResult);
        this.URL_DEV_BLUEDOT = ((String) devResult[0]).intern();
        // Fixed to true, so getBlueDotUrl always takes its production branch.
        this.isBlueDotProd = true;
        Object[] thailandPostResult = new Object[1];
        decodeString(new char[]{}, TextUtils.indexOf("", '0') + 63098, thailandPostResult);
        this.THAILANDPOST_AUTHENTICATION_ACTIVITY_ID = ((String) thailandPostResult[0]).intern();
        Object[] esavingsResult = new Object[1];
        decodeString(new char[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52901, esavingsResult);
        this.ESAVINGS_AUTHENTICATION_ACTIVITY_ID = ((String) esavingsResult[0]).intern();
    }

    public String getBlueDotUrl() {
        // With stateA still at its initial 1, stateB becomes 36, which is even.
        stateB = (stateA + 35) % 128;
        boolean prod = this.isBlueDotProd;
        if (stateB % 2 != 0) {
            // Always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        if (prod) {
            stateB = (stateA + 89) % 128;
            Object[] result = new Object[1];
            // With stateA at 1, stateB is 90 and even, so the else branch runs: lastIndexOf
            // returns -1, and 43752 - (-1) gives 43753.
            if (stateB % 2 != 0) {
                decodeString(new char[]{}, 43752 % TextUtils.lastIndexOf("", 't', 0, 1), result);
            } else {
                decodeString(new char[]{}, 43752 - TextUtils.lastIndexOf("", '0', 0, 0), result);
            }
            return ((String) result[0]).intern();
        }
        Object[] result = new Object[1];
        // indexOf returns -1, so the seed is 4177.
        decodeString(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 4178, result);
        return ((String) result[0]).intern();
    }

    // Decodes the given characters with the key and stores the resulting string in resultHolder[0].
    private static void decodeString(char[] callbackParams, int executionCount, Object[] resultHolder) {
        DecoderState decoder = new DecoderState();
        decoder.read = executionCount;
        int bufferSize = callbackParams.length;
        long[] processingBuffer = new long[bufferSize];
        // Each char at index i is XORed with i times the seed, then with the constant and
        // decodeKey. Because the cursor is 99 (odd), this branch runs and advances the index.
        for (decoder.index = 0; decoder.index < callbackParams.length; ) {
            sequenceCursor = (sequenceBase + 99) % 128;
            if (sequenceCursor % 2 == 0) {
                processingBuffer[decoder.index] = callbackParams[decoder.index] + (long) decoder.index / decoder.read + decodeKey % 4374879242733504606L;
                decoder.index = decoder.index - 1;
            } else {
                long mixed = callbackParams[decoder.index] ^ (long) decoder.index * decoder.read;
                processingBuffer[decoder.index] = 0x3cb6b17dfe5c485eL ^ decodeKey ^ mixed;
                decoder.index = decoder.index + 1;
            }
        }
        decoder.index = 0;
        sequenceCursor = (sequenceBase + 39) % 128;
        int parity = sequenceCursor % 2;
        char[] deob = new char[bufferSize];
        while (decoder.index < callbackParams.length) {
            // Each long is cast to char, which keeps only its low 16 bits.
            deob[decoder.index] = (char) (int) processingBuffer[decoder.index];
            decoder.index++;
        }
        resultHolder[0] = new String(deob);
    }

    public String getEsavingsAuthenticationActivityId() {
        stateA = (stateB + 107) % 128;
        Object[] result = new Object[1];
        // combineMeasuredStates(0, 0) is 0, so this uses the same seed, 52901, that the
        // constructor uses for its field.
        decodeString(new char[]{}, 52901 - View.combineMeasuredStates(0, 0), result);
        String esavingsIdObfuscated = ((String) result[0]).intern();
        stateA = (stateB + 109) % 128;
        return esavingsIdObfuscated;
    }

    public String getThailandPostAuthenticationActivityId() {
        stateB = (stateA + 89) % 128;
        Object[] result = new Object[1];
        decodeString(new char[]{}, 63097 - TextUtils.indexOf("", "", 0), result);
        String thailandIdObfuscated = ((String) result[0]).intern();
        // stateB is reassigned after decoding, so the branch below depends only on stateA, not on
        // the decoded string.
        stateB = (stateA + 111) % 128;
        if (stateB % 2 != 0) {
            // Always throws a NullPointerException
            ((Object) null).hashCode();
        }
        return thailandIdObfuscated;
    }
}

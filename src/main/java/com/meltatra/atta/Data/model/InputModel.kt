/*
 * Stores one input's length, names, type, tutorial image URI and value. Every read of inputType
 * first runs a reflective check before the stored type is returned. The names of the classes,
 * fields and methods involved are built at runtime by the three private decoders from the
 * companion's tables and key. The check's result array and a timestamp live in static fields of a
 * class loaded through Reflector, and that pair acts as a time-limited cache. A mismatch between
 * two values in the result stops the getter from returning normally.
 */
package com.meltatra.atta.Data.model

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import o.DecodeState
import o.Reflector
import java.lang.reflect.Method

/**
 * Only inputType has a custom getter; every other property is a plain field with an empty or zero
 * default.
 */
class InputModel {
    var inputLength = 0
    var name = ""
    var displayName = ""
    /**
     * Setting inputType is a plain assignment; the check below runs only when the value is read.
     */
    var inputType = ""
        get() {
            // The check result is cached in Reflector together with a timestamp and
            // recomputed when no timestamp is stored or it has expired.
            val cacheValid: Boolean = try {
                // Class whose static fields hold the cached result array and its timestamp; it is
                // loaded again wherever either field is needed.
                val holderClass = Reflector.loadClass(
                    TextUtils.indexOf("", "", 0).toChar(),
                    TextUtils.indexOf("", "") + 4,
                    42 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>
                // Single-slot arrays act as out-parameters: each decoder writes its finished
                // string into slot 0.
                val timestampName = arrayOfNulls<Any>(1)
                decodeLookup(
                    (lookupMask + 2).toByte(),
                    lookupTable[19].toShort(),
                    lookupTable[13].toShort(),
                    timestampName
                )
                // The timestamp is read as a static long field; -1 means nothing has been stored
                // yet and forces a fresh check.
                val timestamp = holderClass.getField(timestampName[0] as String).getLong(null)
                if (timestamp == -1L) {
                    false
                } else {
                    // The cache stays valid while the stored time plus 2029 is not below the
                    // current clock value; e.g. a stored 10000 stays valid until the clock passes
                    // 12029.
                    val expiry = timestamp + 2029L
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        22 - View.getDefaultSize(0, 0),
                        charArrayOf(),
                        java.lang.Long.signum(elapsedRealtime) + 106,
                        Color.alpha(0) + 9,
                        false,
                        clockClassName
                    )
                    // The clock class and method are resolved from decoded names and called
                    // statically with no arguments; the Long they return is compared with the
                    // expiry.
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        ExpandableListView.getPackedPositionGroup(0L) + 15,
                        charArrayOf(),
                        TextUtils.getOffsetAfter("", 0) + 111,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9,
                        true,
                        clockMethodName
                    )
                    expiry >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any reflection failure while testing the cache, such as a missing field or
                // method, surfaces as a RuntimeException that carries no cause.
                throw RuntimeException()
            }

            // checkResult holds two IntArrays followed by a String, as the reads at the end of the
            // getter show.
            val checkResult: Array<Any?> = if (cacheValid) {
                val holderClass = Reflector.loadClass(
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    ExpandableListView.getPackedPositionType(0L) + 4,
                    90 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                val table = lookupTable
                val resultName = arrayOfNulls<Any>(1)
                decodeLookup(table[5], (table[5] + 1).toByte().toShort(), table[19].toShort(), resultName)
                // With a valid cache the stored array is reused and neither check method is
                // called.
                holderClass.getField(resultName[0] as String).get(null) as Array<Any?>
            } else {
                // Otherwise a static method on a decoded class is called with this model as its
                // only argument and returns an int.
                val checkValue: Int = try {
                    val args = arrayOf<Any?>(this)
                    val classKey = (writeTable[5] - 1).toByte()
                    val checkClassName = arrayOfNulls<Any>(1)
                    decodeWrite((writeTable[0] + 1).toByte().toShort(), classKey, classKey.toInt(), checkClassName)
                    val checkClass = Class.forName(checkClassName[0] as String)
                    val methodKey = (-writeTable[5]).toByte()
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeWrite(
                        methodKey.toShort(),
                        (methodKey + 1).toByte(),
                        writeTable[5].toInt(),
                        checkMethodName
                    )
                    checkClass.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the callee; rethrowing the cause
                    // exposes the original error, and when there is no cause the wrapper itself is
                    // thrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The int from the first call is passed to a second static method, which returns
                // the new result array.
                val freshResult: Array<Any?> = try {
                    val args = arrayOf<Any?>(checkValue)
                    // The resolved Method is kept in Reflector.methodCache under a fixed key, so
                    // its class lookup and name decoding happen only on the first miss.
                    var method: Any? = Reflector.methodCache[1624005937]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val holderClass = Reflector.loadClass(
                            View.combineMeasuredStates(0, 0).toChar(),
                            4 - View.getDefaultSize(0, 0),
                            42 - java.lang.Long.signum(packedPosition)
                        ) as Class<*>
                        val key = lookupTable[19]
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookup(
                            key,
                            (key.toInt() or 0x25).toByte().toShort(),
                            lookupTable[19].toShort(),
                            methodName
                        )
                        // Int::class.javaPrimitiveType picks the overload that takes a primitive
                        // int rather than Integer.
                        method = holderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        Reflector.methodCache[1624005937] = method
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection exceptions are unwrapped here in the same way as in the first
                    // call.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val resultHolder = Reflector.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                    TextUtils.getCapsMode("", 0, 0) + 42
                ) as Class<*>
                val table = lookupTable
                val resultName = arrayOfNulls<Any>(1)
                decodeLookup(table[5], (table[5] + 1).toByte().toShort(), table[19].toShort(), resultName)
                // The new array is stored in the result field so that later reads inside the cache
                // window can reuse it.
                resultHolder.getField(resultName[0] as String).set(null, freshResult)

                // The current clock value is fetched again in the same reflective way as for the
                // expiry test, so that it can become the new timestamp.
                val now: Long = try {
                    val minVolume = AudioTrack.getMinVolume()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22,
                        charArrayOf(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 107,
                        -16777207 - Color.rgb(0, 0, 0),
                        false,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        15 - Color.argb(0, 0, 0, 0),
                        charArrayOf(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 111,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 9,
                        true,
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }

                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val timestampHolder = Reflector.loadClass(
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                    AndroidCharacter.getMirror('0').code - 44,
                    42 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>
                val timestampName = arrayOfNulls<Any>(1)
                decodeLookup(
                    (lookupMask + 2).toByte(),
                    lookupTable[19].toShort(),
                    lookupTable[13].toShort(),
                    timestampName
                )
                // The timestamp is written after the result, so a fresh timestamp only appears
                // once its matching result is already stored.
                timestampHolder.getField(timestampName[0] as String).set(null, now)
                freshResult
            }

            // Element 0 of the second IntArray is compared with element 0 of the first; when they
            // are equal, the getter simply returns the stored type.
            val expected = (checkResult[1] as IntArray)[0]
            val actual = (checkResult[0] as IntArray)[0]
            if (actual != expected) {
                ArrayList<Any?>().add(checkResult[2] as String?)
                // (actual - 1) * actual is always even, so this division always throws.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            }
            // The backing field is returned unchanged and is never altered by the check.
            return field
        }
    var tutorialImageUri = ""
    var value = ""

    companion object {
        @JvmField
        val lookupTable = byteArrayOf()
        @JvmField
        val lookupMask = 23
        @JvmField
        val lookupOffset = 252
        private var writeTable = byteArrayOf()
        /**
         * XORed with a long constant and truncated to Int, this gives the amount subtracted from
         * every char in decodeChars.
         */
        private var decodeKey = 1841874394
    }

    // Shifts each char by the offset and subtracts the key, then optionally rotates and reverses the result.
    private fun decodeChars(
        length: Int,
        chars: CharArray,
        shift1: Int,
        shift2: Int,
        reverse: Boolean,
        decoded: Array<Any?>
    ) {
        // DecodeState carries the loop index, the current char and the rotation amount between
        // steps.
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        // Chars are read by output index, so chars must hold at least length entries.
        while (state.index < length) {
            state.c = chars[state.index]
            result[state.index] = state.c + shift1
            result[state.index] =
                    result[state.index] - (decodeKey.toLong() xor 0x7ac4ece46dc8c5d2L).toInt()
            state.index++
        }
        // The first shift2 chars move to the end; e.g. length 5 and shift2 2 turn abcde into
        // cdeab, and shift2 must not exceed length.
        if (shift2 > 0) {
            state.shift = shift2
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)
            System.arraycopy(temp, 0, result, length - state.shift, state.shift)
            System.arraycopy(temp, state.shift, result, 0, length - state.shift)
        }
        // Reversal runs after the rotation, so with both applied abcde becomes baedc.
        if (reverse) {
            val temp = CharArray(length)
            state.index = 0
            while (state.index < length) {
                temp[state.index] = result[length - state.index - 1]
                state.index++
            }
            result = temp
        }
        decoded[0] = String(result)
    }

    // Builds a string from the lookup table; each byte is the previous one plus the next table entry minus 15.
    private fun decodeLookup(
        length: Byte,
        shiftOffset: Short,
        shiftBase: Short,
        decoded: Array<Any?>
    ) {
        // The output has 45 - length bytes; e.g. a length of 25 yields 20 bytes.
        val limit = 45 - length
        val table: ByteArray? = lookupTable
        // The first byte is 77 - shiftBase*4, and table reading starts at 78 - shiftOffset*2; e.g.
        // shiftBase 10 and shiftOffset 30 give a first byte of 37 and a first index of 18.
        var current = 77 - shiftBase * 4
        var tableIndex = 78 - shiftOffset * 2
        val temp = ByteArray(limit)
        var outIndex = 0
        if (table == null) {
            val previous = tableIndex
            tableIndex++
            current = limit + previous - 15
        }
        // One byte is emitted per pass and the table is read only between emissions, so limit
        // bytes use limit - 1 table entries.
        while (true) {
            temp[outIndex] = current.toByte()
            if (++outIndex == limit) {
                // ISO-8859-1 maps every byte to exactly one char, so the string has limit chars.
                decoded[0] = String(temp, Charsets.ISO_8859_1)
                return
            }
            // Adding the entry minus 15 keeps a running Int, and only its low 8 bits are stored in
            // each byte.
            val next = table!![tableIndex]
            tableIndex++
            current = current + next - 15
        }
    }

    // Builds a string from the write table; each byte is the previous one minus the next table entry plus 2.
    private fun decodeWrite(
        startBase: Short,
        length: Byte,
        startOffset: Int,
        decoded: Array<Any?>
    ) {
        val table: ByteArray? = writeTable
        // The output has length*3+16 bytes; e.g. a length of 2 gives 22 bytes.
        val arrayLength = length * 3 + 16
        // The first byte is 106 - startOffset; e.g. a startOffset of 6 gives 100.
        var current = 106 - startOffset
        // index is incremented before every read, so the first table entry used is at startBase +
        // 5.
        var index = startBase + 4
        val temp = ByteArray(arrayLength)
        var arrayIndex = -1
        val lastIndex = arrayLength - 1
        if (table == null) {
            current = lastIndex - index + 2
            arrayIndex = -1
        }
        while (true) {
            arrayIndex++
            temp[arrayIndex] = current.toByte()
            index++
            if (arrayIndex == lastIndex) {
                decoded[0] = String(temp, Charsets.ISO_8859_1)
                return
            }
            // Each next byte is the previous value minus the entry plus 2, truncated to a byte
            // when it is stored.
            current = current - table!![index] + 2
        }
    }
}

package com.meltatra.atta.Data.model.response

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import com.google.gson.annotations.SerializedName
import runtime.IndexHolder
import runtime.ReflectionCache

/**
 * Holds the Gson-mapped result and content of a response, and makes every Kotlin read of result
 * pass a state check first. The getter reflectively reads a static state array and timestamp. It
 * reuses the state while the timestamp plus 1900 is at least a reflectively read clock value;
 * otherwise it rebuilds the state from an application context and an integer key computed for this
 * object, then writes state and clock value back. It returns the stored result when the first ints
 * of state[0] and state[1] match; otherwise it hands the state to two reflective methods and
 * throws.
 */
class App2AppResponseModel {
    /**
     * Gson writes the backing field directly by reflection, so deserialization skips this getter;
     * only reads through the property run the check.
     */
    @SerializedName("result")
    var result: String = ""
        get() {
            // the stored state is reused while its timestamp is at most 1900 ms old
            val isStateFresh = try {
                // With a positive scroll friction and a double-tap timeout under 65536 ms, these
                // arguments come to char 0, 4 and 46; each of the four holder lookups in this
                // getter builds that same triple from different platform calls.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val holder = ReflectionCache.loadClass(
                    (1 - scrollFriction.compareTo(0.0f)).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                    TextUtils.getOffsetBefore("", 0) + 46
                ) as Class<*>
                // The timestamp field name is decoded with start b and with seed and size b-1,
                // where b is fieldNameBytes[9]; the state field name swaps these to start b-1 and
                // seed and size b.
                val seed = fieldNameBytes[9]
                val length = (seed - 1).toByte()
                val timestampName = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toInt(), length.toShort(), length, timestampName)
                val timestamp = holder.getField(timestampName[0] as String).getLong(null)
                // A timestamp of -1 counts as stale, so the state is rebuilt.
                if (timestamp == -1L) {
                    false
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    // For a positive zoom-controls timeout and a double-tap timeout under 65536 ms
                    // these arguments evaluate to char 59719, 22 and 0; the clock lookup after a
                    // rebuild reaches the same values by other calls.
                    decodeString(
                        (59719 - TextUtils.indexOf("", "")).toChar(),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 21,
                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 27890).toChar(),
                        TextUtils.indexOf("", '0', 0) + 16,
                        View.MeasureSpec.getMode(0) + 22,
                        clockMethodName
                    )
                    // The clock method is invoked with no receiver and cast to Long. Example: a
                    // timestamp of 10000 stays fresh up to a clock reading of 11900 and is stale
                    // at 11901.
                    timestamp + 1900L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while judging freshness surfaces as a bare RuntimeException with no
                // message or cause.
                throw RuntimeException()
            }

            val state: Array<Any?> = if (isStateFresh) {
                val holder = ReflectionCache.loadClass(
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    SystemClock.uptimeMillis().compareTo(0L) + 45
                ) as Class<*>
                val table = fieldNameBytes
                val start = (table[9] - 1).toByte()
                val size = table[9]
                val stateName = arrayOfNulls<Any>(1)
                decodeFieldName(start.toInt(), size.toShort(), size, stateName)
                // On this cached path the timestamp is not updated, so the 1900 ms window counts
                // from the last rebuild, not from the last read.
                holder.getField(stateName[0] as String).get(null) as Array<Any?>
            } else {
                val contextHolderName = arrayOfNulls<Any>(1)
                decodeString(
                    (Drawable.resolveOpacity(0, 0) + 38311).toChar(),
                    TextUtils.getTrimmedLength("") + 26,
                    Color.blue(0) + 37,
                    contextHolderName
                )
                val contextHolder = Class.forName(contextHolderName[0] as String)
                val contextGetterName = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    19 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 62,
                    contextGetterName
                )
                // The getter is static and parameterless; its result may be null, and when
                // non-null it is replaced by its application context.
                var context = contextHolder.getMethod(contextGetterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the stored result is returned at once, skipping both the
                // rebuild and the state comparison.
                if (context == null) {
                    return field
                }

                // exceptions of the reflective calls are rethrown unwrapped
                val instanceKey = try {
                    val lookupClassName = arrayOfNulls<Any>(1)
                    decodeLookupName(
                        lookupNameBytes[7].toShort(),
                        lookupNameBytes[25],
                        lookupNameBytes[32].toInt(),
                        lookupClassName
                    )
                    val lookupClass = Class.forName(lookupClassName[0] as String)
                    val first = lookupNameBytes[7]
                    val second = lookupNameBytes[31]
                    val lookupMethodName = arrayOfNulls<Any>(1)
                    decodeLookupName(first.toShort(), second, second.toInt() and 0x38, lookupMethodName)
                    // The key comes from a static one-argument method that receives this model as
                    // Any and returns an Int.
                    lookupClass.getMethod(lookupMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    // A throwable with no cause, such as one raised while resolving the class or
                    // method, propagates unchanged.
                    throw e
                }

                val refreshed = try {
                    val first = reflectNameBytes[7]
                    val stateClassName = arrayOfNulls<Any>(1)
                    decodeReflectName(47, first.toInt(), (first.toInt() or 0x22).toByte().toShort(), stateClassName)
                    val stateClass = Class.forName(stateClassName[0] as String)
                    val second = reflectNameBytes[7]
                    val stateMethodName = arrayOfNulls<Any>(1)
                    decodeReflectName(44, second.toInt(), (second.toInt() or 0x25).toByte().toShort(), stateMethodName)
                    val methodName = stateMethodName[0] as String
                    // The state method takes three parameters, a class loaded from a decoded name
                    // followed by two ints, and is called with the application context, the key
                    // and 0.
                    val parameterTypes = arrayOfNulls<Class<*>>(3)
                    val contextSeed = lookupNameBytes[25]
                    val contextStart = lookupNameBytes[25]
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeLookupName(
                        contextSeed.toShort(),
                        (contextSeed.toInt() or 0x25).toByte(),
                        contextStart.toInt(),
                        contextClassName
                    )
                    parameterTypes[0] = Class.forName(contextClassName[0] as String)
                    parameterTypes[1] = Int::class.java
                    parameterTypes[2] = Int::class.java
                    // The returned array must hold IntArrays in its first two entries, because the
                    // comparison below casts them.
                    stateClass.getMethod(methodName, *parameterTypes).invoke(null, context, instanceKey, 0) as Array<Any?>
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val stateHolder = ReflectionCache.loadClass(
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    (android.os.Process.myPid() shr 22) + 4,
                    Color.blue(0) + 46
                ) as Class<*>
                val table = fieldNameBytes
                val start = (table[9] - 1).toByte()
                val size = table[9]
                val stateName = arrayOfNulls<Any>(1)
                decodeFieldName(start.toInt(), size.toShort(), size, stateName)
                // The rebuilt state is stored before the clock is read and the timestamp after it,
                // so a read within 1900 ms of the rebuild's end takes the cached path.
                stateHolder.getField(stateName[0] as String).set(null, refreshed)

                // The clock is read again after the rebuild, so time spent rebuilding does not
                // shorten the reuse window.
                val now = try {
                    val convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        (convertedDegrees.compareTo(0.0) + 59719).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 22,
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (27890 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 16,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampHolder = ReflectionCache.loadClass(
                    (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                    4 - Color.alpha(0),
                    46 - (android.os.Process.myTid() shr 22)
                ) as Class<*>
                val timestampSeed = fieldNameBytes[9]
                val timestampSize = (timestampSeed - 1).toByte()
                val timestampName = arrayOfNulls<Any>(1)
                decodeFieldName(timestampSeed.toInt(), timestampSize.toShort(), timestampSize, timestampName)
                timestampHolder.getField(timestampName[0] as String).set(null, now)
                refreshed
            }

            // Only element 0 of each IntArray is compared; equal values let the getter fall
            // through and return the stored result.
            val expected = (state[1] as IntArray)[0]
            if ((state[0] as IntArray)[0] != expected) {
                val list = ArrayList<Any?>()
                val firstReport = try {
                    // Each of the two reflective methods is resolved once and kept in
                    // ReflectionCache.methodCache under a fixed int key, so later mismatches reuse
                    // the cached Method.
                    var method = ReflectionCache.methodCache.get(1672493790)
                    if (method == null) {
                        val reporter = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            4 - (ViewConfiguration.getTapTimeout() shr 16),
                            532 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val seed = reflectNameBytes[7]
                        val reportMethodName = arrayOfNulls<Any>(1)
                        decodeReflectName(44, seed.toInt(), (seed.toInt() or 0x25).toByte().toShort(), reportMethodName)
                        // The method is looked up with a single Array<Any> parameter; Kotlin
                        // passes state below without a spread, so it arrives as that one argument.
                        method = reporter.getMethod(reportMethodName[0] as String, Array<Any>::class.java)
                        ReflectionCache.methodCache.put(1672493790, method)
                    }
                    (method as Method).invoke(null, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(firstReport)
                val secondReport = try {
                    var method = ReflectionCache.methodCache.get(-480018723)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val reporter = ReflectionCache.loadClass(
                            packedPosition.compareTo(0L).toChar(),
                            4 - Color.green(0),
                            ExpandableListView.getPackedPositionType(0L) + 533
                        ) as Class<*>
                        val start = reflectNameBytes[7]
                        // Here the size argument is the negated table byte, and decodeReflectName
                        // turns it into size*41 + 4 name bytes.
                        val size = (-reflectNameBytes[38]).toByte()
                        val seed = reflectNameBytes[7]
                        val reportMethodName = arrayOfNulls<Any>(1)
                        decodeReflectName(start.toInt(), size.toInt(), seed.toShort(), reportMethodName)
                        method = reporter.getMethod(reportMethodName[0] as String, Array<Any>::class.java)
                        ReflectionCache.methodCache.put(-480018723, method)
                    }
                    (method as Method).invoke(null, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                list.add(secondReport)
                // When the ints differ the getter never returns result: after both reflective
                // calls it throws NullPointerException.
                throw NullPointerException()
            }
            return field
        }

    @SerializedName("content")
    var content: App2AppContentResponseModel = App2AppContentResponseModel()

    /**
     * The byte and char tables with their seeds feed the decoders below, which rebuild every
     * class, method and field name the getter passes to reflection.
     */
    companion object {
        @JvmField
        val reflectNameBytes = byteArrayOf()
        @JvmField
        val reflectNameSeed = 77
        @JvmField
        val fieldNameBytes = byteArrayOf()
        @JvmField
        val fieldNameSeed = 167
        private var lookupNameBytes = byteArrayOf()
        @JvmField
        val lookupNameSeed = 3
        private var encodedChars = charArrayOf()
        // charKey is xored with a fixed 64-bit constant and multiplied by the char index, so each
        // position of a decoded string gets a different mask.
        private var charKey = -1312479373931650854L

        /**
         * Decodes [length] chars of [encodedChars] starting at [offset].
         */
        private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            val counter = IndexHolder()
            val mixed = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Per char, the encoded code unit is xored with the constant and cut to 16 bits,
                // then xored with index*(constant xor charKey) and the seed; at index 0 the middle
                // term is 0, so the first char depends only on its code unit, the constant and the
                // seed.
                mixed[counter.index] = (encodedChars[counter.index + offset].code.toLong() xor 0xf3275794fe7bdbe2uL.toLong())
                    .toInt().toChar().code.toLong() xor
                    (counter.index * (0xf3275794fe7bdbe2uL.toLong() xor charKey)) xor
                    seed.code.toLong()
                counter.index++
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Only the low 16 bits of each mixed long survive the conversion to Char.
                chars[counter.index] = mixed[counter.index].toInt().toChar()
                counter.index++
            }
            // The result goes into out[0] instead of being returned; every caller passes a
            // one-element array and casts that slot to String.
            out[0] = String(chars)
        }

        /**
         * Decodes a name from [fieldNameBytes].
         */
        private fun decodeFieldName(start: Int, seed: Short, size: Byte, out: Array<Any?>) {
            // The first byte is 114 - seed*41 and each later byte subtracts the next table entry,
            // read from index 7 - start*3 upward; the name has size*16 + 4 bytes, for example 4
            // when size is 0.
            var value = 114 - seed * 41
            val table = fieldNameBytes
            var position = 7 - start * 3
            val length = size * 16 + 4
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                val previous = position
                position++
                value = previous + -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // The length check follows the write, so the loop stores exactly length bytes and
                // reads length-1 table entries.
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                position++
                value += -step
                index = next
            }
        }

        /**
         * Decodes a name from [lookupNameBytes].
         */
        private fun decodeLookupName(size: Short, start: Byte, seed: Int, out: Array<Any?>) {
            // The first byte is seed + 97 and the name has 23 - size*7 bytes; each later byte adds
            // table[position] - 4, with position advanced before the write, so the first table
            // read is at 41 - start.
            var position = 40 - start
            val table = lookupNameBytes
            var value = seed + 97
            val length = 23 - size * 7
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value = position + value - 4
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (++index == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table[position] - 4
            }
        }

        /**
         * Decodes a name from [reflectNameBytes].
         */
        private fun decodeReflectName(start: Int, size: Int, seed: Short, out: Array<Any?>) {
            // The first byte is seed + 77 and the name has size*41 + 4 bytes; byte k+1 equals byte
            // k plus table[start+4+k] minus 8.
            var value = seed + 77
            var position = start + 4
            val length = size * 41 + 4
            val table = reflectNameBytes
            val bytes = ByteArray(length)
            run fill@{
                var step: Int
                var index: Int
                if (table == null) {
                    step = value
                    index = 0
                    value = position
                } else {
                    val slot = 0
                    index = slot + 1
                    // Writing byte 0 before the loop lets a length of 1 finish without reading the
                    // table.
                    bytes[slot] = value.toByte()
                    if (index == length) {
                        return@fill
                    }
                    step = table[position].toInt()
                }
                while (true) {
                    position++
                    value = value + step - 8
                    val slot = index
                    index = slot + 1
                    bytes[slot] = value.toByte()
                    if (index == length) {
                        break
                    }
                    step = table[position].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}

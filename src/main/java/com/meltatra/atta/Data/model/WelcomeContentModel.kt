/*
 * Holds welcome content: a minimum app version string, two TosModel terms and a list of
 * DescriptionModel entries. Assigning appTos first runs a reflective step before the value is
 * stored. That step reads a stored long from a static field of a class loaded through
 * ClassProvider and compares it with a long returned by a reflectively invoked method. When the
 * stored long is unset or stale, it builds a fresh Array<Any?> through a checker method and a
 * cached two-int method, then writes both the array and the new long back. Otherwise it reuses the
 * array held in a static field. Class, field and method names come from the private companion
 * decoders at runtime.
 */
package com.meltatra.atta.Data.model

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import guard.ClassProvider
import guard.DecodeState
import java.lang.reflect.Method

@Suppress("PrivatePropertyName", "UNCHECKED_CAST")
class WelcomeContentModel {
    var minimumAppVersion : String = ""
    var appTos : TosModel = TosModel()
        set(value) {
            // Refreshes the shared table when needed, then fails when its first two entries differ.
            val table: Array<Any?>
            // refresh is true when the stored long is the sentinel -1 or when it plus 2009 is
            // below the current value. For example, stored 1000 and current 3100 give 3009 < 3100,
            // so the table is refreshed. Stored 1000 and current 3000 give 3009 < 3000, which is
            // false, so the table is reused.
            val refresh = try {
                val holderChar = (5204 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val holder = ClassProvider.loadClass(holderChar,
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 4,
                    54 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                decodeKeyedString(keyBytes[13], keyBytes[19].toShort(), keyBytes[19], fieldName)
                val stored = holder.getField(fieldName[0] as String).getLong(null)
                if (stored == -1L) {
                    true
                } else {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(ByteArray(0), null, null, 126 - TextUtils.lastIndexOf("", '0'), className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(ByteArray(0), null, null, Color.green(0) + 127, methodName)
                    stored + 2009L < (source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Every failure in this lookup, reflective or cast, surfaces as a bare
                // RuntimeException with no cause attached.
                throw RuntimeException()
            }
            // Reuse path: reads the array previously written by the refresh path below.
            if (!refresh) {
                val holderChar = (5205 - (Process.myPid() shr 22)).toChar()
                val uptime = SystemClock.uptimeMillis()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val holder = ClassProvider.loadClass(holderChar,
                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 3,
                    54 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                decodeKeyedString(keyBytes[19], keyBytes[13].toShort(), keyBytes[13], fieldName)
                table = holder.getField(fieldName[0] as String).get(null) as Array<Any?>
            } else {
                // The checker is called with this model as its only argument, and its Int result
                // seeds the new table.
                val checkValue = try {
                    val first = (tableBytes[5] + 1).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeWithTable(first.toInt(), first, first, className)
                    val checker = Class.forName(className[0] as String)
                    val second = (-tableBytes[5]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeWithTable(second.toInt(), second, (second - 1).toByte(), methodName)
                    checker.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface
                    // the checker's own exception.
                    throw e.cause ?: e
                }
                table = try {
                    // The argument order is fixed: the checker result goes in the first slot and 0
                    // in the second, matching the (int, int) signature looked up below.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 0
                    args[0] = checkValue
                    // The method is resolved once and cached under this key, so later refreshes
                    // skip loadClass and getMethod.
                    var method = ClassProvider.methodCache.get(1037453563)
                    if (method == null) {
                        val holder = ClassProvider.loadClass((5205 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                            54 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeKeyedString(keyBytes[13], keyBytes[19].toShort(), keyBytes[19], methodName)
                        method = holder.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE)
                        ClassProvider.methodCache.put(1037453563, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tableHolder = ClassProvider.loadClass(((ViewConfiguration.getTapTimeout() shr 16) + 5205).toChar(),
                    4 - TextUtils.indexOf("", ""), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 54) as Class<*>
                val tableField = arrayOfNulls<Any>(1)
                decodeKeyedString(keyBytes[19], keyBytes[13].toShort(), keyBytes[13], tableField)
                // Publishing the table here is what lets the reuse path at the top return it on
                // later assignments.
                tableHolder.getField(tableField[0] as String).set(null, table)
                val current = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(ByteArray(0), null, null, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127, className)
                    val source = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(ByteArray(0), null, null, 126 - TextUtils.indexOf("", '0', 0), methodName)
                    source.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val storedHolder = ClassProvider.loadClass(((ViewConfiguration.getTapTimeout() shr 16) + 5205).toChar(),
                    View.combineMeasuredStates(0, 0) + 4, TextUtils.lastIndexOf("", '0', 0, 0) + 55) as Class<*>
                val storedField = arrayOfNulls<Any>(1)
                decodeKeyedString(keyBytes[13], keyBytes[19].toShort(), keyBytes[19], storedField)
                // Recording the current long means another assignment within 2009 of it takes the
                // reuse path.
                storedHolder.getField(storedField[0] as String).set(null, current)
            }
            // Entries 0 and 1 must be IntArray with at least one element, and entries 2 to 8 must
            // be String; otherwise a cast or index exception escapes the setter.
            val expected = (table[1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            if (actual != expected) {
                val entries = ArrayList<String>()
                entries.add(table[2] as String)
                entries.add(table[3] as String)
                entries.add(table[4] as String)
                entries.add(table[5] as String)
                entries.add(table[6] as String)
                entries.add(table[7] as String)
                entries.add(table[8] as String)
                val marks = IntArray(actual)
                val last = actual - 1
                marks[last] = 1
                Toast.makeText(null, marks[actual * last % 2 - 1], 1).show()
            }
            // The backing field is written last, so any exception thrown above leaves appTos at
            // its previous value.
            field = value
        }
    var mobileIdTos : TosModel = TosModel()
    var description : ArrayList<DescriptionModel> = ArrayList()

    companion object {
        @JvmField
        val keyBytes = ByteArray(0)
        const val keyBase = 48
        const val writeValue = 172
        private val tableBytes = ByteArray(0)
        // Its low bits are XORed with keyChars and keyMask in decodeString.
        private const val KEY = -0x75f606ae222aa12dL
        private var keyMask = -573219080
        // Chooses the byte-key branch in decodeString; nothing in this class reassigns it.
        private var useByteKeys = true
        private var keyChars = CharArray(0)
        private var useCharKeys = true

        private fun decodeString(
            byteKeys: ByteArray? = null,
            intKeys: IntArray? = null,
            charKeys: CharArray? = null,
            shift: Int,
            out: Array<Any?>
        ) {
            // DecodeState holds the loop length and index shared by the three decode branches.
            val workBuffer = DecodeState()
            // Only the low 16 bits of each XOR survive the Int-to-Char conversion.
            val modifiedKey = keyChars.let { original ->
                val result = CharArray(original.size)
                for (i in original.indices) {
                    result[i] = (original[i].code.toLong() xor KEY).toInt().toChar()
                }
                result
            }
            // This is the low 32 bits of KEY XOR keyMask. Each looked-up char has it subtracted.
            val modifiedKeyInt = (KEY xor keyMask.toLong()).toInt()
            if (useByteKeys) {
                workBuffer.length = byteKeys!!.size
                val result = CharArray(workBuffer.length)
                workBuffer.index = 0
                while (workBuffer.index < workBuffer.length) {
                    // Keys are read back to front, so with three keys, result[0] comes from
                    // byteKeys[2]. Byte keys add shift before indexing, while char and int keys
                    // subtract it.
                    result[workBuffer.index] = (modifiedKey[byteKeys[workBuffer.length - 1 - workBuffer.index] + shift].code - modifiedKeyInt).toChar()
                    workBuffer.index++
                }
                out[0] = String(result)
                return
            } else if (useCharKeys) {
                workBuffer.length = charKeys!!.size
                val result = CharArray(workBuffer.length)
                workBuffer.index = 0
                while (workBuffer.index < workBuffer.length) {
                    result[workBuffer.index] = (modifiedKey[charKeys[workBuffer.length - 1 - workBuffer.index].code - shift].code - modifiedKeyInt).toChar()
                    workBuffer.index++
                }
                out[0] = String(result)
                return
            }
            workBuffer.length = intKeys!!.size
            val result = CharArray(workBuffer.length)
            workBuffer.index = 0
            while (workBuffer.index < workBuffer.length) {
                result[workBuffer.index] = (modifiedKey[intKeys[workBuffer.length - 1 - workBuffer.index] - shift].code - modifiedKeyInt).toChar()
                workBuffer.index++
            }
            out[0] = String(result)
        }

        // Builds a byte string where each byte is the previous one plus keyBytes[offset] minus 15,
        // with offset advancing first. The keys set the size and start: lengthKey 1 gives length
        // 4, offsetKey 1 starts offset at 3, so the first step reads index 4, and startKey 2 gives
        // a first byte of 40.
        private fun decodeKeyedString(lengthKey: Byte, offsetKey: Short, startKey: Byte, out: Array<Any?>) {
            val length = 45 - lengthKey * 41
            var offset = 47 - offsetKey * 44
            val bytes = keyBytes
            var value = 114 - startKey * 37
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = last + value - 15
            }
            // The current byte is written before the end check, so exactly length bytes are
            // produced and no step is read after the last one.
            while (true) {
                offset++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[offset]
                position = next
                value = value + step - 15
            }
        }

        // Works like decodeKeyedString over tableBytes, with each step adding 2 instead of
        // subtracting 15. lengthKey 2 gives length 8, and start 6 gives a first byte of 100.
        private fun decodeWithTable(start: Int, offsetKey: Byte, lengthKey: Byte, out: Array<Any?>) {
            var offset = 18 - offsetKey * 15
            var value = 106 - start
            val length = 16 - lengthKey * 4
            val bytes = tableBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = last + value + 2
            }
            while (true) {
                offset++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + bytes[offset] + 2
            }
        }
    }
}

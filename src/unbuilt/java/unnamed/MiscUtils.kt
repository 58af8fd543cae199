/*
 * Groups static helpers in a companion object: range and index checks that build readable
 * messages, per-line text bounds for a TextView, a cached instant-app lookup, a suspend helper
 * that waits for a scope to close, parsing of SEI NAL units that passes caption bytes on to sample
 * outputs, and logging run on an executor. The instant-app lookup keeps its state in two companion
 * fields, appContext and isInstantApp. parseSeiNalUnit calls dispatchCaptionData, and the index
 * checks share describeBadIndex for their messages. The class also declares instance members for
 * subclasses: float accessors, an integer getter that returns null by default, and an abstract
 * descriptor getter.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.text.Layout
import android.util.Log
import android.view.View
import android.widget.TextView
import java.util.concurrent.Executor
import java.util.logging.Level
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MiscUtils {

    companion object {

        /**
         * The application context that the cached isInstantApp value belongs to. Only
         * isInstantApp2 reads and writes it.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * The cached instant-app answer. Null means unknown, which makes the next lookup query
         * PackageManager.
         */
        @JvmField
        var isInstantApp: Boolean? = null

        @JvmField
        val emptyResultHolder =
            ValueHolder(2)

        @JvmField
        val defaultResultHolder =
            ValueHolder(3)

        @JvmField
        val mainDispatcherHelper =
            ConnectionFactory(0)

        @JvmField
        val ioDispatcherHelper =
            ConnectionTimeoutFactory(4)

        @JvmStatic
        suspend fun awaitClose2(scope: ScopeHolder, block: () -> Any?): Any? {
            // Identity check: the job in the caller's context must be the very scope object passed
            // in. Otherwise the error helper is called, and null is returned if it returns.
            if (coroutineContext[ContextKeys.job] !== scope) {
                CoroutineError.illegalState("awaitClose() can only be invoked from the producer context")
                return null
            }
            // suspendCancellableCoroutine stays suspended until cont is resumed through the
            // handler given to invokeOnClose, or until the coroutine is cancelled. The finally
            // block runs block in both cases.
            try {
                // suspends until the channel is closed
                suspendCancellableCoroutine<Unit> { cont ->
                    scope.invokeOnClose(ChannelResult(cont, 3))
                }
            } finally {
                block()
            }
            return Unit
        }

        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            // Zero passes. Only values below zero are rejected.
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
        }

        @JvmStatic
        fun requirePositive(value: Int) {
            // Zero is rejected: the smallest accepted level is 1.
            if (value < 1){
                CoroutineError.invalidArgument(StringFormatter.concat(value, "Expected positive parallelism level, but got "))
            }
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so fromIndex -1 with toIndex -2 reports the
            // out-of-bounds error. fromIndex equal to toIndex is an accepted empty range.
            if (fromIndex < 0 || toIndex > size){
                throw IndexOutOfBoundsException(
                    MessageBuilder.builder(fromIndex, "fromIndex: ", ", toIndex: ", toIndex, ", size: ").append(size).toString()
                )
            } else if (fromIndex > toIndex){
                CoroutineError.illegalArgument(MessageBuilder.join(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        @JvmStatic
        fun getLineRects(textView: TextView, singleColumn: Boolean, calcRect: Boolean): ArrayList<Rect> {
            val list = ArrayList<Rect>()

            // Without singleColumn, the whole view becomes one rectangle, so the per-line work
            // below applies only to singleColumn.
            val lineCount = textView.lineCount

            if (singleColumn) {
                for (i in 0 until lineCount) {

                    val currentLineCount = textView.lineCount
                    val lineSpacingExtra = textView.lineSpacingExtra
                    val lineSpacingMultiplier = textView.lineSpacingMultiplier
                    // The spacing removed is extra times multiplier. For example, an extra of 4f
                    // and a multiplier of 1.5f take 6 px off each line's bottom.
                    val textLineSpacing = lineSpacingExtra * lineSpacingMultiplier
                    val rect = Rect()
                    textView.getLineBounds(i, rect)

                    // The last line keeps its full bounds.
                    if (singleColumn && i != currentLineCount - 1) {
                        // remove the line spacing below every line but the last
                        rect.bottom -= textLineSpacing.toInt()
                    }
                    if (calcRect) {
                        //correctly accounting for text alignment
                        val widthDiff = rect.width() - textView.layout.getLineWidth(i)

                        // 1 for right-to-left, 0 for any other layout direction.
                        val direction = if (textView.layoutDirection == View.LAYOUT_DIRECTION_RTL) 1 else 0

                        when (textView.textAlignment) {
                            View.TEXT_ALIGNMENT_GRAVITY -> {
                                when (textView.layout?.alignment) {
                                    Layout.Alignment.ALIGN_CENTER -> {
                                        // Centered text loses half the gap on each side. With an
                                        // odd gap of 101, toInt truncates each half to 50, so the
                                        // rectangle stays 1 px wider than the text.
                                        rect.left += (widthDiff / 2.0f).toInt()
                                        rect.right -= (widthDiff / 2.0f).toInt()
                                    }
                                    Layout.Alignment.ALIGN_NORMAL -> {
                                        // Normal alignment starts at the left in LTR, so the right
                                        // edge is trimmed. In RTL the left edge is trimmed
                                        // instead.
                                        if (direction == 0) {
                                            //ltr
                                            rect.right -= widthDiff.toInt()
                                        } else {
                                            //rtl
                                            rect.left += widthDiff.toInt()
                                        }
                                    }
                                    // Opposite alignment mirrors ALIGN_NORMAL: in LTR the text
                                    // hugs the right edge, so the left edge moves in.
                                    Layout.Alignment.ALIGN_OPPOSITE -> {
                                        if (direction == 0) {
                                            //ltr
                                            rect.left += widthDiff.toInt()
                                        } else
                                        //rtl
                                            rect.right -= widthDiff.toInt()
                                    }
                                    // A null layout alignment throws MissingLayoutException
                                    // instead of leaving the rectangle untrimmed.
                                    null -> throw MissingLayoutException(0)
                                }
                            }

                            View.TEXT_ALIGNMENT_CENTER -> {
                                rect.left += (widthDiff / 2.0f).toInt()
                                rect.right -= (widthDiff / 2.0f).toInt()
                            }

                            View.TEXT_ALIGNMENT_TEXT_START, View.TEXT_ALIGNMENT_VIEW_START -> {
                                if (direction == 0)
                                //ltr
                                    rect.right -= widthDiff.toInt()
                                else
                                //rtl
                                    rect.left += widthDiff.toInt()
                            }

                            View.TEXT_ALIGNMENT_TEXT_END, View.TEXT_ALIGNMENT_VIEW_END -> {
                                if (direction == 0)
                                //ltr
                                    rect.left += widthDiff.toInt()
                                else
                                //rtl
                                    rect.right -= widthDiff.toInt()
                            }

                            else -> {
                                // Any other text alignment is treated as left-aligned whatever the
                                // direction: only the right edge is trimmed.
                                rect.right -= widthDiff.toInt()
                            }
                        }
                    }
                    list.add(rect)
                }
            } else {

                list.add(Rect(0, 0, textView.width, textView.height))
            }

            return list
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            // The cache is keyed on the application context, so activity and application contexts
            // of one app share one entry.
            val context1 = context.applicationContext
            val appContext = appContext
            if (appContext != null) {
                val isInstantApp = isInstantApp
                // A hit needs both cached fields set and the same application context object,
                // compared by identity.
                if (isInstantApp != null && appContext === context1) {
                    return isInstantApp
                }
            }

            // Cleared before the query, so if the PackageManager call throws, the next call
            // queries again instead of returning a stale answer.
            this.isInstantApp = null
            val isInstantApp = context1.packageManager.isInstantApp

            this.isInstantApp = isInstantApp
            this.appContext = context1
            return isInstantApp
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices are 0 to size - 1. For example, index 5 with size 5 fails with
            // "index (5) must be less than size (5)".
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative index is reported even when size is also negative. A negative size is
            // only reported for a non-negative index.
            if (index >= 0) {
                if (size < 0) {
                    CoroutineError.illegalArgument(StringFormatter.concat(size, "negative size: "))
                    return
                }
                message = ErrorUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = ErrorUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun logError(message: String, exception: Exception) {
            Log.e("OMIDLIB", message, exception)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, an index equal to size passes here, since a position can
            // sit just past the last element.
            if (index < 0 || index > size) {
                val describeBadIndex = describeBadIndex(index, size, "index")
                FallbackLog.throwIndexOutOfBounds(describeBadIndex)
            }
        }

        @JvmStatic
        fun dispatchCaptionData(presentationTimeUs: Long, reader: NalUnitReader, outputs: Array<SampleOutput>) {
            val firstByte = reader.readUnsignedByte()
            // Bit 0x40 gates processing, and the low five bits count the 3-byte caption entries.
            // For example, 0x45 gives ccCount 5 and a 15-byte sample.
            if ((firstByte and 0x40) != 0) {
                val ccCount = firstByte and 0x1f
                // One byte after the count byte is skipped, so the caption entries start at
                // sampleStartPosition.
                reader.skipBytes(1)
                val sampleStartPosition = reader.position
                for (output in outputs) {
                    val sampleLength = ccCount * 3
                    // The position is reset for each output, so every output reads the same
                    // caption bytes.
                    reader.setPosition(sampleStartPosition)
                    output.sampleData(sampleLength, reader)
                    // The timestamp must not equal -9223372036854775807, which is Long.MIN_VALUE +
                    // 1.
                    StateChecks.check(presentationTimeUs != -9223372036854775807L)
                    output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null)
                }
            }
        }

        @JvmStatic
        fun logOnExecutor(
            level: Level,
            executor: Executor,
            throwable: Exception,
            message: String,
            vararg param: Any?
        ) {
            // The record holds level, throwable, message and params. The write happens later, on
            // whatever thread the executor picks, with the trace context captured here.
            val record = LogTask(level, throwable, message, param, 14, false)
            val traceLevel = TraceConfig.level
            val context = TraceContexts.current()
            val token = ExecutionToken()
            executor.execute(TracedRunnable(token, context, record, 17))
        }

        @JvmStatic
        fun checkStartEnd(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val message: String?
                if (start >= 0 && start <= size) {
                    message = if (end >= 0 && end <= size) {
                        ErrorUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    } else
                        describeBadIndex(end, size, "end index")
                } else
                    message = describeBadIndex(start, size, "start index")

                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun describeBadIndex(index: Int, size: Int, desc: String): String? {
            var cs: String? = null
            // A negative index wins over a negative size. Any other index reaching here is treated
            // as too large, for example "index (7) must not be greater than size (5)".
            if (index < 0)
                cs = ErrorUtils.lenientFormat("%s (%s) must not be negative", desc, index)
            else if (size < 0)
                CoroutineError.illegalArgument(StringFormatter.concat(size, "negative size: "))
            else
                cs = ErrorUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            return cs
        }

        @JvmStatic
        fun parseSeiNalUnit(presentationTimeUs: Long, reader: NalUnitReader, outputs: Array<SampleOutput>) {
            // The loop runs while more than one byte remains, so a single trailing byte is never
            // read as a payload header.
            while (reader.bytesLeft() > 1) {
                // payload type and size are each a run of 0xFF bytes plus a final byte
                var payloadType = 0
                var typeByte = 0
                // The value is the sum of a run of 255 bytes plus one final byte below 255. For
                // example, FF FF 04 gives 514. Running out of bytes marks the value as -1.
                do {
                    if (reader.bytesLeft() == 0) {
                        payloadType = -1
                        break
                    }
                    typeByte = reader.readUnsignedByte()
                    payloadType += typeByte
                } while (typeByte == 255)

                var payloadSize = 0
                var sizeByte = 0
                do {
                    if (reader.bytesLeft() == 0) {
                        payloadSize = -1
                        break
                    }
                    sizeByte = reader.readUnsignedByte()
                    payloadSize += sizeByte
                } while (sizeByte == 255)

                // Computed before the payload is read, so the reader jumps to the next payload
                // however many payload bytes were consumed.
                var nextPayloadPosition = reader.position + payloadSize
                if (payloadSize != -1 && payloadSize <= reader.bytesLeft()) {
                    // Only payload type 4 with at least 8 bytes is inspected. All other payloads
                    // are skipped whole by the setPosition below.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = reader.readUnsignedByte()
                        val providerCode = reader.readUnsignedShort()
                        // Only provider code 49 carries a 4-byte user identifier. For provider 47,
                        // one byte after the data type code is skipped instead.
                        val userIdentifier = if (providerCode == 49) {
                            reader.readInt()
                        } else {
                            0
                        }
                        val userDataTypeCode = reader.readUnsignedByte()
                        if (providerCode == 47) {
                            reader.skipBytes(1)
                        }
                        // Captions are passed on only for country code 181, provider 49 or 47, and
                        // user data type 3. Provider 49 must also carry identifier 1195456820.
                        var appliesHere = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        if (providerCode == 49) {
                            appliesHere = appliesHere and (userIdentifier == 1195456820)
                        }
                        if (appliesHere) {
                            dispatchCaptionData(presentationTimeUs, reader, outputs)
                        }
                    }
                } else {
                    ListSingleton.warn(
                        "CeaUtil",
                        "Skipping remainder of malformed SEI NAL unit."
                    )
                    // A missing or oversized payload size moves the reader to its limit, so the
                    // rest of the unit is dropped and the loop ends.
                    nextPayloadPosition = reader.limit
                }
                reader.setPosition(nextPayloadPosition)
            }
        }
    }

    open fun getFloatValue(holder: PropertyHolder): Float {
        // The default body casts holder and then throws, so any subclass whose float values are
        // read or written must override both accessors.
        holder as FloatPropertyHolder
        throw NullPointerException()
    }

    open fun setFloatValue(holder: PropertyHolder, value: Float) {
        holder as FloatPropertyHolder
        throw NullPointerException()
    }

    open fun getIntegerValue(): Int? {
        // By default there is no integer value. Subclasses can override this to supply one.
        return null
    }

    abstract fun getDescriptor(): Descriptor
}

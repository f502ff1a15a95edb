/*
 * Gathers two kinds of helpers. The first kind writes fields into a Parcel as an int header
 * followed by the field's bytes. The second kind reaches kotlinx coroutine internals, which the
 * file-level suppression allows it to call. Fixed-size writers pack the byte length into the
 * header's upper 16 bits. Variable-size writers call beginHeader, write the payload, then call
 * finishHeader to patch a placeholder length, so nothing else may move the data position between
 * those two calls. The coroutine helpers build unintercepted continuations, unwrap segments and
 * resume dispatched tasks inside their thread context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.common

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.updateUndispatchedCompletion
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.createFailure
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

object ParcelHelper {
    fun isEnabled(): Boolean = true

    /**
     * ConcurrentSkipListMap without a comparator orders keys by their natural ordering, so keys
     * must be mutually Comparable, and a null key throws despite the Any? type.
     */
    fun createMap(): Any = ConcurrentSkipListMap<Any?, Any?>()

    @JvmField val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)

    @JvmField val noOwnerToken = Symbol("NO_OWNER")

    fun shutdown() {
    }

    /**
     * Passing null gives a root job; as a supervisor, a child's failure cancels neither it nor its
     * other children.
     */
    fun createEmpty(): CompletableJob = SupervisorJob(null)

    /**
     * min is checked before max, so when min is above max the result is min: clamp(5, 8, 2)
     * returns 8, while clamp(15, 0, 10) returns 10.
     */
    fun clamp(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    // Builds a continuation for the block without intercepting it; compiled suspend lambdas create it themselves.
    public fun <R, T> Function2<R, Continuation<T>, Any?>.createCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> =
        if (this is BaseContinuationImpl)
            /**
             * Compiled suspend lambdas extend BaseContinuationImpl and supply create, which binds
             * the receiver and completion into a fresh continuation.
             */
            create(receiver, completion)
        else {
            val context = completion.context
            // Both helpers cast the block to a suspend receiver lambda and call
            // createCoroutineUnintercepted; the choice between them depends only on whether the
            // completion carries a context.
            if (context === EmptyCoroutineContext) createUninterceptedWithoutContext(receiver, completion, this)
            else createUninterceptedWithContext(completion, context, this, receiver)
        }

    fun segmentOf(result: Any?): Segment<*> {
        // The check is by identity against this file's own marker, so only that exact object is
        // rejected, and any other non-Segment value fails at the cast instead.
        if (result === SegmentMarkers.closedState) throw IllegalStateException("Does not contain segment".toString())
        @Suppress("UNCHECKED_CAST")
        return result as Segment<*>
    }

    /**
     * Only a ContinuationImpl is passed through intercepted(); any other continuation comes back
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> Continuation<T>.interceptedContinuation(): Continuation<T> =
        ((this as? ContinuationImpl)?.intercepted() as Continuation<T>?) ?: this

    fun isClosedMarker(value: Any?): Boolean = value === SegmentMarkers.closedState
    fun dispatchResume(task: DispatchedTask<Any?>, continuation: Continuation<Any?>, delegate: Boolean) {
        // The state is taken once and turned into a Result: a failure when an exceptional result
        // is present, otherwise the successful value.
        val state = task.takeState()
        val exception = task.getExceptionalResult(state)
        val result = if (exception != null)
            createFailure(exception)
        else task.getSuccessfulResult<Any?>(state)
        if (delegate) {
            // With delegate set, the continuation must be a DispatchedContinuation; its wrapped
            // continuation is resumed after installing the thread context elements held in
            // countOrElement.
            continuation as DispatchedContinuation<Any?>
            val cont = continuation.continuation
            val value = continuation.countOrElement
            val context = cont.context
            val oldValue = updateThreadContext(context, value)
            val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) cont.updateUndispatchedCompletion(context, oldValue) else null
            try {
                continuation.continuation.resumeWith(Result(result))
            } finally {
                // This restores the previous thread context even when resumeWith throws, provided
                // there is no undispatched completion or its clearThreadContext returns true.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } else {
            continuation.resumeWith(Result(result))
        }
    }

    public fun writeBoolean(out: Parcel, header: Int, `val`: Boolean) {
        // The upper 16 bits carry the payload size, so header 3 becomes 0x00040003; the boolean
        // follows as a 4-byte 1 or 0.
        out.writeInt(header or (4 shl 16))
        out.writeInt(if (`val`) 1 else 0)
    }

    public fun writeBundle(out: Parcel, header: Int, bundle: Bundle?) {
        // A null bundle writes neither header nor payload, so the field is absent; every nullable
        // writer below follows the same rule.
        if (bundle == null)
            return
        val lenPosition = beginHeader(out, header)
        out.writeBundle(bundle)
        finishHeader(out, lenPosition)
    }

    public fun writeByteArray(out: Parcel, header: Int, b: ByteArray?) {
        if (b == null)
            return
        val lenPosition = beginHeader(out, header)
        out.writeByteArray(b)
        finishHeader(out, lenPosition)
    }

    public fun writeBinder(out: Parcel, header: Int, binder: IBinder?) {
        if (binder == null)
            return
        val lenPosition = beginHeader(out, header)
        out.writeStrongBinder(binder)
        finishHeader(out, lenPosition)
    }

    public fun writeInt(out: Parcel, header: Int, `val`: Int) {
        out.writeInt(header or (4 shl 16))
        out.writeInt(`val`)
    }

    public fun writeLong(out: Parcel, header: Int, `val`: Long) {
        out.writeInt(header or (8 shl 16))
        out.writeLong(`val`)
    }

    public fun writeParcelable(out: Parcel, header: Int, p: Parcelable?, flags: Int) {
        if (p == null)
            return
        val lenPosition = beginHeader(out, header)
        p.writeToParcel(out, flags)
        finishHeader(out, lenPosition)
    }

    public fun writeString(out: Parcel, header: Int, str: String?) {
        if (str == null)
            return
        val lenPosition = beginHeader(out, header)
        out.writeString(str)
        finishHeader(out, lenPosition)
    }

    public fun writeStringArray(out: Parcel, header: Int, strs: Array<String?>?) {
        if (strs == null)
            return
        val lenPosition = beginHeader(out, header)
        out.writeStringArray(strs)
        finishHeader(out, lenPosition)
    }

    public fun writeStringList(out: Parcel, header: Int, strs: List<String?>?) {
        if (strs == null)
            return
        val lenPosition = beginHeader(out, header)
        out.writeStringList(strs)
        finishHeader(out, lenPosition)
    }

    public fun writeParcelableArray(
        out: Parcel,
        header: Int,
        parcelables: Array<Parcelable?>?,
        flags: Int
    ) {
        if (parcelables == null)
            return
        val lenPosition = beginHeader(out, header)
        val N = parcelables.size
        // The count comes first; each element is then either a single 0 int for null or a
        // size-prefixed parcelable.
        out.writeInt(N)
        for (i in 0 until N) {
            val p = parcelables[i]
            if (p == null) {
                out.writeInt(0)
            } else {
                writeNestedParcelable(out, p, flags)
            }
        }
        finishHeader(out, lenPosition)
    }

    public fun writeParcelableList(
        out: Parcel,
        header: Int,
        parcelables: List<Parcelable?>?
    ) {
        if (parcelables == null)
            return
        val lenPosition = beginHeader(out, header)
        val N = parcelables.size
        out.writeInt(N)
        for (i in 0 until N) {
            val parcelable = parcelables[i]
            if (parcelable == null) {
                out.writeInt(0)
            } else {
                // Elements are written with flags 0, since this overload takes no flags.
                writeNestedParcelable(out, parcelable, 0)
            }
        }
        finishHeader(out, lenPosition)
    }

    // Writes the field header with a placeholder length and returns the position right after it.
    fun beginHeader(out: Parcel, header: Int): Int {
        // 0xffff in the upper half means the length is not packed into the header but follows as a
        // separate int.
        out.writeInt(header or 0xffff0000.toInt())
        out.writeInt(0)
        return out.dataPosition()
    }

    // Goes back to the placeholder and fills in the length of the data written since beginHeader.
    fun finishHeader(out: Parcel, lenPosition: Int) {
        val end = out.dataPosition()
        // The placeholder sits 4 bytes before lenPosition. For example, with the header at 0, the
        // placeholder at 4, lenPosition at 8 and the payload ending at 20, 12 is written at 4 and
        // the position returns to 20.
        out.setDataPosition(lenPosition - 4)
        out.writeInt(end - lenPosition)
        out.setDataPosition(end)
    }

    // Writes a parcelable prefixed by its size in bytes.
    fun writeNestedParcelable(
        out: Parcel,
        p: Parcelable,
        parcelableFlags: Int
    ) {
        val before = out.dataPosition()
        // This int is a placeholder that is overwritten below with the payload's byte size,
        // measured from start to after.
        out.writeInt(1)
        val start = out.dataPosition()
        p.writeToParcel(out, parcelableFlags)
        val after = out.dataPosition()
        out.setDataPosition(before)
        out.writeInt(after - start)
        out.setDataPosition(after)
    }
}

// The closed marker of kotlinx's segment lists is private to kotlinx; this file keeps its own.
private object SegmentMarkers {
    /**
     * This is a separate Symbol instance compared by identity, so it never matches the marker
     * kotlinx keeps for itself.
     */
    val closedState = Symbol("CLOSED")
}

// createCoroutineUnintercepted's paths for a block that is not a compiled suspend lambda, without
// and with a coroutine context.
@Suppress("UNCHECKED_CAST")
private fun <R, T> createUninterceptedWithoutContext(receiver: R, completion: Continuation<T>, block: Function2<R, Continuation<T>, Any?>): Continuation<Unit> =
    (block as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion)

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun <R, T> createUninterceptedWithContext(completion: Continuation<T>, context: CoroutineContext, block: Function2<R, Continuation<T>, Any?>, receiver: R): Continuation<Unit> =
    (block as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion)

/*
 * Wraps a Runnable with a time and a sequence number so it can sit in a kotlinx ThreadSafeHeap.
 * The heap keeps its own reference and the node's slot through the setHeap and setIndex hooks, and
 * compareTo orders entries by time first, then by sequence. run just hands control to the wrapped
 * task.
 */
package c.a.scheduling;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.ThreadSafeHeap;
import kotlinx.coroutines.internal.ThreadSafeHeapNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimedRunnable implements Comparable, Runnable, ThreadSafeHeapNode {
    /**
     * Starts null, and only setHeap changes it, so it records which heap most recently claimed
     * this node.
     */
    @Nullable
    public ThreadSafeHeap<?> holder;
    /**
     * The position inside the heap's backing array, written and read by the heap through setIndex
     * and getIndex.
     */
    public int index;
    public final Runnable runnable;
    public final long sequence;
    @JvmField
    public final long time;

    public TimedRunnable(@NotNull Runnable runnable, long sequence, long time) {
        this.runnable = runnable;
        this.sequence = sequence;
        this.time = time;
    }

    // Bits of defaults select zero for sequence (2) and time (4).
    public TimedRunnable(Runnable runnable, long sequence, long time, int defaults) {
        this(runnable, (defaults & 2) != 0 ? 0L : sequence, (defaults & 4) != 0 ? 0L : time);
    }

    @Override
    public void setIndex(int i) {
        this.index = i;
    }

    @Override
    public void setHeap(@Nullable ThreadSafeHeap<?> heapHolder) {
        this.holder = heapHolder;
    }

    @Override
    @Nullable
    public ThreadSafeHeap<?> getHeap() {
        return this.holder;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    /**
     * Sequence decides only on a time tie. For example, times 5 and 5 with sequences 1 and 2 give
     * -1, so the entry with the lower sequence comes first. Comparing with greater-than and equals
     * instead of subtracting the values cannot overflow a long. Passing any object that is not a
     * TimedRunnable throws ClassCastException at the cast.
     */
    @Override
    public int compareTo(@NotNull Object o) {
        TimedRunnable other = (TimedRunnable) o;
        long thisTime = this.time;
        long otherTime = other.time;
        if (thisTime == otherTime) {
            thisTime = this.sequence;
            otherTime = other.sequence;
        }
        return (thisTime > otherTime ? 1 : (thisTime == otherTime ? 0 : -1));
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    @Override
    @NotNull
    public String toString() {
        return "TimedRunnable(time=" + this.time + ", run=" + this.runnable + ')';
    }
}

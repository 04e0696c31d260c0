/*
 * Hands out char buffers per slot index, reusing a held buffer when it is long enough.
 */
package json.util;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Helper class that allows pooling of char[] buffers.
 */
public final class BufferPool
{
    public static final int[] INITIAL_SIZES = {8000, 8000, 2000, 2000};

    public static final int[] MIN_SIZES = {4000, 4000, 200, 200};

    public final AtomicReferenceArray charBuffers;

    public final AtomicReferenceArray freeBuffers;

    public BufferPool() {
        this.charBuffers = new AtomicReferenceArray(4);
        this.freeBuffers = new AtomicReferenceArray(4);
    }

    /**
     * The size is the larger of MIN_SIZES[n] and n2: slot 2 with n2 = 50 gives 200 chars, and with
     * n2 = 900 gives 900. getAndSet empties the slot, so two callers never receive the same array.
     */
    public final char[] allocCharBuffer(final int n, final int n2) {
        int n3;
        if ((n3 = MIN_SIZES[n]) <= n2) {
            n3 = n2;
        }

        char[] array = (char[])this.freeBuffers.getAndSet(n, null);
        if (array == null || array.length < n3) {
            array = new char[n3];
        }
        return array;
    }
}

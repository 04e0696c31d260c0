/*
 * Collects written bytes in a chain of arrays: a full block moves to completedBlocks and writing
 * continues in a fresh currentBlock, so bytes already written are never copied to grow. The write
 * methods move a block only once it is full; previousSize counts the bytes in moved blocks, and
 * currentIndex counts the bytes used in currentBlock.
 */
package json.util;

import java.io.OutputStream;
import java.util.LinkedList;

/**
 * Efficient alternative to {@link java.io.ByteArrayOutputStream}.
 */
public final class ByteArrayBuilder extends OutputStream
{
    public static final byte[] EMPTY = new byte[0];


    public final LinkedList<byte[]> completedBlocks;

    public byte[] currentBlock;

    public int previousSize;
    public int currentIndex;

    public ByteArrayBuilder(byte[] currentBlock, int currentIndex) {
        this.completedBlocks = new LinkedList<byte[]>();
        this.currentBlock = currentBlock;
        this.currentIndex = currentIndex;
    }

    public final void startNewBlock() {
        final int n = this.previousSize + this.currentBlock.length;
        // A negative sum means the int total overflowed past the largest array size.
        if (n < 0) {
            throw new IllegalStateException("Maximum Java array size (2GB) exceeded by `ByteArrayBuilder`");
        }
         this.previousSize = n;
        // The next block is half the total so far, at least 1000 and at most 131072 bytes: 2000
        // bytes so far gives 1000, 10000 gives 5000, and 400000 gives 131072.
        int n2 = n >> 1;
        if ((n2 = Math.max(n2, 1000)) > 131072) {
            n2 = 131072;
        }

        this.completedBlocks.add(this.currentBlock);
        this.currentBlock = new byte[n2];
        this.currentIndex = 0;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(final int n) {
        if (this.currentIndex >= this.currentBlock.length) {
            this.startNewBlock();
        }

        final byte[] currentBlock = this.currentBlock;
        final int currentIndex = this.currentIndex;
        this.currentIndex = currentIndex + 1;
        currentBlock[currentIndex] = (byte)n;
    }

    @Override
    public final void write(final byte[] array) {
        this.write(array, 0, array.length);
    }

    @Override
    public final void write(final byte[] array, int srcPos, int length) {
        while (true) {
            // Fills whatever room is left in the current block, then starts a new one only if
            // bytes remain, so a write that exactly fills a block does not add an empty one.
            final int min = Math.min(this.currentBlock.length - this.currentIndex, length);
            if (min > 0) {
                System.arraycopy(array, srcPos, this.currentBlock, this.currentIndex, min);
                srcPos += min;
                this.currentIndex += min;
                length -= min;
            }
            if (length <= 0) {
                break;
            }
            this.startNewBlock();
        }
    }
}

/*
 * Accumulates text in one of two modes chosen by inputStart. At 0 or more, the content is the
 * inputLen chars at that offset of a caller's array, used without copying. At -1, the content is
 * the full arrays in segments followed by the first currentSize chars of currentSegment. Results
 * from contentsAsArray and contentsAsString are cached until the next reset. A new instance has
 * inputStart 0 and no array, so it reads as empty.
 */
package json.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import com.fasterxml.jackson.core.io.NumberInput;

/**
 * Helper class used for efficient accumulation of textual content. It combines
 * buffer recycling with segment-based construction, to avoid reallocations
 * when possible.
 */
public final class TextBuffer
{
    public static final char[] EMPTY_CHARS = new char[0];

    // // // Backend storage (from combining segments)
    public boolean hasSegments;

    /**
     * Created on the first expand or finish; completed segments are counted at their full length.
     */
    public ArrayList<char[]> segments;

    /**
     * When present, new segments come from its slot 2; it may be null.
     */
    public final BufferPool bufferRecycler;
    public char[] currentSegment;
    /**
     * Total length of all arrays in segments.
     */
    public int segmentSize;
    public int currentSize;

    public char[] resultArray;
    public String resultString;
    // // // Input buffer, if we just use a shared buffer
    public char[] inputBuffer;
    public int inputStart;
    public int inputLen;

    public TextBuffer(final BufferPool bufferRecycler) {
        this.bufferRecycler = bufferRecycler;
    }

    /**
     * With a pool, the size is at least 200 (MIN_SIZES[2]) and a held buffer may be reused;
     * without one it is at least 500 chars, so allocSegment(0) gives 500.
     */
    public final char[] allocSegment(final int n) {
        if (this.bufferRecycler != null)
            return this.bufferRecycler.allocCharBuffer(2, n);

        int n2;
        if ((n2 = n) < 500)
            n2 = 500;
        return new char[n2];
    }


    /**
     * Drops completed segments but keeps currentSegment for reuse. Callers run this only when
     * hasSegments is true, which is set only after segments has been created.
     */
    public final void resetWithEmpty() {
        this.hasSegments = false;
        this.segments.clear();
        this.segmentSize = this.currentSize = 0;
    }

    /**
     * Builds the contents once and caches them in resultArray; later calls return that same array,
     * so callers must not change it.
     */
    public final char[] contentsAsArray() {
        char[] finalArray = this.resultArray;
        if (finalArray == null) {
            final String resultString = this.resultString;
            if (resultString != null) {
                finalArray = resultString.toCharArray();
            } else {
                final int inputStart = this.inputStart;
                finalArray = TextBuffer.EMPTY_CHARS;
                if (inputStart >= 0) {
                    final int inputLen = this.inputLen;
                    if (inputLen >= 1) {
                        // A shared run starting at 0 copies just the first inputLen chars;
                        // otherwise the range is copied from its offset. Less than one char gives
                        // EMPTY_CHARS.
                        if (inputStart == 0)
                            finalArray = Arrays.copyOf(this.inputBuffer, inputLen);

                        else
                            finalArray = Arrays.copyOfRange(this.inputBuffer, inputStart, inputLen + inputStart);
                    }
                } else {
                    final int size;
                    if ((size = this.size()) >= 1) {
                        finalArray = new char[size];
                        int length = 0;
                        if (this.segments != null) {
                            // Each completed segment is copied at full length, matching
                            // segmentSize: segments of 500 and 750 with currentSize 10 give 1260
                            // chars.
                            for (int j = 0, size2 = this.segments.size(); j < size2; ++j) {
                                final char[] array = this.segments.get(j);
                                final int length2 = array.length;
                                System.arraycopy(array, 0, finalArray, length, length2);
                                length += length2;
                            }
                        }
                        System.arraycopy(this.currentSegment, 0, finalArray, length, this.currentSize);
                    }
                }
            }
            this.resultArray = finalArray;
        }
        return finalArray;
    }

    /**
     * Parses directly from whichever array already holds all the text: the cached array, the
     * shared input, or a lone current segment. Only content spread over several segments is merged
     * first.
     */
    public final BigDecimal contentsAsDecimal() {
        char[] resultArray;
        if ((resultArray = this.resultArray) != null)
            return NumberInput.parseBigDecimal(resultArray, 0, resultArray.length);

        int inputStart;
        if ((inputStart = this.inputStart) >= 0 && this.inputBuffer != null)
            return NumberInput.parseBigDecimal(this.inputBuffer, inputStart, this.inputLen);

        if (this.segmentSize == 0 && (resultArray = this.currentSegment) != null)
            return NumberInput.parseBigDecimal(resultArray, 0, this.currentSize);

        resultArray = this.contentsAsArray();
        return NumberInput.parseBigDecimal(resultArray, 0, resultArray.length);
    }

    /**
     * negative means the first char is a minus sign, which is skipped before the parsed value is
     * negated: shared "-42" at offset 5, length 3, parses 2 digits from 6. Outside shared mode
     * only currentSegment is read.
     */
    public final int contentsAsIntValue(final boolean negative) {
        final int inputStart = this.inputStart;
        if (inputStart >= 0) {
            final char[] inputBuffer;
            if ((inputBuffer = this.inputBuffer) != null) {
                if (negative) {
                    return -NumberInput.parseInt(inputBuffer, inputStart + 1, this.inputLen - 1);
                }
                return NumberInput.parseInt(inputBuffer, inputStart, this.inputLen);
            }
        }
        if (negative) {
            return -NumberInput.parseInt(this.currentSegment, 1, this.currentSize - 1);
        }
        return NumberInput.parseInt(this.currentSegment, 0, this.currentSize);
    }

    /**
     * Built once and cached, reusing resultArray when present. An empty shared run or an empty
     * lone segment caches an empty string.
     */
    public final String contentsAsString() {
        if (this.resultString == null) {
            final char[] resultArray = this.resultArray;
            if (resultArray != null) {
                this.resultString = new String(resultArray);
            } else {
                final int inputStart = this.inputStart;
                String s = "";
                if (inputStart >= 0) {
                    final int inputLen = this.inputLen;
                    if (inputLen < 1) {
                        this.resultString = s;
                        return s;
                    }
                    this.resultString = new String(this.inputBuffer, inputStart, inputLen);
                } else {
                    final int segmentSize = this.segmentSize;
                    final int currentSize = this.currentSize;
                    if (segmentSize == 0) {
                        if (currentSize != 0)
                            s = new String(this.currentSegment, 0, currentSize);

                        this.resultString = s;
                    } else {
                        final StringBuilder stringBuilder = new StringBuilder(segmentSize + currentSize);
                        if (this.segments != null) {
                            for (int i = 0, size = this.segments.size(); i < size; ++i) {
                                final char[] array = this.segments.get(i);
                                stringBuilder.append(array, 0, array.length);
                            }
                        }
                        stringBuilder.append(this.currentSegment, 0, this.currentSize);
                        this.resultString = stringBuilder.toString();
                    }
                }
            }
        }
        return this.resultString;
    }

    /**
     * Switches to owned mode with no content, clearing the caches and completed segments, then
     * returns currentSegment for the caller to fill, allocating one only if none exists yet.
     */
    public final char[] emptyAndGetCurrentSegment() {
        this.inputStart = -1;
        this.currentSize = 0;
        this.inputLen = 0;
        this.inputBuffer = null;
        this.resultString = null;
        this.resultArray = null;
        if (this.hasSegments) {
            this.resetWithEmpty();
        }
        char[] currentSegment = this.currentSegment;
        if (currentSegment == null) {
            currentSegment = this.allocSegment(0);
            this.currentSegment = currentSegment;
        }
        return currentSegment;
    }

    /**
     * Moves the whole current array into segments regardless of currentSize, so it must run only
     * once the segment is full, which getCurrentSegment checks.
     */
    public final void expandCurrentSegment() {
        if (this.segments == null)
            this.segments = new ArrayList<>();

        final char[] currentSegment = this.currentSegment;
        this.hasSegments = true;
        this.segments.add(currentSegment);
        this.segmentSize += currentSegment.length;
        this.currentSize = 0;
        // Grow by half, kept between 500 and 65536 chars
        final int length = currentSegment.length;
        // A 1000-char segment gives 1500; 200 gives 300, raised to 500; 50000 gives 75000, cut to
        // 65536.
        int n = length + (length >> 1);
        if (n < 500) {
            n = 500;
        } else if (n > 65536) {
            n = 65536;
        }
        this.currentSegment = new char[n];
    }

    /**
     * Does the same step as expandCurrentSegment but returns the new empty segment for the caller
     * to keep writing into.
     */
    public final char[] finishCurrentSegment() {
        if (this.segments == null)
            this.segments = new ArrayList<>();

        this.hasSegments = true;
        this.segments.add(this.currentSegment);
        final int length = this.currentSegment.length;
        this.segmentSize += length;
        this.currentSize = 0;
        // Grow by half, kept between 500 and 65536 chars
        int n = length + (length >> 1);
        if (n < 500) {
            n = 500;
        } else if (n > 65536) {
            n = 65536;
        }
        return this.currentSegment = new char[n];
    }

    /**
     * In shared mode, the shared chars are first copied into an owned segment with room for one
     * more. Otherwise a missing segment is allocated and a full one is moved to segments, leaving
     * room at currentSize.
     */
    public final char[] getCurrentSegment() {
        if (this.inputStart >= 0) {
            final int n = 1;
            this.growCurrentSegment(n);
        } else {
            final char[] currentSegment;
            if ((currentSegment = this.currentSegment) == null)
                this.currentSegment = this.allocSegment(0);

            else if (this.currentSize >= currentSegment.length)
                this.expandCurrentSegment();

        }
        return this.currentSegment;
    }

    /**
     * Returns an existing array without merging where possible: in shared mode the whole caller
     * array, whose content starts at inputStart, and with one segment the current array, which may
     * be longer than size().
     */
    public final char[] getTextBuffer() {
        if (this.inputStart >= 0)
            return this.inputBuffer;

        final char[] resultArray;
        if ((resultArray = this.resultArray) != null)
            return resultArray;

        final String resultString;
        if ((resultString = this.resultString) != null)
            return this.resultArray = resultString.toCharArray();

        if (!this.hasSegments) {
            final char[] currentSegment;
            if ((currentSegment = this.currentSegment) == null)
                return TextBuffer.EMPTY_CHARS;

            return currentSegment;
        }
        return this.contentsAsArray();
    }

    /**
     * Keeps a reference to the caller's array without copying, so the contents follow later
     * changes to that array until getCurrentSegment copies them.
     */
    public final void resetWithShared(final char[] inputBuffer, final int inputStart, final int inputLen) {
        this.resultString = null;
        this.resultArray = null;
        this.inputBuffer = inputBuffer;
        this.inputStart = inputStart;
        this.inputLen = inputLen;
        if (this.hasSegments)
            this.resetWithEmpty();

    }

    /**
     * Method that calculates size of the contents buffer.
     *
     * @return Number of characters contained by this buffer
     */

    public final int size() {
        // Checked in the same order as the content sources: shared run, cached array, cached
        // string, then owned segments.
        if (this.inputStart >= 0) {
            return this.inputLen;
        }
        final char[] resultArray;
        if ((resultArray = this.resultArray) != null) {
            return resultArray.length;
        }
        final String resultString;
        if ((resultString = this.resultString) != null) {
            return resultString.length();
        }
        return this.segmentSize + this.currentSize;
    }

    /**
     * Leaves shared mode by copying its inputLen chars to the start of an owned segment of at
     * least inputLen plus n chars: inputLen 10 with n 1 asks for 11, which the pool makes at least
     * 200.
     */
    public final void growCurrentSegment(final int n) {
        // Copy current contents to a bigger buffer
        final int inputLen = this.inputLen;
        this.inputLen = 0;
        final char[] inputBuffer = this.inputBuffer;
        this.inputBuffer = null;
        final int inputStart = this.inputStart;
        this.inputStart = -1;


        final int n2 = n + inputLen;
        if (this.currentSegment == null || n2 > this.currentSegment.length) {
            this.currentSegment = this.allocSegment(n2);
        }
        if (inputLen > 0) {
            System.arraycopy(inputBuffer, inputStart, this.currentSegment, 0, inputLen);
        }
        this.segmentSize = 0;
        this.currentSize = inputLen;
    }

    // // // Standard methods
    @Override
    public final String toString() {
        // Returns the cached contents string, building it on first use.
        return this.contentsAsString();
    }
}

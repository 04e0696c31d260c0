package app.collection;

/**
 * Splits size + 1 into powers of two: width is the number of bits below its top bit, and bits the
 * value of those lower bits. Size 6 gives 7 = 0b111, so width 2 and bits 0b11.
 */
public final class BitSetHelper {
    public final int width;
    public final long bits;

    public BitSetHelper(int size) {
        long total = size + 1L;
        width = 63 - Long.numberOfLeadingZeros(total);
        bits = total & ((1L << width) - 1);
    }
}

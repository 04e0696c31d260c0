/*
 * Immutable record pairing a block index with its payload bytes, stored as given without copying,
 * and a compressed flag.
 */
package app.cache;

public final class DataBlock {
    public final int index;
    public final byte[] payload;
    public final boolean compressed;

    public DataBlock(int index, byte[] data, boolean compressed) {
        this.index = index;
        this.payload = data;
        this.compressed = compressed;
    }
}

package app.wav

import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.util.ParsableByteArray

/** The id and size of one RIFF chunk, as they stand at the input's peek position. */
class ChunkHeader(
    @JvmField val id: Int,
    @JvmField val size: Long,
) {
    companion object {
        /** Peeks the 8-byte chunk header (id, then little-endian size) into scratch. */
        @JvmStatic
        fun peek(input: ExtractorInput, scratch: ParsableByteArray): ChunkHeader {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return ChunkHeader(id, size)
        }
    }
}

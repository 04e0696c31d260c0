package app.wav

/** The fields of a WAVE file's format chunk. */
class WavHeader(
    @JvmField val formatType: Int,
    @JvmField val numChannels: Int,
    @JvmField val frameRateHz: Int,
    @JvmField val blockSize: Int,
    @JvmField val bitsPerSample: Int,
    @JvmField val extraData: ByteArray,
)

package app.topics2

/**
 * A request for topics: the calling SDK's name and whether this call is recorded as an
 * observation.
 */
class TopicsRequest @JvmOverloads constructor(
    @JvmField val adsSdkName: String = "",
    @JvmField val shouldRecordObservation: Boolean = false
)

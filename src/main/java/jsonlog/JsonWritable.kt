package jsonlog

import android.util.JsonWriter

/**
 * Something that writes itself as JSON into a log entry.
 */
interface JsonWritable {
    fun writeTo(writer: JsonWriter)
}

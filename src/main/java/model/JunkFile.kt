package model

/**
 * One junk entry found by the junk scan: type 0 an empty folder, type 5 a temporary (.tmp) file;
 * the path relative to its storage root, the absolute path, its size in bytes and last-modified
 * time.
 */
class JunkFile {
    var type: Int = 0
    var relativePath: String = ""
    var absolutePath: String = ""
    var size: Long = 0L
    var lastModified: Long = 0L
}

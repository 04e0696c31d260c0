package manifest

/**
 * A byte range of a media resource at some address.
 */
interface UriRange

package extensions

/** The elements as a new ArrayList, in order. */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList<T>().also { list -> forEach { list.add(it) } }

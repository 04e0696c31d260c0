package schema

/**
 * One row of `PRAGMA foreign_key_list`: the foreign key's id, the column's position in it, and the
 * column it maps from and to. Entries sort by id, then by position.
 */
class ForeignKeyEntry(
    val id: Int,
    val sequence: Int,
    val from: String,
    val to: String,
) : Comparable<ForeignKeyEntry> {
    override fun compareTo(other: ForeignKeyEntry): Int {
        val idComparison = id - other.id
        return if (idComparison == 0) sequence - other.sequence else idComparison
    }
}

package shapes

/** The outline the wave view clips its waves to. */
enum class ShapeType {
    CIRCLE,
    SQUARE,
}

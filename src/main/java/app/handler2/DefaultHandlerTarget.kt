package app.handler2

/**
 * The target a HybridHandler gets when its kind has no object of its own to work on.
 */
class DefaultHandlerTarget

package accessibility

/**
 * Connects a node provider to the platform's accessibility node provider; owner is the provider it
 * serves.
 */
class NodeProviderBridge(@JvmField val owner: Any)

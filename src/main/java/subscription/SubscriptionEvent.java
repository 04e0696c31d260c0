package subscription;

/**
 * The subscription an upstream hands to its subscriber.
 */
public interface SubscriptionEvent {
}

package reactive;

import subscription.SubscriptionEvent;
import task.TaskResultCallback;

/**
 * A downstream that is first handed its subscription, then one result or one error.
 */
public interface Subscriber extends TaskResultCallback {
    void onSubscribe(SubscriptionEvent subscriptionEvent);
}

package event;

import java.util.HashMap;

/**
 * One event handed to a transport, as its builder (ContactsRelationLoader in builder use) collects
 * it: transport name, event code, encoded payload, event and uptime millis, metadata, product id,
 * pseudonymous id and the two experiment id arrays.
 */
public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EventPayload encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final HashMap autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public TransportEvent(String transportName, Integer code, EventPayload encodedPayload, Long eventMillis, Long uptimeMillis, HashMap autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }
}

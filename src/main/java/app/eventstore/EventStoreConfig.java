/*
 * Immutable value object holding five limits for an event store: a storage size cap, a load batch
 * size, a critical-section entry timeout, a clean-up age and a per-row blob byte cap. Every field
 * is public and final, so an instance is fixed once the constructor runs. equals, hashCode and
 * toString all cover the same five fields, so two configs with equal values act as the same key.
 */
package app.eventstore;

import strings.StringUtils;

public final class EventStoreConfig {
    /**
     * Shared preset; since every field is final it can be handed to any number of callers without
     * copying.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(final long maxStorageSizeInBytes, final int loadBatchSize, final int criticalSectionEnterTimeoutMs, final long eventCleanUpAge, final int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            final EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            // Plain primitive comparison; all five fields must match for two configs to be equal.
            return this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves; for the preset
        // 10485760 the high half is 0, so n is 10485760.
        final int n = (int) (maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32);
        final int loadBatchSize = this.loadBatchSize;
        final int criticalSectionEnterTimeoutMs = this.criticalSectionEnterTimeoutMs;
        final long eventCleanUpAge = this.eventCleanUpAge;
        // Mixes the fields one by one as h = (h * 1000003) ^ field, starting from n ^ 0xF4243;
        // eventCleanUpAge is folded to 32 bits the same way as the first long.
        return ((((n ^ 0xF4243) * 1000003 ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003 ^ (int) (eventCleanUpAge ^ eventCleanUpAge >>> 32)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return StringUtils.finish(sb, this.maxBlobByteSizePerRow, "}");
    }
}

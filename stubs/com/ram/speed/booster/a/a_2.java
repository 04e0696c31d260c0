// Stand-in for the RAM booster library's clean listener (obfuscated com.ram.speed.booster.a.a_2; the
// library is not served here): told when a clean starts and when it ends with the memory figures.
package com.ram.speed.booster.a;

public interface a_2 {
    /** The clean started. */
    void a();

    /** The clean ended: available and total RAM in MB. */
    void a(long availableRam, long totalRam);
}

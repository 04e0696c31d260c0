// Stand-in for the RAM booster library's scan listener (obfuscated com.ram.speed.booster.a.b_2; the
// library is not served here): told when a scan starts and when it ends with the memory figures.
package com.ram.speed.booster.a;

import java.util.List;

public interface b_2 {
    /** The scan started. */
    void a();

    /** The scan ended: available and total RAM in MB, and the processes found. */
    void a(long availableRam, long totalRam, List<com.ram.speed.booster.c.b_2> processList);
}

// Stand-in for the RAM booster library's process record (obfuscated com.ram.speed.booster.c.b_2; the
// library is not served here): one running process found by a scan.
package com.ram.speed.booster.c;

public class b_2 {
    private final String processName;
    private final int pid;
    private final long memoryKb;

    public b_2(String processName, int pid, long memoryKb) {
        this.processName = processName;
        this.pid = pid;
        this.memoryKb = memoryKb;
    }

    /** Memory the process holds, in KB. */
    public long a() {
        return memoryKb;
    }

    /** Process name. */
    public String b() {
        return processName;
    }

    /** Process id. */
    public int c() {
        return pid;
    }
}

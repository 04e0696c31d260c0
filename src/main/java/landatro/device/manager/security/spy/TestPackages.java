/*
 * Read-only static set holding one antivirus test package name.
 */
package landatro.device.manager.security.spy;

import kotlin.collections.SetsKt;

import java.util.Set;

/** Known antivirus test packages. */
public abstract class TestPackages {

    public static final Set testPackages = SetsKt.setOf("com.fsecure.eicar.antivirus.test");
}

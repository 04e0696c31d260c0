package landatro.device.manager.security.spy;

import util.AppUtils;

import java.util.Set;

/** Known antivirus test packages. */
public abstract class TestPackages {

    /**
     * Matched by exact package name only, with no prefix or variant matching.
     */
    public static final Set testPackages = AppUtils.setOf("com.fsecure.eicar.antivirus.test");
}

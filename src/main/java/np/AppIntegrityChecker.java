package np;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * Checks that the running copy is the publisher's genuine, signed build: every certificate the
 * installed package is signed with must be the publisher's. Screens call it before anything else in
 * onCreate and end the process when it fails. The callers use several names for this one check.
 */
public final class AppIntegrityChecker {

    /**
     * SHA-256 digest (hex) of the publisher's signing certificate. The publisher's certificate is
     * not part of this source and none may be made for it, so the expected digest is unknown and
     * left empty: with it empty the check fails for every build.
     */
    public static final String PUBLISHER_CERT_SHA256 = "";

    private AppIntegrityChecker() {
    }

    public static boolean verify(Context context) {
        // An unknown expected digest never matches.
        if (PUBLISHER_CERT_SHA256.isEmpty()) {
            return false;
        }
        Signature[] signatures = signingCertificates(context);
        if (signatures == null || signatures.length == 0) {
            return false;
        }
        byte[] expected = hexToBytes(PUBLISHER_CERT_SHA256);
        if (expected == null) {
            return false;
        }
        try {
            for (Signature signature : signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                if (!MessageDigest.isEqual(digest, expected)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isIntegrityValid(Context context) {
        return verify(context);
    }

    public static boolean checkIntegrity(Context context) {
        return verify(context);
    }

    public static boolean isGenuine(Context context) {
        return verify(context);
    }

    public static boolean isIntact(Context context) {
        return verify(context);
    }

    public static boolean isValid(Context context) {
        return verify(context);
    }

    public static boolean verifyIntegrity(Context context) {
        return verify(context);
    }

    public static boolean _̍(Context context) {
        return verify(context);
    }

    /**
     * The installed package's signing certificates, or null when the package manager cannot tell.
     */
    @SuppressWarnings("deprecation")
    private static Signature[] signingCertificates(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                if (signingInfo == null) {
                    return null;
                }
                return signingInfo.getApkContentsSigners();
            }
            return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] hexToBytes(String hex) {
        String s = hex.replace(":", "").toLowerCase(Locale.ROOT);
        if (s.length() != 64) {
            return null;
        }
        byte[] out = new byte[32];
        for (int i = 0; i < 32; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}

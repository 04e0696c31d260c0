/*
 * Encrypts and decrypts text and content-URI data with an AES key built from the raw UTF-8 bytes
 * of a string, and supplies that string from the stored user profile. The two static methods move
 * text to or from streams the caller supplies. processFile streams bytes from one URI to another
 * through the content resolver of the held context. getStoredKey reads the profile's unique id
 * from the settings, and getHashedKey turns it into a SHA-256 hex digest. The cipher methods
 * reject a blank key first, close each stream they wrap innermost first, and rethrow checked
 * crypto and I/O failures as CryptoException.
 */
package app.crypto;

import app.core.AppPrefs;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import landatro.device.encryptdecrypttesting.MissingCryptoKeyException;
import landatro.device.manager.utils.CryptoException;

import app.model3.UserProfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CipherHelper {
    /**
     * Used only by processFile, to get the content resolver that opens both URIs.
     */
    public final Context context;
    /**
     * Source of the user profile whose unique id getStoredKey returns.
     */
    public final AppPrefs settings;

    public CipherHelper(Context appContext, AppPrefs settings) {
        this.context = appContext;
        this.settings = settings;
    }

    /**
     * Reads the whole stream through an AES decrypting cipher and returns the plaintext decoded as
     * UTF-8; the caller's stream is closed whether the read succeeds or fails.
     */
    public static String decryptStream(String key, InputStream stream) throws CryptoException {
        if (StringsKt.isBlank(key)) {
            throw new MissingCryptoKeyException();
        }
        try {
            Charset charSet = Charsets.UTF_8;
            // The key string's UTF-8 bytes are used directly as the AES key, so their length must
            // be 16, 24 or 32 bytes, or init throws InvalidKeyException, which is rethrown as
            // CryptoException.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(charSet), "AES");
            Cipher c = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            c.init(2, keySpec);

            // Both the source stream and the cipher stream are closed when done
            String text;
            try {
                InputStream inputStream = new CipherInputStream(stream, c);
                try {
                    // available() on a cipher stream may report 0, so the buffer starts at no less
                    // than 8192 bytes and grows as the copy needs.
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                    // Copies until end of stream, which is when the cipher processes its last
                    // block and removes padding.
                    ByteStreamsKt.copyTo(inputStream, byteBuffer, 8192);
                    byte[] bytes = byteBuffer.toByteArray();
                    text = new String(bytes, charSet);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(inputStream, t);
                    throw t;
                }
                CloseableKt.closeFinally(inputStream, null);
            } catch (Throwable t) {
                CloseableKt.closeFinally(stream, t);
                throw t;
            }
            CloseableKt.closeFinally(stream, null);
            return text;
        } catch (NoSuchPaddingException e) {
            throw new CryptoException("Error encrypting/decrypting file", e);
        } catch (NoSuchAlgorithmException e2) {
            throw new CryptoException("Error encrypting/decrypting file", e2);
        } catch (InvalidKeyException e3) {
            throw new CryptoException("Error encrypting/decrypting file", e3);
        } catch (IOException e6) {
            throw new CryptoException("Error encrypting/decrypting file", e6);
        }
    }

    /**
     * Encrypts the UTF-8 bytes of data with the same key rules as decryptStream and writes the
     * ciphertext to the given file stream, which is closed afterwards.
     */
    public static void encryptToStream(String key, String data, FileOutputStream stream) throws CryptoException {
        if (StringsKt.isBlank(key)) {
            throw new MissingCryptoKeyException();
        }
        try {
            Charset charSet = Charsets.UTF_8;
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(charSet), "AES");
            Cipher c = Cipher.getInstance("AES");
            c.init(1, keySpec); // Cipher.ENCRYPT_MODE is 1

            InputStream is = new ByteArrayInputStream(data.getBytes(charSet));
            try {
                try {
                    CipherOutputStream cipherStream = new CipherOutputStream(stream, c);
                    try {
                        ByteStreamsKt.copyTo(is, cipherStream, 4096);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(cipherStream, t);
                        throw t;
                    }
                    // Closing the cipher stream writes the final padded block, so it must happen
                    // before the file stream is closed, or the ciphertext would be cut short.
                    CloseableKt.closeFinally(cipherStream, null);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(stream, t);
                    throw t;
                }
                CloseableKt.closeFinally(stream, null);
            } catch (Throwable t) {
                CloseableKt.closeFinally(is, t);
                throw t;
            }
            CloseableKt.closeFinally(is, null);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException("Error encrypting/decrypting file", e);
        } catch (NoSuchAlgorithmException e2) {
            throw new CryptoException("Error encrypting/decrypting file", e2);
        } catch (InvalidKeyException e3) {
            throw new CryptoException("Error encrypting/decrypting file", e3);
        } catch (Exception e6) {
            // The Kotlin stream helpers do not declare IOException, so it is matched here
            if (e6 instanceof IOException) {
                throw new CryptoException("Error encrypting/decrypting file", e6);
            }
            throw e6;
        }
    }

    /**
     * mode goes straight to Cipher.init, so 1 encrypts and 2 decrypts; copy only picks whether the
     * cipher sits on the write side or the read side, and the bytes written are the same either
     * way.
     */
    public final void processFile(int mode, String key, Uri sourceUri, Uri destUri, boolean copy) throws CryptoException {
        Context context = this.context;

        if (key == null || StringsKt.isBlank(key)) {
            throw new MissingCryptoKeyException();
        }

        try {
            // Same key rule as the static methods: the key's UTF-8 byte length must be a valid AES
            // key size.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(Charsets.UTF_8), "AES");
            Cipher c = Cipher.getInstance("AES");
            c.init(mode, keySpec);

            ContentResolver resolver = context.getContentResolver();
            InputStream inputStream = resolver.openInputStream(sourceUri);
            if (inputStream == null) {
                // The resolver can return null instead of throwing; that case becomes a
                // CryptoException naming the URI.
                throw new CryptoException("Cannot read " + sourceUri, null);
            }

            try {
                OutputStream outputStream = resolver.openOutputStream(destUri);
                if (outputStream == null) {
                    throw new CryptoException("Cannot write " + destUri, null);
                }

                try {
                    // copy: the cipher wraps the output stream, otherwise it wraps the input stream
                    if (copy) {
                        CipherOutputStream cipherOut = new CipherOutputStream(outputStream, c);
                        try {
                            ByteStreamsKt.copyTo(inputStream, cipherOut, 4096);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(cipherOut, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(cipherOut, null);
                    } else {
                        CipherInputStream cipherIn = new CipherInputStream(inputStream, c);
                        try {
                            ByteStreamsKt.copyTo(cipherIn, outputStream, 4096);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(cipherIn, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(cipherIn, null);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(outputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
        } catch (CryptoException e) {
            // Rethrown as-is so the null-stream messages above are not rewrapped by the generic
            // catch below.
            throw e;
        } catch (NoSuchPaddingException e2) {
            throw new CryptoException("Error encrypting/decrypting file", e2);
        } catch (NoSuchAlgorithmException e3) {
            throw new CryptoException("Error encrypting/decrypting file", e3);
        } catch (InvalidKeyException e4) {
            throw new CryptoException("Error encrypting/decrypting file", e4);
        } catch (IOException e7) {
            throw new CryptoException("Error encrypting/decrypting file", e7);
        } catch (Exception e8) {
            // Catches runtime failures, such as an opmode value that Cipher.init rejects or a
            // SecurityException from the resolver, and wraps them with a generic message.
            throw new CryptoException("Some error occurred", e8);
        }
    }

    /**
     * Returns the profile's unique id, or null when there is no profile, no id, or an id that is
     * blank.
     */
    public final String getStoredKey() {
        UserProfile userProfile = settings.getUserData();
        String uniqueId = userProfile != null ? userProfile.getUniqueId() : null;
        return (uniqueId == null || StringsKt.isBlank(uniqueId)) ? null : uniqueId;
    }

    /**
     * Returns the stored key as 64 lowercase hex characters of its SHA-256 digest (32 bytes, two
     * characters each), or null when getStoredKey has no key.
     */
    public final String getHashedKey() {
        String key = getStoredKey();
        if (key == null || StringsKt.isBlank(key)) {
            return null;
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected; the
            // checked exception is rethrown unwrapped instead of being declared.
            throw sneakyThrow(e);
        }
        byte[] hash = digest.digest(key.getBytes(Charsets.UTF_8));

        StringBuilder hexString = new StringBuilder(2 * hash.length);
        for (byte b : hash) {
            // b is signed, so the nibbles are masked: for byte 0xAB (-85), (-85 >> 4) & 0xF is 10,
            // giving 'a', and -85 & 0xF is 11, giving 'b'.
            hexString.append(Character.forDigit((b >> 4) & 0xF, 16));
            hexString.append(Character.forDigit(b & 0xF, 16));
        }

        return hexString.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at runtime, so the original exception
        // propagates unchanged; the method never returns, and its RuntimeException return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

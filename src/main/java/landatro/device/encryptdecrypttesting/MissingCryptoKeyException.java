package landatro.device.encryptdecrypttesting;

import landatro.device.manager.utils.CryptoException;

/**
 * Thrown when no encryption key is available because no account is registered.
 */
public final class MissingCryptoKeyException extends CryptoException {

  /**
   * Carries no cause; the message alone says why no key exists.
   */
  public MissingCryptoKeyException() {
    super("No encryption key: no Contoso account is registered on this phone", null);
  }
}

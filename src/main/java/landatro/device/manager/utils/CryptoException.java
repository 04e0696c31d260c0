package landatro.device.manager.utils;

/**
 * Thrown when a file or text can't be encrypted or decrypted; the cause, when there is one, is the
 * failure underneath.
 */
public class CryptoException extends Exception {

  public CryptoException(String message, Throwable cause) {
    super(message, cause);
  }
}

/*
 * Receives three kinds of progress updates: a text message, a progress value and a count.
 */
package app.callbacks2;

public interface ProgressListener {
  void onMessage(String message);

  void onProgress(int progress);

  void onCount(int count);
}

package app.lock;


/**
 * What AppLockHelper.updateOverlayNotification does with the overlay-permission notification: post
 * it, cancel it, or leave it as it is.
 */
public enum ToolbarBaseBinding
{
  POST,
  CANCEL,
  NONE
}

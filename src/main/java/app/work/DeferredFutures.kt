package app.work

/** Tag of the futures made from coroutines' Deferred values (AppUtils.asListenableFuture). */
object DeferredFutures

package com.bumptech.glide;

/**
 * What came of opening a safety-check item: the target that opened (safetycheck.OpenedTarget), or
 * the web page that could not be opened (safetycheck.UrlNotOpenedTarget).
 */
public abstract class AppUtils {
}

/*
 * Holds a FileManagerActivity reference as a Kotlin Function object that declares no invoke method
 * of its own.
 */
package app.callbacks2;

import landatro.device.manager.activity.FileManagerActivity;

public final class FileManagerCallback implements kotlin.Function {
    public final FileManagerActivity activity;

    public FileManagerCallback(FileManagerActivity fileManagerActivity) {
        this.activity = fileManagerActivity;
    }
}

package app.callbacks2;

import landatro.device.manager.activity.FileManagerActivity;

public final class FileManagerCallback implements Rc.a_2 {
    public final FileManagerActivity activity;

    public FileManagerCallback(FileManagerActivity fileManagerActivity) {
        this.activity = fileManagerActivity;
    }
}

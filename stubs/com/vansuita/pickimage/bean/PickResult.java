// Stand-in for com.vansuita.pickimage.bean.PickResult (PickImage, not served here): the outcome of a
// pick: the picked image as a readable file (path and uri) and where it came from, or the error
// that stopped it.
package com.vansuita.pickimage.bean;

import android.net.Uri;

import com.vansuita.pickimage.enums.EPickType;

public class PickResult {
    private Uri uri;
    private String path;
    private Throwable error;
    private EPickType pickType;

    public Uri getUri() {
        return uri;
    }

    public PickResult setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public String getPath() {
        return path;
    }

    public PickResult setPath(String path) {
        this.path = path;
        return this;
    }

    public Throwable getError() {
        return error;
    }

    public PickResult setError(Throwable error) {
        this.error = error;
        return this;
    }

    public EPickType getPickType() {
        return pickType;
    }

    public void setPickType(EPickType pickType) {
        this.pickType = pickType;
    }
}

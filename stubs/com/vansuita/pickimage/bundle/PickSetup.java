// Stand-in for com.vansuita.pickimage.bundle.PickSetup (PickImage, not served here): the settings a
// PickImageDialog is opened with, passed in its arguments. Here it only carries the dialog's title.
package com.vansuita.pickimage.bundle;

import java.io.Serializable;

public class PickSetup implements Serializable {
    private String title = "Choose";

    public String getTitle() {
        return title;
    }

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }
}

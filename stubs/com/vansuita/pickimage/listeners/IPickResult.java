// Stand-in for com.vansuita.pickimage.listeners.IPickResult (PickImage, not served here): hears the
// result of a PickImageDialog. A host activity implementing it hears it when the dialog has no
// listener of its own.
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult result);
}

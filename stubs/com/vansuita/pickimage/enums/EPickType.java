// Stand-in for com.vansuita.pickimage.enums.EPickType (PickImage, not served here): where a picked
// image came from.
package com.vansuita.pickimage.enums;

public enum EPickType {
    CAMERA,
    GALLERY
}

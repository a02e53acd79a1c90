// Stand-in for the maker's media picker library (tmediapicke, not available here): what a loader
// reads from MediaStore.
package com.zenlero.digital.media.android.tmediapicke.loader;

public enum LoaderMediaType {
    PHOTO, PHOTO_ALBUM, VIDEO, AUDIO
}

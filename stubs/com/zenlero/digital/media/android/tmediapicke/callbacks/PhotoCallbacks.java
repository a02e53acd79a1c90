// Stand-in for the maker's media picker library (tmediapicke, not available here): what a load reports,
// on the main thread: its start, its result, or the error that stopped it.
package com.zenlero.digital.media.android.tmediapicke.callbacks;

import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;

import java.util.List;

public interface PhotoCallbacks {
    void onStarted();

    void onError(Throwable throwable);

    void onPhotoResult(List<PhotoInfo> photoInfoList);

    void onPhotoAlbumResult(List<PhotoAlbumInfo> photoAlbumInfoList);
}

// Stand-in for the maker's media picker library (tmediapicke, not available here): what a load reports,
// on the main thread: its start, its result, or the error that stopped it.
package com.zenlero.digital.media.android.tmediapicke.callbacks;

import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import com.zenlero.digital.media.android.tmediapicke.models.VideoAlbumInfo;

import java.util.List;

public interface VideoCallbacks {
    void onStarted();

    void onError(Throwable throwable);

    void onVideoResult(List<VideoInfo> videoInfoList);

    void onVideoAlbumResult(List<VideoAlbumInfo> videoAlbumInfoList);
}

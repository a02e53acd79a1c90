// Stand-in for the maker's media picker library (tmediapicke, not available here): what a load reports,
// on the main thread: its start, its result, or the error that stopped it.
package com.zenlero.digital.media.android.tmediapicke.callbacks;

import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import com.zenlero.digital.media.android.tmediapicke.models.AudioAlbumInfo;

import java.util.List;

public interface AudioCallbacks {
    void onStarted();

    void onError(Throwable throwable);

    void onAudioResult(List<AudioInfo> audioInfoList);

    void onAudioAlbumResult(List<AudioAlbumInfo> audioAlbumInfoList);
}

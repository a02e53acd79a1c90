/*
 * Video picking as a view-presenter pair: the presenter is given a TMediaData and loads the
 * videos. The view is told when loading starts, then gets the list or the error.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import java.util.List;

public interface VideoSelectContract {
    interface View {
        void onVideoStarted();
        void onVideoResult(List<VideoInfo> videoInfoList);
        void onVideoError(Throwable throwable);
    }

    interface Presenter {
        void setTMediaData(TMediaData tMediaData);
        void loadMediaData();
        void clear();
    }
}

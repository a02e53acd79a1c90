/*
 * Audio picking as a view-presenter pair: the presenter is given a TMediaData and loads the audio
 * list. The view is told when loading starts, then gets the list or the error; clear is its
 * teardown call.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import java.util.List;

public interface AudioSelectContract {
    interface View {
        void onAudioStarted();
        void onAudioResult(List<AudioInfo> audioInfoList);
        void onAudioError(Throwable throwable);
    }

    interface Presenter {
        void setTMediaData(TMediaData tMediaData);
        void loadMediaData();
        void clear();
    }
}

/*
 * Photo picking as a view-presenter pair: the presenter loads the photos of the album named by
 * albumName from its TMediaData. The view hears when loading starts, then gets the photos or the
 * error.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import java.util.List;

public interface PhotoSelectContract {
    interface View {
        void onPhotoStarted();
        void onPhotoResult(List<PhotoInfo> photoInfoList);
        void onPhotoError(Throwable throwable);
    }

    interface Presenter {
        void setTMediaData(TMediaData tMediaData);
        void loadMediaData(String albumName);
        void clear();
    }
}

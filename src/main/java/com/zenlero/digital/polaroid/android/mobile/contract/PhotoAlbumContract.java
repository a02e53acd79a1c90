/*
 * Album listing as a view-presenter pair: given a TMediaData, the presenter loads the phone's
 * photo albums. The view is told when loading starts, then gets the albums or the error.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import java.util.List;

public interface PhotoAlbumContract {
    interface View {
        void onPhotoAlbumStarted();
        void onPhotoAlbumResult(List<PhotoAlbumInfo> photoAlbumInfoList);
        void onPhotoAlbumError(Throwable throwable);
    }

    interface Presenter {
        void setTMediaData(TMediaData tMediaData);
        void loadMediaData();
        void clear();
    }
}

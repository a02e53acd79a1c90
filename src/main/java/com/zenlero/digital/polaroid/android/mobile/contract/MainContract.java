/*
 * The main screen asks whether to offer relinking and refreshes the push registration id.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

public interface MainContract {
    interface View {
        void onIsShowRelink(boolean isShow);
    }

    interface Presenter {
        void requestIsShowRelink();
        void updateJpushId();
    }
}

// Stand-in for the maker's media picker library (tmediapicke, not available here): builds a
// loader for one kind of media.
package com.zenlero.digital.media.android.tmediapicke.manager;

import android.content.Context;

import com.zenlero.digital.media.android.tmediapicke.loader.LoaderMediaType;

public class TMediaDataBuilder {
    private final Context context;
    private LoaderMediaType loaderMediaType = LoaderMediaType.PHOTO;

    public TMediaDataBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public TMediaDataBuilder setDefLoaderMediaType(LoaderMediaType loaderMediaType) {
        this.loaderMediaType = loaderMediaType;
        return this;
    }

    public TMediaData build() {
        return new TMediaData(context, loaderMediaType);
    }
}

// Stand-in for the maker's media picker library (tmediapicke, not available here): asks the
// system media scanner to add a new file to MediaStore.
package com.zenlero.digital.media.android.tmediapicke.manager;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaScanner {
    private static final MediaScanner INSTANCE = new MediaScanner();

    public static MediaScanner getInstace() {
        return INSTANCE;
    }

    public void scanFile(ScanFile scanFile, Context context) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{scanFile.path},
                scanFile.mimeType == null ? null : new String[]{scanFile.mimeType}, null);
    }

    /**
     * A file to scan; a null mime type lets the scanner tell it from the extension.
     */
    public static class ScanFile {
        final String path;
        final String mimeType;

        public ScanFile(String path, String mimeType) {
            this.path = path;
            this.mimeType = mimeType;
        }
    }
}

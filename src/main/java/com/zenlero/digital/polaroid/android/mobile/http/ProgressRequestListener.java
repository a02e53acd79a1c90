package com.zenlero.digital.polaroid.android.mobile.http;

public interface ProgressRequestListener {
    /**
     * @param bytesWritten  bytes of the body sent so far
     * @param contentLength the body's length, -1 when unknown
     * @param done          whether the whole body is sent
     * @param speed         bytes sent since the last call
     */
    void onRequestProgress(long bytesWritten, long contentLength, boolean done, long speed);
}

// Stand-in for the maker's camera library (com.zenlero.smallfunction.camera, a camera device not
// available here): camera and microphone failures.
package com.zenlero.smallfunction.camera.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}

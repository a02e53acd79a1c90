// Stand-in for the maker's camera library (com.zenlero.smallfunction.camera, a camera device not
// available here): a tap on one of the camera view's side buttons.
package com.zenlero.smallfunction.camera.listener;

public interface ClickListener {
    void onClick();
}

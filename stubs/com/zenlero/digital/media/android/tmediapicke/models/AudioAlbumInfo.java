// Stand-in for the maker's media picker library (tmediapicke, not available here): an album of audio files. The
// app asks for no audio albums, so the loader never fills one.
package com.zenlero.digital.media.android.tmediapicke.models;

public class AudioAlbumInfo {
}

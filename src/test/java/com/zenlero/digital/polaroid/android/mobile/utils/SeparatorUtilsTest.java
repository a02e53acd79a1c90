/*
 * Checks that splitMusicMetadata splits on the literal text musicSeparator into three fields. When
 * the third field is a path, it is cut down to the bare file name, without folders or extension.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SeparatorUtilsTest {

    @Test
    public void splitsMusicMetadataAndShortensAFileName() {
        assertArrayEquals(new String[]{"Song", "Artist", "185000"},
                SeparatorUtils.splitMusicMetadata("SongmusicSeparatorArtistmusicSeparator185000"));
        assertArrayEquals(new String[]{"Song", "Artist", "track"},
                SeparatorUtils.splitMusicMetadata("SongmusicSeparatorArtistmusicSeparator/sdcard/music/track.mp3"));
    }
}

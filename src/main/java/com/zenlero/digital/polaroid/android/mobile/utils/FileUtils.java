/*
 * Runs file copies and recursive directory deletes on a pool of five worker threads, plus static
 * helpers for deleting one file and splitting a path into base name and extension. The singleton
 * owns the pool. copyToFile and deleteFileDirection only queue work and return at once, so a
 * copy's outcome arrives only through its listener, and a delete reports nothing. copyFile checks
 * that the source is a readable file, then streams it in 1 KB chunks to the target.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import com.zenlero.digital.photoframe.android.base.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtils {
    /**
     * The field is volatile so the double-checked lock in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile FileUtils instance;
    /**
     * At most five tasks run at once, and further copy or delete requests wait in the pool's
     * queue.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(5);
    private OnCopyFileListener onCopyFileListener;

    public static FileUtils getInstance() {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 源文件Copy到目标文件
     *
     * @param oldPathName
     * @param newPathName
     */
    public void copyToFile(final String oldPathName, final String newPathName, OnCopyFileListener onCopyFileListener) {
        // The listener is called on a pool thread, not the caller's thread, so any UI work inside
        // it must be posted back to the main thread.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (FileUtils.this.copyFile(oldPathName, newPathName)) {
                    if (onCopyFileListener != null)
                        onCopyFileListener.onSuccess();
                } else {
                    if (onCopyFileListener != null)
                        onCopyFileListener.onFailed();
                }
            }
        });
    }

    public void deleteFileDirection(final File direction) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from the recursive delete are only printed, and the caller gets
                    // no result.
                    FileUtils.this.deleteDirection(direction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 源文件copy到目标文件
     *
     * @param oldPathName
     * @param newPathName
     * @return boolean  是否Copy成功
     */
    private boolean copyFile(String oldPathName, String newPathName) {
        try {
            File oldPath = new File(oldPathName);
            // Returns false without touching the target when the source is missing, is a directory
            // or cannot be read.
            if (!oldPath.exists()) {
                LogUtils.i("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldPath.isFile()) {
                LogUtils.i("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldPath.canRead()) {
                LogUtils.i("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            // Both streams are closed when the copy ends, also when it throws.
            try (FileInputStream fileInputStream = new FileInputStream(oldPathName);
                 FileOutputStream fileOutputStream = new FileOutputStream(newPathName)) {
                byte[] buffer = new byte[1024];
                int byteRead;
                // read returns -1 at end of stream, and only byteRead bytes are written, so the
                // last partial chunk is not padded.
                while ((byteRead = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteRead);
                }

                //强制刷新
                fileOutputStream.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 删除指定文件
     *
     * @param path
     * @param fileName
     * @return
     */
    public static boolean deleteFile(String path, String fileName) {
        // Path and name are joined with the platform separator, and false covers both a missing
        // file and a failed delete.
        File file = new File(path + File.separator + fileName);
        if (file.exists()) {
            if (file.delete()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除指定文件夹
     *
     * @param direction
     * @return
     */
    private boolean deleteDirection(File direction) {
        // Children go first because File.delete removes only empty directories, and null, missing
        // or plain-file arguments return false.
        if (direction != null && direction.exists() && !direction.isFile()) {
            File[] files = direction.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    this.deleteDirection(file);
                }
            }
            direction.delete();
            return true;
        }
        return false;
    }

    /**
     * Cuts everything up to the last '/' and then from the last '.', so "/a/b/song.v2.mp3" gives
     * "song.v2", and a name with no dot is returned whole.
     */
    public static String getFileName(String filePath) {
        int start = filePath.lastIndexOf("/");
        if (start != -1)
            filePath = filePath.substring(start + 1);
        start = filePath.lastIndexOf(".");
        if (start != -1)
            return filePath.substring(0, start);
        return filePath;
    }

    /**
     * Takes the text after the last dot anywhere in the path, so "photo.jpg" gives "jpg", and a
     * path with no dot gives an empty string.
     */
    public static String getFileExt(String filePath) {
        int start = filePath.lastIndexOf(".");
        if (start != -1)
            return filePath.substring(start + 1);
        return "";
    }

    /**
     * These are callbacks for copyToFile: one of the two runs per copy, on a pool thread.
     */
    public interface OnCopyFileListener {
        void onSuccess();

        void onFailed();
    }
}

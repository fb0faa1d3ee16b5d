/*
 * deleteDir and deleteFiles call each other to empty a tree depth-first. The cache helpers build
 * paths under the external cache when there is one, else under the internal cache.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * App cache folders and recursive deletes.
 */
public class FileUtils {

    /** Deletes the folder and everything in it. */
    public static void deleteDir(String path) {
        deleteFiles(path);
        new File(path).delete();
    }

    /** Deletes everything inside the folder, keeping the folder. */
    public static void deleteFiles(String path) {
        File[] files = new File(path).listFiles();
        // listFiles gives null for a missing path or a plain file, so deleteDir on a plain file
        // just deletes that file.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file.getAbsolutePath());
            } else {
                // Delete results are ignored, so a file that can't be removed stays behind without
                // any report.
                file.delete();
            }
        }
    }

    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    /** A fresh file path for a cropped image. */
    public static String getCropImagePath(Context context) {
        // Only a path is built; no file is created.
        return getCachePath(context) + File.separator + "crop_" + System.currentTimeMillis() + ".jpg";
    }
}

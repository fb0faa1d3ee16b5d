/*
 * Streams the content Uri through the resolver into a new file in FileUtils' cache folder and
 * returns the result as a file Uri.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies picked content into the app's cache, so that it can be cropped as a file.
 */
public class FilePathUtils {

    /** Returns the file Uri of the copy, or null when the content can't be read. */
    public static Uri copyContentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // The name comes from the current millisecond and has no extension.
        File file = new File(FileUtils.getCachePath(context), "pick_" + System.currentTimeMillis());
        // try-with-resources closes both streams on every path, including the early null return.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any read or write failure, including a Uri that can't be opened, gives null.
            return null;
        }
        return Uri.fromFile(file);
    }
}

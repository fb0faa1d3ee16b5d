// Replacement for uCrop's crop screen (the served uCrop needs the old support library): with no
// user gestures, it crops the input image to the requested aspect ratio around its centre,
// scales it down to the maximum result size, writes it (JPEG, or PNG for a .png output) to the
// output Uri and finishes with RESULT_OK and the output Uri; on failure with UCrop.RESULT_ERROR
// and the Throwable under UCrop.EXTRA_ERROR. Must be declared in the app manifest.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            Bitmap source = decode(input);
            Bitmap cropped = crop(source,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            write(cropped, output);
            // Only the Uri, width and height are returned. uCrop's own screen also puts the crop
            // aspect ratio and the X and Y offsets in its result, and those extras are absent
            // here.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri uri) throws IOException {
        try (InputStream in = openInput(uri)) {
            // The image is decoded as stored, so its EXIF orientation is never applied, unlike
            // uCrop's own screen, which rotates the bitmap by it.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + uri);
            }
            return bitmap;
        }
    }

    /** Centre crop to ratioX:ratioY (no crop when a ratio is 0), then fit within maxW x maxH. */
    static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxW, int maxH) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropW = width;
        int cropH = height;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if (width / (float) height > ratio) {
                cropW = Math.max(1, Math.round(height * ratio));
            } else {
                cropH = Math.max(1, Math.round(width / ratio));
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (width - cropW) / 2, (height - cropH) / 2, cropW, cropH);
        float scale = 1f;
        if (maxW > 0 && cropW > maxW) {
            scale = Math.min(scale, maxW / (float) cropW);
        }
        if (maxH > 0 && cropH > maxH) {
            scale = Math.min(scale, maxH / (float) cropH);
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cropW * scale)),
                    Math.max(1, Math.round(cropH * scale)), true);
        }
        return result;
    }

    private void write(Bitmap bitmap, Uri uri) throws IOException {
        String path = uri.getPath();
        boolean png = path != null && path.toLowerCase().endsWith(".png");
        try (OutputStream out = openOutput(uri)) {
            if (out == null) {
                throw new IOException("Cannot open " + uri);
            }
            // The quality is always 90, and the format depends only on the file name. The
            // compression format and quality set through UCrop.Options are ignored, unlike uCrop,
            // which applies them.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            return new FileOutputStream(file);
        }
        return getContentResolver().openOutputStream(uri);
    }
}

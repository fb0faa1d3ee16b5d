/*
 * Decodes animation frames from raw resources on its own background HandlerThread and hands each
 * bitmap back to the owning FrameAnimator. decodeAsync queues a job; decode reads the image
 * bounds, picks a power-of-two sample size for the requested size, reuses the owner's previous
 * bitmap as inBitmap when it fits, decodes, and calls pushBitmap with the frame's duration minus
 * the time spent. The owner is held weakly, but every job dereferences it, so the animator must
 * stay reachable while jobs remain.
 */
package app.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class FrameDecoder {

    public final Handler handler;
    public final HandlerThread thread;
    public WeakReference<FrameAnimator> owner;

    public FrameDecoder(WeakReference<FrameAnimator> owner) {

        this.owner = owner;
        thread = new HandlerThread("draw", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        // Jobs posted to this handler run one at a time in order on the thread, so frames come
        // back in the order requested.
        handler = new Handler(thread.getLooper());

    }

    // checks whether the candidate is large enough to be used as inBitmap
    public static boolean canReuse(Bitmap candidate, BitmapFactory.Options targetOptions) {

        // From API 19 any bitmap whose allocation is large enough can be reused; earlier versions
        // need exactly the same size and no subsampling.
        if (Build.VERSION.SDK_INT >= 19) {

            if (targetOptions.inSampleSize == 0) {
                return candidate.getWidth() == targetOptions.outWidth
                        && candidate.getHeight() == targetOptions.outHeight
                        && targetOptions.inSampleSize == 1;
            }


            int width = targetOptions.outWidth / targetOptions.inSampleSize;
            int height = targetOptions.outHeight / targetOptions.inSampleSize;
            int byesPerPixel = bytesPerPixel(candidate.getConfig());
            // Example: a 400×300 image with inSampleSize 2 into an ARGB_8888 candidate needs 200 ×
            // 150 × 4 = 120000 bytes.
            int byteCount = width * height * byesPerPixel;

            boolean canUser = byteCount <= candidate.getAllocationByteCount();

            return canUser;

        } else {
            return candidate.getWidth() == targetOptions.outWidth
                    && candidate.getHeight() == targetOptions.outHeight
                    && targetOptions.inSampleSize == 1;
        }

    }


    public static int bytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ARGB_8888) {
            return 4;
        } else if (config == Bitmap.Config.RGB_565) {
            return 2;
        } else if (config == Bitmap.Config.ARGB_4444) {
            return 2;
        } else if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        // Configs not listed here count as one byte per pixel.
        return 1;
    }


    public final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // A zero request, as when the view had no size, keeps full resolution.
        if (reqHeight == 0 || reqWidth == 0) {
            return 1;
        }

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int inSampleSize = 1;

        if (imageHeight > reqHeight || imageWidth > reqWidth) {

            final int halfHeight = imageHeight / 2;
            final int halfWidth = imageWidth / 2;

            // Doubles while both halves of the image stay larger than requested: 1000×800 for
            // 200×200 gives halves 500 and 400, so 1 passes and 2 stops at 200, yielding 2 and a
            // 500×400 decode.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public Bitmap getReusableBitmap(BitmapFactory.Options options) {
        Bitmap candidate = owner.get().getPreviousBitmap();

        if (candidate == null) {
            return null;
        }

        // BitmapFactory only reuses mutable bitmaps as inBitmap.
        if (!candidate.isMutable()) {
            return null;
        }

        if (!canReuse(candidate, options)) {
            return null;
        }

        return candidate;
    }

    public void decodeAsync(final int resId, final long duration, final int reqWidth, final int reqHeight) {

        handler.post(new Runnable() {

            @Override
            public void run() {

                try {
                    // getContext needs the view still alive; failures are only printed.
                    decode(owner.get().getContext(), resId, duration, reqWidth, reqHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void decode(Context context, int resId, long duration, int reqWidth, int reqHeight) {


        long start = System.currentTimeMillis();


        BitmapFactory.Options options = new BitmapFactory.Options();

        try {

            // The first pass reads only the dimensions; a failure here is printed and the full
            // decode still runs with the default options.
            options.inJustDecodeBounds = true;
            InputStream in1 = context.getResources().openRawResource(resId);
            try {
                BitmapFactory.decodeStream(in1, null, options);
            } finally {
                in1.close();
            }
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        } catch (Exception ee) {
            ee.printStackTrace();
        }


        Bitmap reusableBitmap = getReusableBitmap(options);

        options.inJustDecodeBounds = false;

        // Mutable output lets this frame later serve as inBitmap for a following one.
        options.inMutable = true;

        if (reusableBitmap != null) {
            options.inBitmap = reusableBitmap;
        }

        InputStream in = context.getResources().openRawResource(resId);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // the decoding time is taken off the frame's display time
        long cost = System.currentTimeMillis() - start;
        // A null result from a failed decode is still pushed; the animator then keeps the old
        // image but moves on to the next frame.
        owner.get().pushBitmap(bitmap, duration - cost);

    }

    public void release() {
        // Queued jobs are removed first, so quitSafely only waits for a decode already running.
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }

}

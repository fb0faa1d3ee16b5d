/*
 * Plays a frame-by-frame animation in an ImageView, decoding one frame at a time on FrameDecoder's
 * background thread rather than loading all frames at once. start or startWithResource asks the
 * decoder for frame 0; the decoder calls pushBitmap, which keeps the bitmap softly referenced and
 * schedules message 0 for when the frame is due. The handler then runs showNextFrame, which shows
 * it and requests the next frame. The view must be bound with bindTo or setImageView before
 * starting, and the running flag gates each step.
 */
package app.frames;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FrameAnimator {

    /**
     * Play order; setFrames and loadFrames only append, so replacing an animation needs
     * clearFrames first.
     */
    public ArrayList<Frame> frames = new ArrayList<Frame>();
    public Handler handler;
    public boolean running;
    public boolean loop;
    public int currentFrame;
    /**
     * Weak, so the animator does not keep the view alive; most methods dereference it directly, so
     * the view must outlive playback.
     */
    public WeakReference<ImageView> imageViewRef;
    public boolean debug;
    /**
     * The GC may clear these under memory pressure; previousBitmap is offered to the decoder as
     * inBitmap.
     */
    public SoftReference<Bitmap> currentBitmap, previousBitmap;
    public FrameDecoder decoder;

    public PlayListener listener;

    public int resourceId;
    /**
     * Decode target size; left at 0, as when only start is used, frames decode at full size.
     */
    public int frameWidth, frameHeight;
    public PorterDuffColorFilter colorFilter;


    /**
     * When a non-looping play ends with this set, message 1 later clears the view and calls
     * onStop.
     */
    public boolean restart;

    public FrameAnimator() {
        decoder = new FrameDecoder(new WeakReference<FrameAnimator>(this));
        // The Handler binds to the current thread's Looper, so the animator must be created on a
        // thread that has one, normally the main thread.
        initHandler();
    }

    public static FrameAnimator create() {
        return new FrameAnimator();
    }

    public FrameAnimator clearFrames() {
        if (frames != null)
            frames.clear();
        return this;
    }

    public FrameAnimator setRestart(boolean restart) {
        this.restart = restart;
        return this;
    }

    public FrameAnimator setFrames(int[] frameResIds, int interval, boolean loop) {
        // A non-empty list makes this a no-op, interval and loop included.
        if (frames.size() > 0) {
            return this;
        }

        this.loop = loop;
        for (int resId : frameResIds) {
            Frame frame = new Frame();
            frame.resId = resId;
            frame.duration = interval;
            frames.add(frame);
        }

        return this;
    }

    public FrameAnimator bindTo(ImageView imageView) {
        setImageView(imageView);
        return this;
    }

    public static class Frame {
        public int resId;
        public int duration;
    }

    public void setImageView(ImageView imageView) {
        this.imageViewRef = new WeakReference<ImageView>(imageView);
    }

    public final void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // message 1 clears the view, any other shows the next frame
                if (message.what != 1) {
                    advanceFrame(FrameAnimator.this);
                } else {
                    if (imageViewRef.get() != null) {
                        imageViewRef.get().setImageBitmap(null);
                        if (listener != null) {
                            listener.onStop();
                        }
                    }
                }
                return false;
            }
        });
    }

    public final void loadFrames(Context context, int resId) {

        XmlResourceParser xml = context.getResources().getXml(resId);
        try {

            int e = xml.getEventType();

            while (e != XmlPullParser.END_DOCUMENT) {
                if (e != XmlPullParser.START_DOCUMENT) {
                    if (e == XmlPullParser.START_TAG) {
                        if (xml.getName().equals("item")) {
                            int res = 0;
                            // Items without a duration last 1000 ms; one without a drawable keeps
                            // id 0.
                            int duration = 1000;
                            for (int i = 0; i < xml.getAttributeCount(); i++) {
                                if (xml.getAttributeName(i).equals("drawable")) {
                                    // Compiled XML renders a resource reference as '@' plus the
                                    // decimal id; substring(1) drops the '@' before parsing.
                                    res = Integer.parseInt(xml.getAttributeValue(i).substring(1));
                                } else if (xml.getAttributeName(i).equals("duration")) {
                                    duration = xml.getAttributeIntValue(i, 1000);
                                }
                            }
                            Frame frame = new Frame();
                            frame.resId = res;
                            frame.duration = duration;
                            frames.add(frame);

                        } else if (xml.getName().equals("animation-list")) {
                            for (int i = 0; i < xml.getAttributeCount(); i++) {
                                if (xml.getAttributeName(i).equals("oneshot")) {
                                    // oneshot true turns looping off; without the attribute loop
                                    // keeps its previous value.
                                    loop = !xml.getAttributeBooleanValue(i, false);
                                }
                            }
                        }
                    }
                }
                e = xml.next();
            }
        } catch (IOException IOexception) {
            // Errors are only printed, and frames read before the failure stay in the list.
            IOexception.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    public final void log(String info) {
        if (debug) {
            Log.e("playx_" + imageViewRef.get().hashCode(), hashCode() + "  " + info);
        }
    }

    public static void advanceFrame(FrameAnimator anim) {
        anim.showNextFrame();
    }

    public void stop() {
        if (!running) {
            return;
        }

        setRunning(false);
        if (handler != null) {
            // Clearing queued messages cancels the pending frame display and clear; a decode
            // already queued still calls pushBitmap, but showNextFrame then returns because
            // running is false.
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener.onStop();
            // The listener is dropped after onStop, so it must be set again to get callbacks from
            // the next play.
            listener = null;
        }
    }

    public FrameAnimator start() {

        if (imageViewRef.get() == null) {
            // Returns null when the view is gone, already playing or not visible; otherwise this,
            // even when starting failed, e.g. on an empty frame list, where the exception is
            // printed and running stays false.
            return null;
        }

        if (running) {
            return null;
        }

        if (imageViewRef.get().getVisibility() != View.VISIBLE) {
            return null;
        }
        try {
            Frame frame = frames.get(0);
            decoder.decodeAsync(frame.resId, frame.duration, frameWidth, frameHeight);
            currentFrame = 0;
            setRunning(true);

            log("play start");

            if (listener != null) {
                listener.onStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public FrameAnimator startWithResource(int resId) {

        if (imageViewRef.get() == null) {
            return null;
        }

        if (running) {
            return null;
        }

        if (imageViewRef.get().getVisibility() != View.VISIBLE) {
            return null;
        }

        this.resourceId = resId;
        clearFrames();
        // The XML list replaces the frames each time, and the view's current size becomes the
        // decode target; a view not yet laid out reports 0, meaning full size.
        loadFrames(imageViewRef.get().getContext(), resId);

        try {
            Frame frame = frames.get(0);
            setRunning(true);
            frameWidth = imageViewRef.get().getWidth();
            frameHeight = imageViewRef.get().getHeight();
            decoder.decodeAsync(frame.resId, frame.duration, frameWidth, frameHeight);
            currentFrame = 0;

            if (listener != null) {
                listener.onStart();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }



    public void release() {
        if (decoder == null) {
            return;
        }
        // A second call returns at once since decoder is then null, and after release start can no
        // longer decode.
        stop();
        try {
            decoder.release();
            decoder = null;
            imageViewRef.get().setImageBitmap(null);
            handler.removeCallbacksAndMessages(null);
            if (currentBitmap != null && currentBitmap.get() != null) {
                currentBitmap.clear();
            }
            if (previousBitmap != null && previousBitmap.get() != null) {
                previousBitmap.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showNextFrame() {

        if (!running) {
            return;
        }

        try {

            Bitmap bitmap = getCurrentBitmap();

            // A bitmap cleared by the GC or a failed decode skips the display, yet the frame index
            // still advances.
            if (bitmap != null && imageViewRef.get() != null) {

                BitmapDrawable drawable = new BitmapDrawable(imageViewRef.get().getContext().getResources(), bitmap);


                if (colorFilter != null) {
                    drawable.setColorFilter(colorFilter);
                }
                imageViewRef.get().setImageDrawable(drawable);
            }



            final int N = frames.size();
            // With 3 frames: frame 0 is shown and 1 requested, then 1 shown and 2 requested; after
            // frame 2 the index wraps to 0, ending a non-looping play with the last frame left on
            // screen, while a looping one decodes frame 0 again.
            currentFrame = ((currentFrame + 1) % N);
            if (currentFrame == 0 && loop == false) {
                // No onStop is called here unless restart later sends message 1.
                setRunning(false);

                if (restart) {
                    handler.sendEmptyMessageDelayed(1, frames.get(0).duration);
                }

                log("play end");

                return;
            }

            int resId = frames.get(currentFrame).resId;

            decoder.decodeAsync(resId, frames.get(currentFrame).duration, frameWidth, frameHeight);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Bitmap getCurrentBitmap() {
        if (currentBitmap == null) {
            return null;
        }
        return currentBitmap.get();
    }

    public Bitmap getPreviousBitmap() {
        if (previousBitmap == null) {
            return null;
        }
        return previousBitmap.get();
    }

    public Context getContext() {
        return imageViewRef.get().getContext();
    }

    public void pushBitmap(Bitmap bitmap, long duration) {
        if (currentBitmap != null && currentBitmap.get() != null) {
            // The outgoing bitmap becomes previousBitmap so the decoder can reuse its memory.
            previousBitmap = new SoftReference<Bitmap>(currentBitmap.get());
        }

        currentBitmap = new SoftReference<Bitmap>(bitmap);

        // Called on the decoder thread; the message moves display back to the handler's thread.
        // duration already has the decode time taken off and is clamped at 0: a 100 ms frame
        // decoded in 30 ms waits 70 ms, and one taking 130 ms is shown at once.
        handler.sendEmptyMessageDelayed(0, duration > 0 ? duration : 0);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }


    public void destroy() {
        // Same as stop; only release ends the decoder thread.
        stop();
    }

    public interface PlayListener {

        void onStart();

        void onStop();
    }


}

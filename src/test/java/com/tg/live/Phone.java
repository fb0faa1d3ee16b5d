package com.tg.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.user.LoginManager;

import com.tg.live.crsprotecal.BaseNetWrap;
import com.tg.live.crsprotecal.worker.NetWorker;
import com.zalveren.library.entity.LoginEntity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the part of the phone under Robolectric: launches the package's launch intent and then
 * every activity the app starts, keeps them in a back stack, hands a finished activity's result to
 * the one below that started it for a result, and runs the main looper until the app is quiet.
 */
public final class Phone {
    static {
        // bindService creates the app's own service and hands over its binder, as the system does
        System.setProperty("robolectric.bindRealServices", "true");
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    // the intents of the activities started for a result, kept to hand the result back
    private final Map<ActivityController<? extends Activity>, Intent> forResult = new HashMap<>();

    /** Starts the stand-in backend (which starts the room server) and points the app at it. */
    public static void servers() {
        System.setProperty("live.backend", standin.Backend.start());
    }

    /** Saves a login as the app does after a login answer, so the next start is logged in. */
    public static void saveLogin(String id, String nick, String phoneNumber) {
        LoginEntity.Info info = new LoginEntity.Info(0, "ID", 0, "en", nick, phoneNumber, 0, 0,
                "", id, "", "0", "0", 0, null, null);
        LoginManager.getInstance().saveLogin(new LoginEntity(info, "tk" + id, 0, false));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the app as the launcher does and lets it settle; returns the resumed activity. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The double-tap guard's last tap outlives a test while the clock starts anew with each
        // one: as at a process start, there is none.
        try {
            Field lastClick = app.util.ClickUtils.class.getDeclaredField("lastClick");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -500);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Robolectric resets the clock for each test but not the main thread's animation clock,
        // which keeps the latest time an earlier test reached; read once outside a frame it takes
        // the clock's time again. Otherwise smooth scrolls (the home pager's to Hot) wait for that
        // time and end where they began.
        AnimationUtils.currentAnimationTimeMillis();
        // The room link (BaseNetWrap's worker) outlives a test too, its socket still open: as at a
        // process start it is closed and there is none, so the app binds its own. A connect its
        // thread is making ends first: a socket closed under it makes NetBase.initRead throw, and
        // the crash reporter then ends the whole JVM.
        NetWorker link = BaseNetWrap.INSTANCE.getWorker();
        if (link != null) {
            link.getConnectThread().quit();
            try {
                link.getConnectThread().join(10000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            link.disconnect();
            BaseNetWrap.INSTANCE.setWorker(null);
        }
        // What the application posted while starting runs before the first activity, as on a phone.
        shadowOf(Looper.getMainLooper()).idle();
        return start(intent);
    }

    /** Starts one activity from an explicit intent and lets the app settle. */
    public Activity start(Intent intent) {
        open(intent);
        return settle();
    }

    /**
     * Runs the main looper (and gives background work time) until no activity is started or
     * finished for a while; follows each started activity. Returns the top activity.
     */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 600) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // the started-for-result list runs alongside the started list
                ShadowActivity.IntentForResult started = stack.isEmpty() ? null
                        : shadowOf(top()).getNextStartedActivityForResult();
                open(next);
                if (started != null && started.requestCode >= 0 && next.getComponent() != null) {
                    forResult.put(stack.get(stack.size() - 1), next);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (controller.get().isFinishing()) {
                    stack.remove(i);
                    Intent request = forResult.remove(controller);
                    if (i == stack.size() && !stack.isEmpty()) {
                        if (request != null) {
                            shadowOf(top()).receiveResult(request, shadowOf(controller.get()).getResultCode(),
                                    shadowOf(controller.get()).getResultIntent());
                        }
                        stack.get(stack.size() - 1).resume();
                    }
                    controller.pause().stop().destroy();
                    changed = true;
                }
            }
            if (changed) {
                quietSince = System.currentTimeMillis();
            } else {
                sleep(20);
            }
        }
        return top();
    }

    /** Hands an intent to the top activity as the system does for a singleTop activity on top. */
    public Activity newIntent(Intent intent) {
        stack.get(stack.size() - 1).newIntent(intent);
        return settle();
    }

    /** Recreates the top activity as the system does after a configuration change. */
    public Activity recreate() {
        stack.get(stack.size() - 1).recreate();
        return settle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
    }

    /** The texts of the shown TextViews (buttons and edits included) of the activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under this view, the view included. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The shown TextView with exactly this text under the view, the view included, or null. */
    public static View findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of this type under the view, the view included. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** A finger on the view drags from (x, fromY) to (x, toY) in ten moves 20 ms apart, and lets go. */
    public static void drag(View view, float x, float fromY, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** A finger pulls the list up (or down, dy > 0) by dy pixels and lets go; the layout settles. */
    public static void pull(View layout, int dy) {
        float y = layout.getHeight() / 2f;
        drag(layout, layout.getWidth() / 2f, y, y + dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

package com.tg.live.room;

import static com.tg.live.room.RoomJobsTest.LUNA_ROOM;
import static com.tg.live.room.RoomJobsTest.await;
import static com.tg.live.room.RoomJobsTest.enterRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.ui.GiftFiles;
import app.gift.ui.GiftManager;

import com.google.gson.Gson;
import com.tg.library.widget.PublicChatRecycleView;
import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.base.protecal.pack.common.CrsBigGiftAndNo1;
import com.tg.live.recharge.RechargeActivity;
import com.tg.live.room.gift.bean.GiftItem;
import com.tg.live.room.liveover.LookOverActivity;

import e.n.a.api.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.CrsServer;

/** What a viewer does in Luna's room, from the start with a saved login. */
@RunWith(RobolectricTestRunner.class)
public class RoomActionsTest {

    private final Phone phone = new Phone();

    @After
    public void leave() {
        RoomJobsTest.leaveRoom(phone, LUNA_ROOM);
    }

    @Test
    public void aTypedChatMessageGoesThroughTheRoomServerAndShowsInTheChat() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        Dialog chat = openDialog(room, R.id.right_linearLayout, "chat");
        Phone.find(chat.getWindow().getDecorView(), EditText.class).setText("hello room");
        button(chat.getWindow().getDecorView(), room.getString(R.string.send)).performClick();
        await(() -> !chat.isShowing());
        // the app adds nothing itself: the message shows once the room server sends it back (5555)
        await(() -> Phone.texts(room).stream().anyMatch(t -> t.contains("hello room")));
    }

    @Test
    public void anEmptyChatMessageSendsNothingAndTheDialogStays() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        RecyclerView.Adapter<?> chatList = Phone.find(room.getWindow().getDecorView(), PublicChatRecycleView.class).getAdapter();
        int before = chatList.getItemCount();
        Dialog chat = openDialog(room, R.id.right_linearLayout, "chat");
        button(chat.getWindow().getDecorView(), room.getString(R.string.send)).performClick();
        // an echo from the room server would come back within this time
        run(1000);
        assertTrue(chat.isShowing());
        assertEquals(before, chatList.getItemCount());
    }

    @Test
    public void aChatDialogClosedAtOnceLeavesTheRoomOpen() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        room.findViewById(R.id.right_linearLayout).performClick();
        await(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("chat");
            return f != null && f.isResumed();
        });
        // closed before its input takes the focus (400 ms)
        ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("chat")).dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(room.isFinishing());
    }

    @Test
    public void aSentGiftIsPaidForAndPlaysInTheRoom() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        // the contribution entry shows the coins Luna has received, which the room server sends
        // (5648) on entry and after each paid gift
        TextView received = room.findViewById(R.id.tv_look_gongxian);
        await(() -> "0".contentEquals(received.getText()));
        Dialog gift = openDialog(room, R.id.giftRelativeLayout, "gift");
        View panel = gift.getWindow().getDecorView();
        await(() -> Phone.texts(panel).containsAll(List.of("Rose", "Heart", "Rocket", "5000")));
        ViewGroup giftLayer = room.findViewById(R.id.rl_gift);
        // no gift is playing: its rows are hidden
        assertEquals(List.of(), Phone.texts(giftLayer));
        // the first gift, the Rose (1 coin), is selected
        button(panel, room.getString(R.string.send)).performClick();
        // the room server's notify 5610 slides a row with the sender and the count into the gift
        // layer (caught task by task: Robolectric plays view animations through at once), and
        // the row leaves again
        step(() -> Phone.texts(giftLayer).containsAll(List.of("Alice", "1")));
        await(() -> !Phone.texts(giftLayer).contains("Alice"));
        await(() -> Phone.texts(panel).contains("4999"));
        await(() -> "1".contentEquals(received.getText()));
    }

    @Test
    public void aBigGiftWhoseVideoIsStillDownloadingPlaysOnceItIsUnpacked() throws Exception {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        // the start-up service has loaded the gift list, but the Rocket's video is not on the
        // phone yet
        GiftManager.INSTANCE.loadGifts();
        await(() -> GiftManager.INSTANCE.getGift(3) != null && GiftManager.INSTANCE.getGift(3).getBigGift() != null);
        GiftItem rocket = GiftManager.INSTANCE.getGift(3);
        Field unpacked = GiftItem.class.getDeclaredField("bigGift");
        unpacked.setAccessible(true);
        unpacked.set(rocket, null);
        new File(GiftFiles.paths.getCachedZipPath(rocket.getGurl(), 3)).delete();
        View video = room.findViewById(R.id.bigVideoGift);
        assertEquals(View.GONE, video.getVisibility());
        // the room server's notify 5589 for a Rocket sent in the room
        room.showBigGift(new Gson().fromJson("{\"gid\":3,\"fname\":\"Alice\"}", CrsBigGiftAndNo1.class));
        await(() -> video.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aBalanceNotAboveTheGiftsCostOpensTheNotEnoughCoinsDialogWhichLeadsToRecharge() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10002", "Bob", "Luna");
        Dialog gift = openDialog(room, R.id.giftRelativeLayout, "gift");
        View panel = gift.getWindow().getDecorView();
        // Bob has 20 coins; the Rocket costs 1000
        await(() -> Phone.texts(panel).containsAll(List.of("Rocket", "20")));
        button(panel, "Rocket").performClick();
        button(panel, room.getString(R.string.send)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog notEnough = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notEnough.isShowing());
        assertEquals("not enough coins", ((TextView) notEnough.findViewById(android.R.id.message)).getText().toString());
        notEnough.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity recharge = phone.settle();
        assertTrue(recharge instanceof RechargeActivity);
        recharge.onBackPressed();
        assertTrue(phone.settle() instanceof EnjoyLiveActivityNew);
    }

    @Test
    public void followingTheAnchorFromTheRoomHidesTheFollowBadge() {
        // Bob does not follow Luna yet
        EnjoyLiveActivityNew room = enterRoom(phone, "10002", "Bob", "Luna");
        View badge = room.findViewById(R.id.iv_follow);
        await(badge::isShown);
        // the badge fills extraImage and takes the tap itself
        badge.performClick();
        await(() -> !badge.isShown());
    }

    @Test
    public void anEndedLiveClosesTheRoomAndItsSummaryShowsTheAnchorOtherAnchorsAndAFollowToggle() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        CrsServer.endRoom(LUNA_ROOM);
        await(room::isFinishing);
        Activity over = phone.settle();
        assertTrue(over instanceof LookOverActivity);
        assertEquals(room.getString(R.string.zhibo_over), ShadowToast.getTextOfLatestToast());
        await(() -> Phone.texts(over).contains("Luna"));
        // the other anchor of the hot tab; Luna herself is left out
        RecyclerView others = over.findViewById(R.id.rv_more_anchor);
        await(() -> others.getAdapter().getItemCount() == 1 && Phone.texts(over).contains("Mira"));
        // Alice follows Luna: the button unfollows, then follows again. The screen's own follow
        // check comes back before the tap, as on a settled screen; a later answer would undo it.
        await(() -> ApiClient.getHttpClient().dispatcher().runningCallsCount() == 0);
        TextView follow = over.findViewById(R.id.btn_follow);
        await(() -> over.getString(R.string.unfollow).contentEquals(follow.getText()));
        follow.performClick();
        await(() -> over.getString(R.string.follow).contentEquals(follow.getText()));
        follow.performClick();
        await(() -> over.getString(R.string.unfollow).contentEquals(follow.getText()));
    }

    /**
     * Taps the room's button, which lies wholly inside the window, and returns the dialog of the
     * fragment it shows, once the dialog is up.
     */
    private static Dialog openDialog(EnjoyLiveActivityNew room, int button, String tag) {
        View control = room.findViewById(button);
        Rect shown = new Rect();
        assertTrue(control.getGlobalVisibleRect(shown) && shown.width() == control.getWidth()
                && shown.height() == control.getHeight());
        control.performClick();
        await(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        // the dialog settles (the chat's input takes the focus after 400 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Runs the main looper's due tasks one by one until the condition holds after one of them. */
    private static void step(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for about this long while the app's threads work. */
    private static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** What a tap on this shown text hits: the text or the nearest of its parents that takes taps. */
    private static View button(View root, String text) {
        View v = Phone.findText(root, text);
        assertTrue("no " + text, v != null);
        while (!v.hasOnClickListeners() && v != root) {
            v = (View) v.getParent();
        }
        return v;
    }
}

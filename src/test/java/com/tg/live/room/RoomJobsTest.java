package com.tg.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.user.LoginManager;
import app.util.ClickUtils;
import app.util.JsonUtils;
import app.util.MmkvUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.databinding.UserInfoFragmentBinding;
import com.tg.live.home.adapter.HotAdapter;
import com.tg.live.recharge.RechargeActivity;
import com.tg.live.recharge.RechargeWebActivity;
import com.tg.live.room.chat.ChatFragment;
import com.tg.live.room.gift.fragment.GiftFragment;
import com.tg.live.room.liveover.LookOverActivity;
import com.zalveren.library.entity.AnchorInfo;
import com.zalveren.library.entity.LoginEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.CrsServer;

/** The live room jobs (J22, J24, J25, J33) and the CRS connection (S2), from the home screen's anchor list. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    private final Phone phone = new Phone();
    private Activity home;
    // the app users already in the room before this test enters it
    private int seated;

    @Before
    public void setUp() {
        Phone.servers();
        login(10001, "Alice", "13800000001");
        // a returning viewer: the first-visit guides are done
        MmkvUtils.put("LOOK_ROOM_FIRST", true);
        MmkvUtils.put("GIFT_LOOK_ROOM_FIRST", true);
        // the double-tap guard's last tap outlives the previous test, whose clock ran further
        ClickUtils.isFastClick();
    }

    private static void login(long id, String nick, String phone) {
        LoginEntity.Info info = new LoginEntity.Info(0, "ID", 0, "en", nick, phone, 0, 0,
                "", String.valueOf(id), "", "0", "0", 0, null, null);
        LoginManager.getInstance().saveLogin(new LoginEntity(info, "tk" + id, 0, false));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves every screen, as the user does, so the room of one test is gone before the next. */
    @After
    public void tearDown() {
        for (int i = 0; i < 10 && phone.top() != null; i++) {
            phone.top().finish();
            phone.settle();
        }
        // the stand-in sees the room left
        for (int i = 0; i < 50 && CrsServer.members(20001) > 0; i++) sleep(100);
    }

    /** The hot list's row of its first anchor (Luna), once shown. */
    private static RecyclerView.ViewHolder firstHotAnchor(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row.getBindingAdapter() instanceof HotAdapter && row.getBindingAdapterPosition() == 0) return row;
        }
        return null;
    }

    /** Launches the app and taps the first anchor of the hot list; waits for the room login. */
    private EnjoyLiveActivityNew enterRoom() {
        home = phone.launch();
        RecyclerView list = home.findViewById(R.id.rv_content);
        waitFor(() -> firstHotAnchor(list) != null);
        seated = CrsServer.members(20001);
        // a tap, not a double tap: the clock moves past the app's double-tap guard
        run(600);
        firstHotAnchor(list).itemView.performClick();
        EnjoyLiveActivityNew room = (EnjoyLiveActivityNew) phone.settle();
        waitFor(() -> CrsServer.members(20001) == seated + 1);
        run(1000);
        return room;
    }

    /** Runs the main looper (its clock included) for about this long, letting the threads work. */
    private static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(30);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static DialogFragment dialog(Activity room, String tag) {
        return (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The first view of this type in the tree, the root included. */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts in the tree, shown or not. */
    private static java.util.List<String> texts(View root) {
        java.util.List<String> out = new ArrayList<>();
        if (root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private static boolean showsIn(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root.isShown();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsIn(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean shows(Activity activity, String text) {
        for (String t : Phone.texts(activity)) if (t.contains(text)) return true;
        return false;
    }

    @Test
    public void enterRoomShowsAnchorAudienceAndHistoryAndLeavingExits() {
        EnjoyLiveActivityNew room = enterRoom();
        waitFor(() -> shows(room, "Welcome Alice"));
        assertTrue(Phone.texts(room).contains("Luna"));
        // popularity: the stand-in's three seated viewers, the app users there before, and Alice
        waitFor(() -> Phone.texts(room).contains(String.valueOf(3 + seated + 1)));
        // the room's history (its welcome) shows once
        assertEquals(1, Phone.texts(room).stream().filter(t -> t.contains("Welcome Alice")).count());

        room.findViewById(R.id.iv_close).performClick();
        phone.settle();
        waitFor(() -> CrsServer.members(20001) == seated);
    }

    @Test
    public void aRefusedRoomLoginShowsTheReasonAndClosesTheRoom() {
        home = phone.launch();
        RecyclerView list = home.findViewById(R.id.rv_content);
        waitFor(() -> firstHotAnchor(list) != null);
        run(1000);
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(((HotAdapter) firstHotAnchor(list).getBindingAdapter()).getData().get(0)).getAsJsonObject();
        json.addProperty("roomid", 900000);
        AnchorInfo closed = gson.fromJson(json, AnchorInfo.class);
        ArrayList<AnchorInfo> anchors = new ArrayList<>();
        anchors.add(closed);
        EnjoyLiveActivityNew.Companion.startWithList(home, closed, anchors,
                JsonUtils.jsonToBean(MmkvUtils.get("HOTTAB", ""), com.zalveren.library.entity.TabEntity.class), 1);
        phone.settle();
        waitFor(() -> "This room is closed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(phone.settle() instanceof EnjoyLiveActivityNew);
    }

    /** The chat's send button: the one text view beside the input. */
    private static View sendButton(ChatFragment chat) {
        EditText input = find(chat.getView(), EditText.class);
        ViewGroup row = (ViewGroup) input.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof TextView && !(v instanceof EditText)) return v;
        }
        throw new AssertionError("no send button");
    }

    @Test
    public void aSentChatMessageComesBackAndShows() {
        EnjoyLiveActivityNew room = enterRoom();
        room.findViewById(R.id.right_linearLayout).performClick();
        run(600);
        ChatFragment chat = (ChatFragment) dialog(room, "chat");
        EditText input = find(chat.getView(), EditText.class);
        input.setText("hello room");
        sendButton(chat).performClick();
        run(300);
        waitFor(() -> shows(room, "hello room"));
        assertFalse(chat.isAdded());
    }

    @Test
    public void anEmptyChatMessageSendsNothingAndTheDialogStays() {
        EnjoyLiveActivityNew room = enterRoom();
        room.findViewById(R.id.right_linearLayout).performClick();
        run(600);
        ChatFragment chat = (ChatFragment) dialog(room, "chat");
        find(chat.getView(), EditText.class).setText("");
        sendButton(chat).performClick();
        run(600);
        assertTrue(chat.getDialog().isShowing());
    }

    /** The gift panel's send button: the frame holding the "Send" label. */
    private static View giftSendButton(GiftFragment gift) {
        return (View) findText(gift.getView(), gift.getString(R.string.send)).getParent();
    }

    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sendingAGiftPaysForItAndShowsItsAnimation() {
        EnjoyLiveActivityNew room = enterRoom();
        room.findViewById(R.id.giftRelativeLayout).performClick();
        run(600);
        GiftFragment gift = (GiftFragment) dialog(room, "gift");
        Dialog window = gift.getDialog();
        waitFor(() -> showsIn(gift.getView(), "5000"));
        ViewGroup giftLayer = room.findViewById(R.id.rl_gift);
        assertFalse(texts(giftLayer).contains("Alice"));
        giftSendButton(gift).performClick();
        // the stand-in charges the Rose and its notify plays in a slot of the room's gift layer
        // (Robolectric ends view animations at once, so the slot has already slid out again)
        waitFor(() -> texts(giftLayer).contains("Alice"));
        waitFor(() -> showsIn(gift.getView(), "4999"));
    }

    @Test
    public void aBalanceNotAboveTheCostOpensRecharge() {
        login(10002, "Bob", "81200000002");
        EnjoyLiveActivityNew room = enterRoom();
        room.findViewById(R.id.giftRelativeLayout).performClick();
        run(600);
        GiftFragment gift = (GiftFragment) dialog(room, "gift");
        Dialog window = gift.getDialog();
        waitFor(() -> showsIn(gift.getView(), "20"));
        // the Rocket costs 1000
        RecyclerView grid = find(gift.getView(), RecyclerView.class);
        waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        ((ViewGroup) grid.findViewHolderForAdapterPosition(2).itemView).getChildAt(0).performClick();
        giftSendButton(gift).performClick();
        run(300);
        AlertDialog notEnough = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(notEnough);
        notEnough.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(phone.settle() instanceof RechargeActivity);
    }

    @Test
    public void theGiftTabsSwitchThePanels() {
        EnjoyLiveActivityNew room = enterRoom();
        room.findViewById(R.id.giftRelativeLayout).performClick();
        run(600);
        Dialog window = dialog(room, "gift").getDialog();
        // the store tab shows the store's panel, the backpack tab the backpack's, the gift tab the gifts
        window.findViewById(R.id.money_icon).performClick();
        run(200);
        assertTrue(window.findViewById(R.id.container2).isShown());
        assertFalse(window.findViewById(R.id.iv_edit).isShown());
        window.findViewById(R.id.gem_icon).performClick();
        run(200);
        assertTrue(window.findViewById(R.id.container).isShown());
        assertFalse(window.findViewById(R.id.container2).isShown());
        window.findViewById(R.id.silver_icon).performClick();
        run(200);
        assertTrue(window.findViewById(R.id.iv_edit).isShown());
    }

    @Test
    public void anEndedLiveOpensTheSummaryWhereFollowToggles() {
        EnjoyLiveActivityNew room = enterRoom();
        CrsServer.endRoom(20001);
        waitFor(() -> phone.settle() instanceof LookOverActivity);
        Activity over = phone.top();
        waitFor(() -> Phone.texts(over).contains("Luna"));
        TextView follow = over.findViewById(R.id.btn_follow);
        String before = follow.getText().toString();
        follow.performClick();
        waitFor(() -> !before.equals(follow.getText().toString()));
        RecyclerView others = over.findViewById(R.id.rv_more_anchor);
        assertTrue(others.getAdapter().getItemCount() >= 1 && others.getAdapter().getItemCount() <= 2);
    }

    @Test
    public void followingTheAnchorHidesTheFollowBadge() {
        login(10002, "Bob", "81200000002");
        EnjoyLiveActivityNew room = enterRoom();
        View badge = room.findViewById(R.id.iv_follow);
        waitFor(badge::isShown);
        room.findViewById(R.id.extraImage).performClick();
        waitFor(() -> !badge.isShown());
    }

    @Test
    public void theUserCardShowsTheAnchorAndItsMessageButtonOpensTheChatWithTheName() {
        EnjoyLiveActivityNew room = enterRoom();
        room.findViewById(R.id.left_linearLayout).performClick();
        run(600);
        DialogFragment card = dialog(room, "user");
        waitFor(() -> showsIn(card.getView(), "Luna"));
        UserInfoFragmentBinding binding = DataBindingUtil.getBinding(card.getView());
        binding.messageButton.performClick();
        run(600);
        ChatFragment chat = (ChatFragment) dialog(room, "chat");
        assertEquals("@Luna", find(chat.getView(), EditText.class).getText().toString().trim());
        assertFalse(card.isAdded());
    }

    @Test
    public void theFirstRechargeOfferOpensTheRechargePage() {
        EnjoyLiveActivityNew room = enterRoom();
        View offer = room.findViewById(R.id.soucong);
        assertTrue(shows(room, "First recharge bonus"));
        room.findViewById(R.id.soucong_c).performClick();
        assertTrue(phone.settle() instanceof RechargeWebActivity);
        assertEquals(View.GONE, offer.getVisibility());
    }

    @Test
    public void aDroppedLinkReconnectsAndLogsIntoTheRoomAgain() {
        enterRoom();
        CrsServer.dropLinks(20001);
        waitFor(() -> CrsServer.members(20001) == 0);
        waitFor(() -> CrsServer.members(20001) >= 1);
    }
}

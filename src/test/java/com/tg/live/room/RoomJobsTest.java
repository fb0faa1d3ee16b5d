package com.tg.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.effect.cache.EffectManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.base.protecal.pack.common.CrsUserInfo;
import com.tg.live.crsprotecal.BaseNetWrap;
import com.tg.live.crsprotecal.worker.ProtecalStore;
import com.tg.live.home.MainActivity;
import com.tg.live.room.top3.bean.EffectBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.CrsServer;

/** Room entry and the room link from the start: a saved login, the hot list, a tap on Luna, her room. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {

    static final int LUNA_ROOM = 20001;

    private final Phone phone = new Phone();

    /** Starts the app with a saved login, taps the anchor on the hot list and waits for the room's history. */
    static EnjoyLiveActivityNew enterRoom(Phone phone, String id, String nick, String anchor) {
        Phone.servers();
        Phone.saveLogin(id, nick, "");
        EnjoyLiveActivityNew room = openRoom(phone, phone.launch(), anchor);
        await(() -> Phone.texts(room).stream().anyMatch(t -> t.startsWith("Welcome " + nick)));
        return room;
    }

    /** On the started home screen: opens the Hot tab and taps the anchor; returns the room opened. */
    public static EnjoyLiveActivityNew openRoom(Phone phone, Activity main, String anchor) {
        assertTrue(main instanceof MainActivity);
        TabLayout tabs = main.findViewById(R.id.home_tab);
        await(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(2).select();
        // a user's tap comes after the app has bound its room link, once the proxy has answered
        await(() -> BaseNetWrap.INSTANCE.getWorker() != null && BaseNetWrap.INSTANCE.getWorker().isConnect());
        // the list may be rebuilt under the finger while the start's answers come in: tap again
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View row = anchorRow(main, anchor);
            if (row != null) {
                row.performClick();
            }
            return phone.settle() instanceof EnjoyLiveActivityNew;
        });
        return (EnjoyLiveActivityNew) phone.top();
    }

    /** Closes the room as its close button does and waits until the room server has seen the user leave. */
    static void leaveRoom(Phone phone, int roomId) {
        Activity top = phone.top();
        if (top instanceof EnjoyLiveActivityNew && !top.isFinishing()) {
            top.findViewById(R.id.iv_close).performClick();
            phone.settle();
        }
        await(() -> CrsServer.members(roomId) == 0);
    }

    @After
    public void leave() {
        leaveRoom(phone, LUNA_ROOM);
    }

    @Test
    public void enteringShowsTheAnchorCountAudienceAndHistoryOnceAndLeavingSends5447() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        assertEquals(1, CrsServer.members(LUNA_ROOM));
        assertEquals("Luna", ((TextView) room.findViewById(R.id.tv_anchor_name)).getText().toString());
        // three seated viewers and Alice
        await(() -> "4".contentEquals(((TextView) room.findViewById(R.id.tv_popularity)).getText()));
        await(() -> ((RecyclerView) room.findViewById(R.id.rv_audience)).getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, Collections.frequency(Phone.texts(room), "Welcome Alice, 4 in room 20001"));

        room.findViewById(R.id.iv_close).performClick();
        phone.settle();
        assertTrue(room.isDestroyed());
        await(() -> CrsServer.members(LUNA_ROOM) == 0);
    }

    @Test
    public void viewersWithARideWhoseVideoIsNotDownloadedAreAnnouncedOneAfterTheOther() {
        EnjoyLiveActivityNew room = enterRoom(phone, "10001", "Alice", "Luna");
        // the start-up service has loaded the rides, but the Sports car's video is not on the
        // phone and its address does not answer yet
        EffectManager.instance.loadEffectList();
        await(() -> EffectManager.instance.getEffect(501) != null && EffectManager.instance.getEffect(501).getBigGift() != null);
        EffectBean car = EffectManager.instance.getEffect(501);
        car.setBigGift(null);
        car.setUrl("http://127.0.0.1:1/effect/501.zip");
        // two viewers come in riding it, as the room server tells (5653)
        for (String viewer : new String[]{"{\"uid\":30001,\"name\":\"Bob\"", "{\"uid\":30002,\"name\":\"Cleo\""}) {
            ProtecalStore.receive(CrsUserInfo.class).setValue(
                    new Gson().fromJson(viewer + ",\"identity\":[{\"miType\":251,\"miExData\":501}]}", CrsUserInfo.class));
        }
        await(() -> room.findViewById(R.id.tv_username) != null
                && "Cleo".contentEquals(((TextView) room.findViewById(R.id.tv_username)).getText()));
    }

    @Test
    public void aRecreatedRoomShowsItsAudienceInItsOwnList() {
        enterRoom(phone, "10001", "Alice", "Luna");
        EnjoyLiveActivityNew again = (EnjoyLiveActivityNew) phone.recreate();
        RecyclerView audience = again.findViewById(R.id.rv_audience);
        await(() -> audience.getAdapter() != null && audience.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aRefusedLoginShowsItsReasonAndClosesTheRoom() {
        Phone.servers();
        Phone.saveLogin("900001", "Zed", "");
        Activity room = openRoom(phone, phone.launch(), "Luna");
        await(room::isFinishing);
        assertEquals("This account may not enter rooms", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.settle() instanceof MainActivity);
    }

    @Test
    public void afterTheLinkDropsTheRoomLoginIsSentAgain() {
        enterRoom(phone, "10001", "Alice", "Luna");
        CrsServer.dropLinks(LUNA_ROOM);
        await(() -> CrsServer.members(LUNA_ROOM) == 0);
        // the service's worker reconnects and the room re-sends its stored login
        await(() -> CrsServer.members(LUNA_ROOM) == 1);
    }

    @Test
    public void theLinkBeatsEveryThirtySeconds() {
        enterRoom(phone, "10001", "Alice", "Luna");
        long before = CrsServer.beats();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        await(() -> CrsServer.beats() > before);
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The hot tab's row showing this anchor, or null while it isn't shown. */
    static View anchorRow(Activity main, String nick) {
        Fragment hot = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f2");
        RecyclerView list = hot == null || hot.getView() == null ? null : hot.getView().findViewById(R.id.rv_content);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.nameView);
            if (name != null && nick.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}

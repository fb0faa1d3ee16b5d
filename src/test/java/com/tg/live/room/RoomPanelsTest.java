package com.tg.live.room;

import static com.tg.live.room.RoomJobsTest.LUNA_ROOM;
import static com.tg.live.room.RoomJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.block.BlockList;

import com.google.android.material.tabs.TabLayout;
import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.databinding.UserInfoFragmentBinding;
import com.tg.live.room.userinfo.ReportActivity;
import com.tg.live.web.WebDialog;
import com.youth.banner.Banner;
import com.zalveren.library.entity.WebHuoDongBannerInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.Backend;
import standin.CrsServer;

/** The room's panels from the start: Luna's room entered from the hot list, then its panels. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelsTest {

    static final int MIRA_ROOM = 20002;

    private final Phone phone = new Phone();

    @After
    public void leave() {
        RoomJobsTest.leaveRoom(phone, LUNA_ROOM);
        await(() -> CrsServer.members(MIRA_ROOM) == 0);
    }

    @Test
    public void swipingUpMovesToTheNextAnchorsRoomAndDownBackToThePrevious() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10001", "Alice", "Luna");
        ViewPager pager = room.findViewById(R.id.dViewPager);
        swipe(pager, true);
        awaitDrawing(room.getWindow(), () -> CrsServer.members(MIRA_ROOM) == 1);
        assertEquals(0, CrsServer.members(LUNA_ROOM));
        TextView name = room.findViewById(R.id.tv_anchor_name);
        await(() -> "Mira".contentEquals(name.getText()));
        await(() -> Phone.texts(room).contains("Welcome Alice, 4 in room 20002"));

        // Luna comes before Mira in the hot list the room was opened from
        await(() -> pager.getCurrentItem() == 1);
        swipe(pager, false);
        awaitDrawing(room.getWindow(), () -> CrsServer.members(LUNA_ROOM) == 1);
        assertEquals(0, CrsServer.members(MIRA_ROOM));
        await(() -> "Luna".contentEquals(name.getText()));
    }

    @Test
    public void theFamilyListShowsALimitingAndATicketRoomEachWithItsIconAlsoInAReusedRow() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10001", "Alice", "Luna");
        room.findViewById(R.id.avatar_root_view).performClick();
        DrawerLayout drawer = room.findViewById(R.id.dl_main);
        ListView people = room.findViewById(R.id.recy_people_tj);
        // Robolectric never draws, so the drawer's slide is stepped here
        await(() -> {
            drawer.computeScroll();
            return people.getAdapter().getCount() == 2;
        });
        // Luna's room is limiting and Mira's takes a ticket; a scroll reuses Luna's row for Mira
        View row = people.getAdapter().getView(0, null, people);
        assertEquals(R.drawable.icon_entry_pwd, limitIcon(row));
        assertEquals(R.drawable.icon_entry_ticket, limitIcon(people.getAdapter().getView(1, row, people)));
    }

    private static int limitIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.limit_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCardIsUsedOnOneselfTheLastGivenAwayAndARideEquipped() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10001", "Alice", "Luna");
        Dialog gift = openGiftPanel(room);
        gift.findViewById(R.id.gem_icon).performClick();
        RecyclerView cards = cardGrid(gift, 0);
        await(() -> Phone.texts(cards).contains("X\u00a02"));

        // the "me" shortcut fills in Alice's own ID: the VIP card is used on her
        gift.findViewById(R.id.fly_send_gift).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tvMe).performClick();
        pay.findViewById(R.id.tvConfirm).performClick();
        awaitToast(string(R.string.vip_card_self_user_suc));
        await(() -> Phone.texts(cards).contains("X\u00a01"));

        // the last one given to Bob leaves the cards empty
        gift.findViewById(R.id.fly_send_gift).performClick();
        pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.editTextTextPersonName)).setText("10002");
        pay.findViewById(R.id.tvConfirm).performClick();
        awaitToast(string(R.string.send_suc_info));
        await(() -> cards.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, gift.findViewById(R.id.iv_empty).getVisibility());

        // the Rides tab: the sports car is equipped
        TabLayout tabs = gift.findViewById(R.id.slidingTabLayout);
        tabs.getTabAt(1).view.performClick();
        RecyclerView rides = cardGrid(gift, 1);
        awaitDrawing(gift.getWindow(), () -> Phone.texts(rides).contains("Sports car") && gift.findViewById(R.id.fly_send_gift).isShown());
        gift.findViewById(R.id.fly_send_gift).performClick();
        awaitToast(string(R.string.set_suc));
    }

    @Test
    public void anEmptyOrUnknownIdIsRefusedForACard() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10002", "Bob", "Luna");
        Dialog gift = openGiftPanel(room);
        gift.findViewById(R.id.gem_icon).performClick();
        await(() -> gift.findViewById(R.id.fly_send_gift).isShown());
        gift.findViewById(R.id.fly_send_gift).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tvConfirm).performClick();
        awaitToast(string(R.string.please_input_room_code));
        ((EditText) pay.findViewById(R.id.editTextTextPersonName)).setText("99999");
        pay.findViewById(R.id.tvConfirm).performClick();
        awaitToast(string(R.string.input_id_error));
        assertTrue(pay.isShowing());
        pay.findViewById(R.id.tvMe).performClick();
        assertEquals("10002", ((EditText) pay.findViewById(R.id.editTextTextPersonName)).getText().toString());
    }

    @Test
    public void buyingARideInTheStoreClosesThePanel() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10001", "Alice", "Luna");
        buyTheRide(room);
        awaitToast(String.format(string(R.string.goods_mai_suc), "Sports car"));
        await(() -> giftFragment(room) == null);
    }

    @Test
    public void tooFewCoinsForARideAskForMore() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10002", "Bob", "Luna");
        buyTheRide(room);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("not enough coins", message.getText().toString());
    }

    @Test
    public void theRankingPanelsAndABannerOpenTheirPagesForThisAnchor() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10001", "Alice", "Luna");
        Uri contribution = openedPage(room.findViewById(R.id.tv_look_gongxian));
        assertEquals("rankinglistoversea/contribution", contribution.getQueryParameter("r"));
        assertEquals("20001", contribution.getQueryParameter("user_id"));
        Uri top = openedPage(room.findViewById(R.id.top_rightImage));
        assertEquals("oversealist/contribution", top.getQueryParameter("r"));
        assertEquals("20001", top.getQueryParameter("user_id"));
        Uri star = openedPage(room.findViewById(R.id.bottom_rightImage));
        assertEquals("/overConsumerList/zhouxing.html", star.getPath());
        assertEquals("20001", star.getQueryParameter("user_id"));
        assertEquals("tk10001", star.getQueryParameter("token"));

        Banner<?, ?> banners = room.findViewById(R.id.room_banner);
        String page = Backend.start() + "/web/active/star.html";
        await(() -> bannerPage(banners, page) != null);
        Uri banner = openedPage(bannerPage(banners, page));
        assertEquals("/web/active/star.html", banner.getPath());
        assertEquals("1", banner.getQueryParameter("share"));
    }

    @Test
    public void aBannerWithoutAddressSaysSo() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10001", "Alice", "Luna");
        Banner<?, ?> banners = room.findViewById(R.id.room_banner);
        await(() -> bannerPage(banners, Backend.start() + "/web/active/star.html") != null);
        // the banner turns to the next one
        banners.setCurrentItem(banners.getCurrentItem() + 1, false);
        await(() -> bannerPage(banners, "") != null);
        bannerPage(banners, "").performClick();
        awaitToast("Banner No Address");
    }

    @Test
    public void theAnchorsCardShowsHerAndReportingHerFromItBlocksHerChat() {
        EnjoyLiveActivityNew room = RoomJobsTest.enterRoom(phone, "10001", "Alice", "Luna");
        room.findViewById(R.id.left_linearLayout).performClick();
        phone.settle();
        DialogFragment card = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("user");
        await(() -> Phone.texts(card.getView()).contains("Luna"));
        UserInfoFragmentBinding binding = DataBindingUtil.getBinding(card.getView());
        binding.reportButton.performClick();
        Activity report = phone.settle();
        assertTrue(report instanceof ReportActivity);
        report.findViewById(R.id.rb_tab3).performClick();
        ((EditText) report.findViewById(R.id.et_repourt)).setText("spam links");
        report.findViewById(R.id.txt_submit).performClick();
        assertEquals(room, phone.settle());
        awaitToast(string(R.string.livingmain_str_jubao_suc));
        assertTrue(BlockList.getInstance().isBlocked("20001"));
        assertTrue(Backend.reports().contains(Arrays.asList("10001", "20001", string(R.string.jubao3), "spam links")));
    }

    private static DialogFragment giftFragment(Activity room) {
        return (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("gift");
    }

    /** Taps the room's gift button; returns the panel's window. */
    private static Dialog openGiftPanel(Activity room) {
        room.findViewById(R.id.giftRelativeLayout).performClick();
        await(() -> giftFragment(room) != null && giftFragment(room).getDialog() != null && giftFragment(room).getDialog().isShowing());
        return giftFragment(room).getDialog();
    }

    /** Asks to buy the sports car (300 coins) in the gift panel's store: buy, then confirm in its detail. */
    private static void buyTheRide(Activity room) {
        Dialog gift = openGiftPanel(room);
        gift.findViewById(R.id.money_icon).performClick();
        await(() -> "300".contentEquals(((TextView) gift.findViewById(R.id.priceTex2t)).getText()));
        gift.findViewById(R.id.buyButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
    }

    /** The backpack's grid of the cards (tab 0) or rides (tab 1), once laid out. */
    private static RecyclerView cardGrid(Dialog gift, int tab) {
        ViewPager pages = gift.findViewById(R.id.vp_beibao);
        await(() -> pages.getAdapter() != null && ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView() != null);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView().findViewById(R.id.gift_recyclerView);
    }

    /** Taps the view; returns the address the web dialog it opened loaded, and closes the dialog. */
    private static Uri openedPage(View view) {
        view.performClick();
        WebDialog dialog = (WebDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String url = shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl();
        dialog.dismiss();
        return Uri.parse(url);
    }

    /** The laid-out page of the room banner showing the banner with this address, or null. */
    private static View bannerPage(Banner<?, ?> banner, String href) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            Object shown = pages.getChildAt(i).getTag(com.youth.banner.R.id.banner_data_key);
            if (shown instanceof WebHuoDongBannerInfo.HuoDongInfo && href.equals(((WebHuoDongBannerInfo.HuoDongInfo) shown).pageurl)) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A finger drags the room up over its upper half, as to see the next live, or down over it, as
     * to see the previous one; at a quarter of the width, off the room banner, and above the chat
     * list, which keeps the drags that start on it.
     */
    private static void swipe(View pager, boolean up) {
        float top = pager.getHeight() * 0.05f;
        float middle = pager.getHeight() * 0.55f;
        Phone.drag(pager, pager.getWidth() / 4f, up ? middle : top, up ? top : middle);
    }

    /** Waits as RoomJobsTest.await does while the screen draws the window's frames (Robolectric draws none), so scrolls run on. */
    private static void awaitDrawing(Window window, BooleanSupplier done) {
        View screen = window.getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        await(() -> {
            screen.draw(canvas);
            return done.getAsBoolean();
        });
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}

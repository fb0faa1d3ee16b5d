package com.tg.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.effect.cache.EffectManager;
import app.gift.ui.GiftFiles;
import app.gift.ui.GiftManager;
import app.util.MmkvUtils;
import app.util.SessionStore;

import com.google.android.material.tabs.TabLayout;
import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.home.adapter.SpecialAdapter;
import com.tg.live.home.fragment.HotFragment;
import com.tg.live.room.EnjoyLiveActivityNew;
import com.tg.live.service.ClientInfoService;
import com.tg.live.web.WebActivity;
import com.youth.banner.Banner;
import com.zalveren.library.entity.AnchorInfo;
import com.zalveren.library.entity.BannerBean;
import com.zalveren.library.entity.LoginEntity;
import com.zalveren.library.entity.TabEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Backend;

/** The home screen's tabs, banner, offline state and start-up services from the start with a saved login against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private final Phone phone = new Phone();
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity start(String id, String nick) {
        Phone.servers();
        Phone.saveLogin(id, nick, "");
        return phone.launch();
    }

    @Test
    public void theHotTabListsAnchorsPagesToTheEndAndATapOpensTheRoom() {
        Activity main = start("10001", "Alice");
        assertTrue(main instanceof MainActivity);
        TabLayout tabs = main.findViewById(R.id.home_tab);
        await(() -> tabs.getTabCount() == 3);
        assertEquals("Hot", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertEquals("Following", tabs.getTabAt(1).getText().toString());
        await(() -> names(main).contains("Luna") && names(main).contains("Mira"));
        RecyclerView list = hotList(main);
        assertEquals(2, ((ConcatAdapter) list.getAdapter()).getAdapters().get(2).getItemCount());

        // Two anchors are less than a page, so the list asks for the next page itself; the end is
        // reached once that empty page has come back.
        await(() -> atEnd(main));
        Phone.pull(page(main, 2).findViewById(R.id.fresh), -300);
        assertEquals("No More Data", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        anchorRow(list, "Luna").performClick();
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(EnjoyLiveActivityNew.class.getName(), room.getComponent().getClassName());
        assertEquals(20001, ((AnchorInfo) room.getSerializableExtra("PARAMS_ANCHORINFO")).getId());
        assertEquals(2, ((ArrayList<?>) room.getSerializableExtra("PARAMS_ANCHORLIST")).size());
        assertEquals("A", ((TabEntity) room.getSerializableExtra("PARAMS_TABENTITY")).getJumpto());
        assertEquals(2, room.getIntExtra("PARAMS_CUR_PAGE", 0));
    }

    @Test
    public void theHotTabShowsTheFeaturedAnchorsPlayingAboveTheHotList() {
        Activity main = start("10001", "Alice");
        await(() -> hotList(main) != null && featured(main).getItemCount() == 2 && playingPreviews(hotList(main)) == 2);
        assertEquals(20003, featured(main).getData().get(0).getId());
        assertEquals(20004, featured(main).getData().get(1).getId());
        await(() -> names(main).contains("Luna") && names(main).contains("Mira"));
    }

    @Test
    public void backTwiceExitsAndKeepsTheLoginAndTheSeenGuideButNotTheCachedGiftList() {
        Activity main = start("10001", "Alice");
        MmkvUtils.putAndTrackKey("GIFT_CACHE_ALLID", "[]");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // the exit ends the process; here it is refused so that the test goes on
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
        assertEquals("", MmkvUtils.getGift("GIFT_CACHE_ALLID"));
        assertNotNull(MmkvUtils.getParcelable("SERIALIZE_LOGIN_ENTITY", LoginEntity.class));
        assertEquals(false, MmkvUtils.get("HOME_FIRST", true));
    }

    @Test
    public void aBannerTapOpensItsPageAndABannerWithoutAddressDoesNothing() {
        Activity main = start("10001", "Alice");
        String star = Backend.start() + "/web/active/star.html";
        await(() -> bannerPage(main, star) != null && ((ImageView) bannerPage(main, star)).getDrawable() != null);
        bannerPage(main, star).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(star + "?tm=" + SessionStore.getLaunchTime() + "&share=1", web.getStringExtra("href"));

        Banner<?, ?> banner = banner(main);
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        await(() -> bannerPage(main, "") != null);
        bannerPage(main, "").performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anEmptyFollowingTabShowsTheEmptyImage() {
        Activity main = start("10002", "Bob");
        TabLayout tabs = main.findViewById(R.id.home_tab);
        await(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        await(() -> page(main, 1) != null && page(main, 1).findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theTrophyOpensTheRankingPage() {
        Activity main = start("10001", "Alice");
        main.findViewById(R.id.iv_trophy).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains(
                "http://portal.example/oversealist/overseaxtreme.html?pid=202&country_code=ID&language_code="));
    }

    @Test
    public void clientInfoServiceFetchesTheStreamKeyAndPreloadsGiftsAndEffects() {
        start("10001", "Alice");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClientInfoService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ClientInfoService.class, started).create().startCommand(0, 1);
        await(() -> ClientInfoService.Companion.getStreamKey().startsWith("pk10001_"));
        for (int i = 0; i < 200 && EffectManager.instance.getEffect(501) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(50);
        }
        assertEquals("Rocket", GiftManager.INSTANCE.getGift(3).getGift_name());
        assertEquals("Sports car", EffectManager.instance.getEffect(501).getEffect_name());

        // the big gift's kept zip is unpacked again, as on a later start
        await(() -> GiftManager.INSTANCE.getGift(3).getBigGift() != null);
        GiftManager.INSTANCE.downloadGift(3);
        assertTrue(new File(GiftFiles.paths.getCachedDirPath(GiftManager.INSTANCE.getGift(3).getGurl(), 3), "Info.json").exists());
    }

    @Test
    public void withoutNetworkTheOfflineImageShowsAndAReconnectReloads() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity main = start("10001", "Alice");
        View offline = null;
        ViewGroup content = (ViewGroup) main.findViewById(R.id.home_vp).getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.iv_empty) {
                offline = content.getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, offline.getVisibility());

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, offline.getVisibility());
        TabLayout tabs = main.findViewById(R.id.home_tab);
        await(() -> tabs.getTabCount() == 3);
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.yield()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the hot list has taken an empty page, after which a pull-up only says so. */
    private static boolean atEnd(Activity main) {
        try {
            Field end = HotFragment.class.getDeclaredField("noMoreData");
            end.setAccessible(true);
            return end.getBoolean(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f2"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view of the pager's page at this position (the tabs come reversed: New, Following, Hot). */
    private static View page(Activity main, int position) {
        Fragment page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null ? null : page.getView();
    }

    private static RecyclerView hotList(Activity main) {
        View hot = page(main, 2);
        return hot == null ? null : hot.findViewById(R.id.rv_content);
    }

    private static SpecialAdapter featured(Activity main) {
        return (SpecialAdapter) ((ConcatAdapter) hotList(main).getAdapter()).getAdapters().get(0);
    }

    /** How many featured rows play their preview (the player's first frame replaced the cover). */
    private static int playingPreviews(RecyclerView list) {
        int playing = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View video = list.getChildAt(i).findViewById(R.id.videoPlayer);
            if (video != null && video.getVisibility() == View.VISIBLE
                    && list.getChildAt(i).findViewById(R.id.coverView).getVisibility() == View.GONE) {
                playing++;
            }
        }
        return playing;
    }

    private static Banner<?, ?> banner(Activity main) {
        RecyclerView list = hotList(main);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            Banner<?, ?> banner = list.getChildAt(i).findViewById(R.id.banner);
            if (banner != null) {
                return banner;
            }
        }
        return null;
    }

    /** The laid-out page of the home banner showing the banner with this address, or null. */
    private static View bannerPage(Activity main, String href) {
        Banner<?, ?> banner = banner(main);
        RecyclerView pages = banner == null ? null : (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; pages != null && i < pages.getChildCount(); i++) {
            Object shown = pages.getChildAt(i).getTag(com.youth.banner.R.id.banner_data_key);
            if (shown instanceof BannerBean && href.equals(((BannerBean) shown).getHref())) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> names(Activity main) {
        List<String> names = new ArrayList<>();
        RecyclerView list = hotList(main);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.nameView);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static View anchorRow(RecyclerView list, String nick) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.nameView);
            if (name != null && nick.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(nick + " not in the list");
    }
}

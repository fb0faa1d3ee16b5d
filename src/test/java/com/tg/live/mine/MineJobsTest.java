package com.tg.live.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.mine.follow.FollowActivity;
import com.tg.live.web.WebActivity;

import e.n.a.api.ApiClient;
import net.ellazo.RetrofitClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Mine drawer and its web rows, from the start logged in as Alice (10001, follows Luna). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private final Phone phone = new Phone();
    private final Application app = RuntimeEnvironment.getApplication();

    private View drawer() {
        Phone.servers();
        Phone.saveLogin("10001", "Alice", "");
        Activity main = phone.launch();
        main.findViewById(R.id.avatar).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main.findViewById(R.id.fl_left);
    }

    @Test
    public void theDrawerShowsTheProfileCountsLevelsAndFunctions() throws Exception {
        // as at a process start, the shared client is built for whichever api the app asks for first
        RetrofitClient.sharedClient = null;
        ApiClient.clearCache();
        View mine = drawer();
        await(() -> "1".contentEquals(text(mine, R.id.followNum)) && "0".contentEquals(text(mine, R.id.fansNum))
                && " 1".contentEquals(text(mine, R.id.tv_userLevel)) && row(mine, "Game") != null);
        // the signed addresses of every api go out signed, whichever api built the client
        for (String signed : new String[]{"https://external.service.example/cgi-bin/get_fans_nums.fcgi",
                "https://api.service.example/news/identityphone.html"}) {
            Response sent = RetrofitClient.sharedClient.newCall(new Request.Builder()
                    .url(signed + "?user_id=10001&key=k&token=tk10001&time=1").build()).execute();
            sent.close();
            assertNotNull(signed, sent.request().url().queryParameter("sign"));
        }
        assertEquals("Alice", text(mine, R.id.userNickName));
        assertEquals("10001", text(mine, R.id.userId));
        ViewGroup list = (ViewGroup) row(mine, "Wallet").getParent();
        List<String> rows = Arrays.asList("Wallet", "Gift records", "Mall", "VIP", "Game", "Settings");
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(list.getChildAt(i), row(mine, rows.get(i)));
        }
    }

    @Test
    public void giftRecordMallVipAndGameOpenTheirPages() {
        View mine = drawer();
        await(() -> row(mine, "Game") != null);
        String[][] pages = {
                {"Gift records", "https://app.service.example/frontend/web/index.php?r=giftrec/index&user_id=10001&pid=202"},
                {"Mall", "https://live.service.example/mall/index.html?user_id=10001&token=tk10001"},
                {"VIP", "https://app.service.example/frontend/web/index.php?r=showmembers/index&user_id=10001&token=tk10001"},
                {"Game", "https://game.service.example/index_id.php?hot=1&version="}};
        for (String[] page : pages) {
            row(mine, page[0]).performClick();
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(page[0] + ": " + web.getExtras(), String.valueOf(web.getExtras()).contains(page[1]));
        }
    }

    @Test
    public void theFollowCountOpensTheFollowListAndTheFansCountTheFansList() {
        View mine = drawer();
        mine.findViewById(R.id.goFslT).performClick();
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("TYPE_PARAMS", -1));
        mine.findViewById(R.id.goFsT).performClick();
        Intent fans = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(1, fans.getIntExtra("TYPE_PARAMS", -1));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The function row showing this text, or null. */
    private static View row(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = row(((ViewGroup) view).getChildAt(i), label);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (15 s at most). */
    private static void await(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.yield()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Drives the search screen and the follow and fans lists as a logged-in user. Every follow change
 * is checked against the backend whose base address the system property live.backend gives, so the
 * tests prove stored state and not just what the screen shows. Each test logs in, starts an
 * activity through Phone, clicks views, and waits for answers with await or row. Both of these
 * spin the main looper for up to 10 s of real time. row finds a list item by walking the shown
 * view tree for a RecyclerView child whose item_text_name equals the nickname.
 */
package com.tg.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.mine.follow.FollowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;
import java.nio.charset.StandardCharsets;

/** Search and the follow/fans lists against the stand-in (Alice 10001 follows Luna 20001). */
@RunWith(RobolectricTestRunner.class)
public class SearchFollowJobsTest {

    private final Phone phone = new Phone();
    private final Application app = RuntimeEnvironment.getApplication();

    private void loginAs(String id, String nick) {
        Phone.servers();
        Phone.saveLogin(id, nick, "");
    }

    @Test
    public void searchFindsUsersByIdAndByNicknameWithTheirFollowState() throws Exception {
        loginAs("10001", "Alice");
        Activity screen = phone.start(new Intent(app, SearchActivity.class));

        search(screen, "20001");
        // Searching by id 20001 must show Luna with item_users visible and a fan count of 1, since
        // Alice already follows her.
        await(() -> shown(row(screen, "Luna"), R.id.item_users)
                && "1".contentEquals(((TextView) row(screen, "Luna").findViewById(R.id.item_text_fans_num)).getText()));

        ((RadioButton) screen.findViewById(R.id.rbtn_nickname)).setChecked(true);
        // Switching to nickname search must clear the keyword box, which the next line checks.
        phone.settle();
        assertEquals("", ((EditText) screen.findViewById(R.id.et_search)).getText().toString());
        search(screen, "mi");
        // Mira is not followed yet, so her row shows the item_followed button.
        await(() -> shown(row(screen, "Mira"), R.id.item_followed));

        // Following Mira swaps her button to item_users, and the backend must now answer 1 for
        // 10001 following 20002.
        row(screen, "Mira").findViewById(R.id.item_followed).performClick();
        await(() -> shown(row(screen, "Mira"), R.id.item_users));
        assertEquals("1", follows("10001", "20002"));

        // after the last page, a new keyword starts again from the first page with a new list
        View list = row(screen, "Mira");
        while (list.getId() != R.id.refresh_layout) list = (View) list.getParent();
        // The walk above climbs from Mira's row to the refresh_layout that holds the list. Pulling
        // it up by 300 asks for another page, and the toast says there is none.
        Phone.pull(list, -300);
        assertEquals("No More Data", ShadowToast.getTextOfLatestToast());
        search(screen, "lu");
        // The new keyword must replace the list, not append to it: Luna appears and Mira is gone.
        await(() -> Phone.texts(screen).contains("Luna") && !Phone.texts(screen).contains("Mira"));
    }

    @Test
    public void anEmptyKeywordShowsTheHintAndSearchesNothing() {
        loginAs("10001", "Alice");
        Activity screen = phone.start(new Intent(app, SearchActivity.class));
        // An empty keyword only raises the search_info toast, and no result row such as Luna may
        // appear.
        search(screen, "");
        assertEquals(app.getString(R.string.search_info), ShadowToast.getTextOfLatestToast());
        assertFalse(Phone.texts(screen).contains("Luna"));
    }

    @Test
    public void theFollowListUnfollowsARowAndEndsWithNoMoreData() throws Exception {
        loginAs("10001", "Alice");
        // TYPE_PARAMS 0 gives the list titled with R.string.follow; the fans test passes 1 and
        // expects R.string.fans.
        Activity screen = phone.start(new Intent(app, FollowActivity.class).putExtra("TYPE_PARAMS", 0));
        assertTrue(Phone.texts(screen).contains(app.getString(R.string.follow)));
        View luna = row(screen, "Luna");

        // Pulling up asks for the next page, and the toast says there is none.
        Phone.pull(screen.findViewById(R.id.fresh), -300);
        assertEquals("No More Data", ShadowToast.getTextOfLatestToast());

        // Clicking a followed row's item_users opens a popup window, whose btn_msg_do_delete
        // confirms the unfollow.
        luna.findViewById(R.id.item_users).performClick();
        phone.settle();
        View remove = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_msg_do_delete);
        remove.performClick();
        await(() -> !Phone.texts(screen).contains("Luna"));
        // The row must leave the list, and the server must answer 0 for Alice following Luna.
        assertEquals("0", follows("10001", "20001"));
    }

    @Test
    public void theFansListFollowsAFanBackAndAPullDownAfterItsLastPageReloadsIt() throws Exception {
        loginAs("20001", "Luna");
        Activity screen = phone.start(new Intent(app, FollowActivity.class).putExtra("TYPE_PARAMS", 1));
        assertTrue(Phone.texts(screen).contains(app.getString(R.string.fans)));
        // Seen as Luna, Alice is a fan not yet followed back, so her row shows item_followed and
        // her own fan count is 0.
        await(() -> shown(row(screen, "Alice"), R.id.item_followed) && "0".equals(fansNum(screen, "Alice")));

        row(screen, "Alice").findViewById(R.id.item_followed).performClick();
        await(() -> shown(row(screen, "Alice"), R.id.item_users));
        assertEquals("1", follows("20001", "10001"));

        // the last page reached, a pull-down asks for the list again: Alice's row shows her new fan
        Phone.pull(screen.findViewById(R.id.fresh), -300);
        assertEquals("No More Data", ShadowToast.getTextOfLatestToast());
        // Pulling down by 300 after the last page reloads the list, so Alice's row must now show
        // the fan she gained.
        Phone.pull(screen.findViewById(R.id.fresh), 300);
        await(() -> "1".equals(fansNum(screen, "Alice")));
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void await(BooleanSupplier done) {
        // The deadline is wall-clock time. Each round fails with "timed out" once the deadline has
        // passed, then runs every due main-looper task, then yields so other threads can deliver
        // answers.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.yield()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String fansNum(Activity screen, String nick) {
        // Goes through row, so it also waits up to 10 s for the row to appear.
        return ((TextView) row(screen, nick).findViewById(R.id.item_text_fans_num)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        // Checks only this view's own visibility flag, not its parents'.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void search(Activity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        // tv_search submits the keyword, and settle then lets the screen act on it.
        screen.findViewById(R.id.tv_search).performClick();
        phone.settle();
    }

    /** The shown list row whose nickname is the given one, waiting up to 10 s for the answers. */
    private static View row(Activity screen, String nick) {
        View found = null;
        // Ends as soon as a row is found or 10 s of real time pass. Each round runs the main
        // looper first, so answers posted there can add rows before the tree is searched.
        for (long end = System.currentTimeMillis() + 10000; found == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            found = find(screen.getWindow().getDecorView(), nick);
            Thread.yield();
        }
        if (found == null) {
            // Lists every text on screen, so a failure shows what was there instead.
            throw new AssertionError(nick + " not shown; texts: " + Phone.texts(screen));
        }
        return found;
    }

    private static View find(View view, String nick) {
        // Hidden subtrees are skipped, so rows of a list that is not on screen never match.
        if (!view.isShown()) {
            return null;
        }
        // A direct child of a RecyclerView counts as a row. It matches only through its
        // item_text_name, and the walk never goes deeper into it. For example, a row named Luna
        // ends its branch with null when the nickname is Mira.
        if (view.getParent() instanceof RecyclerView) {
            TextView name = view.findViewById(R.id.item_text_name);
            return name != null && nick.contentEquals(name.getText()) ? view : null;
        }
        // Other groups are searched depth-first, and the first matching row in child order wins.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), nick);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The stand-in's answer whether a follows b ("1" or "0"). */
    private static String follows(String a, String b) throws Exception {
        // a and b are put into the query as given, without URL encoding.
        try (InputStream in = new URL(System.getProperty("live.backend") + "/cgi-bin/is_follow.fcgi?a=" + a + "&b=" + b).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Keeps only the digits after "con": in the reply, so {"con":1} gives 1. If the
            // pattern does not match, replaceAll returns the whole body unchanged.
            return json.replaceAll(".*\"con\":(\\d+).*", "$1");
        }
    }
}

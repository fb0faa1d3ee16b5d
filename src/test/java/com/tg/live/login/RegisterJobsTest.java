/*
 * Covers the phone register, region picker and password reset flows from launch. phoneScreen goes
 * from the launcher to LoginActivity to PhoneLoginActivity, and each test then clicks, types and
 * checks phone.top and the latest toast. SMS codes are read with Backend.lastSmsCode for the
 * number just submitted, so a code must first be requested through btn_next or include_flurry.
 * enterCode puts one character into each box of the code input and then settles, which lets the
 * code screen move on.
 */
package com.tg.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.user.LoginManager;

import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The region picker, register by phone and reset password from the launch intent. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    private final Phone phone = new Phone();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, ahead of the launch inside phoneScreen.
        Phone.servers();
    }

    /** Launcher -> LoginActivity -> the phone screen. */
    private Activity phoneScreen() {
        Activity login = phone.launch();
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        click(login, R.id.cvPhoneLogin);
        assertTrue(phone.top() instanceof PhoneLoginActivity);
        return phone.top();
    }

    @Test
    public void theRegionListFiltersAndAPickReturnsRegionAndCode() {
        Activity screen = phoneScreen();
        click(screen, R.id.tv_region);
        Activity regions = phone.top();
        assertTrue(regions instanceof RegionActivity);
        // Before any filter is applied, the list must show both China and India among its texts.
        assertTrue(Phone.texts(regions).toString(), Phone.texts(regions).containsAll(java.util.Arrays.asList("China", "India")));
        // "indo" leaves exactly one row. India is dropped because it does not contain "indo".
        type(regions, R.id.edt_search, "indo");
        // Settling lets the filter apply before the adapter count is read.
        phone.settle();
        RecyclerView list = regions.findViewById(R.id.rv_region);
        assertEquals(1, list.getAdapter().getItemCount());
        // The only child is the matching row. Clicking it returns to the phone screen with both
        // the region and the area code filled in.
        list.getChildAt(0).performClick();
        assertEquals(screen, phone.settle());
        assertEquals("Indonesia", text(screen, R.id.tv_region));
        assertEquals("+62", text(screen, R.id.tv_area_code));
    }

    @Test
    public void registerByPhoneLogsTheNewUserInAndOpensTheProfileScreen() {
        Activity screen = phoneScreen();
        // ctvRegister puts the phone screen into register mode. Only the number is typed; a
        // password is set later on InputPswActivity.
        click(screen, R.id.ctvRegister);
        type(screen, R.id.edt_phone, "5550107");
        click(screen, R.id.btn_next);
        Activity yzm = phone.top();
        assertTrue(String.valueOf(yzm), yzm instanceof YzmActivity);

        // The code is read only after btn_next has requested one for this number.
        enterCode(yzm, Backend.lastSmsCode("5550107"));
        Activity psw = phone.top();
        assertTrue(String.valueOf(psw), psw instanceof InputPswActivity);
        assertEquals(app.getString(R.string.pwd_setmt), text(psw, R.id.tv_title));
        type(psw, R.id.et_password, "short12");
        // "short12" has 7 characters and leaves reset disabled, while "longer123" has 9 and
        // enables it. The minimum length is therefore 8 or 9.
        assertFalse(psw.findViewById(R.id.btn_reset).isEnabled());
        type(psw, R.id.et_password, "longer123");
        assertTrue(psw.findViewById(R.id.btn_reset).isEnabled());
        click(psw, R.id.btn_reset);

        assertTrue(String.valueOf(phone.top()), phone.top() instanceof OnleActivity);
        // The new account is logged in with the registered number before its profile is filled in
        // on OnleActivity.
        assertEquals("5550107", LoginManager.getInstance().getLiveUser().getValue().getInfo().getPhonenumber());
        assertFalse(LoginManager.getInstance().getLiveUser().getValue().isNeedLogin());
    }

    @Test
    public void aWrongSmsCodeShowsTheCodeError() {
        Activity screen = phoneScreen();
        click(screen, R.id.ctvRegister);
        type(screen, R.id.edt_phone, "5550108");
        click(screen, R.id.btn_next);
        Activity yzm = phone.top();
        String right = Backend.lastSmsCode("5550108");
        // Chooses a code that always differs from the real one: "111111", or "222222" if the real
        // code happens to be "111111".
        enterCode(yzm, right.equals("111111") ? "222222" : "111111");
        assertEquals(app.getString(R.string.bing_phone_vercode_err), ShadowToast.getTextOfLatestToast());
        // The code screen stays on top after a wrong code.
        assertEquals(yzm, phone.top());
    }

    @Test
    public void resetPasswordThenThePhoneLoginTakesTheNewOne() {
        Activity screen = phoneScreen();
        // The Indonesia region (+62) is picked first, because the number below is typed without an
        // area code.
        click(screen, R.id.tv_region);
        type(phone.top(), R.id.edt_search, "indo");
        phone.settle();
        ((RecyclerView) phone.top().findViewById(R.id.rv_region)).getChildAt(0).performClick();
        assertEquals(screen, phone.settle());

        // Bob (+62 81200000002) forgot his password
        type(screen, R.id.edt_phone, "81200000002");
        // include_flurry starts the forgot-password path. The code screen's title then shows
        // enter_message, and the password screen shows reset_password instead of pwd_setmt.
        click(screen, R.id.include_flurry);
        Activity yzm = phone.top();
        assertTrue(String.valueOf(yzm), yzm instanceof YzmActivity);
        assertEquals(app.getString(R.string.enter_message), text(yzm, R.id.tv_title));
        enterCode(yzm, Backend.lastSmsCode("81200000002"));
        Activity psw = phone.top();
        assertEquals(app.getString(R.string.reset_password), text(psw, R.id.tv_title));
        type(psw, R.id.et_password, "brandnew77");
        click(psw, R.id.btn_reset);
        assertEquals(app.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast());
        // The reset returns to the same phone screen, which still holds the number, so only the
        // new password has to be typed.
        assertEquals(screen, phone.top());

        type(screen, R.id.edt_pwd, "brandnew77");
        click(screen, R.id.btn_next);
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof MainActivity);
        assertEquals("Bob", LoginManager.getInstance().getLiveUser().getValue().getInfo().getNick_nm());
    }

    // ---- helpers ----

    private void enterCode(Activity yzm, String code) {
        ViewGroup boxes = yzm.findViewById(R.id.vci_code);
        // The code must be at least as long as the number of boxes. A shorter code throws
        // StringIndexOutOfBoundsException from charAt.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(code.charAt(i)));
        }
        phone.settle();
    }

    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        phone.settle();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }
}

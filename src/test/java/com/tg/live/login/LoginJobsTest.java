package com.tg.live.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.avatar.ui.PhotoDialog;
import app.legal.LegalLinks;
import app.user.LoginManager;
import app.util.AvatarUrls;
import app.util.MmkvUtils;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.tg.live.Phone;
import com.tg.live.R;
import com.tg.live.home.MainActivity;
import com.tg.live.web.WebActivity;
import com.zalveren.library.entity.LoginEntity;

import net.ellazo.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Date;

import javax.imageio.ImageIO;

/** The login jobs and the new user's profile, each from the launch intent, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private final Phone phone = new Phone();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Phone.servers();
    }

    /** The launcher sends a user with no saved login to LoginActivity. */
    private Activity loginScreen() {
        Activity screen = phone.launch();
        assertTrue(String.valueOf(screen), screen instanceof LoginActivity);
        return screen;
    }

    @Test
    public void theLoginButtonsAndTheAgreementOpenTheirScreens() {
        Activity login = loginScreen();
        click(login, R.id.cv_password);
        assertTrue(phone.top() instanceof IDLoginActivity);
        back(login);
        click(login, R.id.cvPhoneLogin);
        assertTrue(phone.top() instanceof PhoneLoginActivity);
        back(login);
        login.findViewById(R.id.cv_google).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.getAction());
        click(login, R.id.tv_agreement);
        assertTrue(phone.top() instanceof WebActivity);
        assertEquals(LegalLinks.anchorProtocolUrl, phone.top().getIntent().getStringExtra("href"));
    }

    @Test
    public void googleSignInLogsInThroughLoginAbroad() {
        Activity login = loginScreen();
        GoogleSignIn.setNextAccount(new GoogleSignInAccount("g-771", "Gina", "gina@example.com", null, "idtoken"));
        click(login, R.id.cv_google);
        shadowOf(login).receiveResult(new Intent(GoogleSignInClient.ACTION_SIGN_IN), Activity.RESULT_OK, new Intent());
        assertTrue(String.valueOf(phone.settle()), phone.top() instanceof MainActivity);
        assertSaved("Gina");
    }

    @Test
    public void facebookLoginLogsInThroughLoginAbroad() {
        Activity login = loginScreen();
        com.facebook.login.LoginManager.getInstance().setNextLogin(
                new AccessToken("fbtoken", "fb-552", new Date(System.currentTimeMillis() + 3600_000)),
                new Profile("fb-552", "Fay"));
        click(login, R.id.cv_facebook);
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof MainActivity);
        assertSaved("Fay");
    }

    @Test
    public void theRightIdAndPasswordReachMainActivity() {
        Activity id = open(loginScreen(), R.id.cv_password);
        type(id, R.id.input_user_name, "10001");
        type(id, R.id.input_password, "secret123");
        click(id, R.id.login_btn);
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof MainActivity);
        assertSaved("Alice");
    }

    @Test
    public void aWrongPasswordShowsTheErrorToast() {
        Activity id = open(loginScreen(), R.id.cv_password);
        type(id, R.id.input_user_name, "10001");
        type(id, R.id.input_password, "secret124");
        click(id, R.id.login_btn);
        assertEquals("pwd  error", ShadowToast.getTextOfLatestToast());
        assertEquals(id, phone.top());
        assertTrue(LoginManager.getInstance().getLiveUser().getValue().isNeedLogin());
    }

    @Test
    public void anEmptyIdOrPasswordShowsItsToast() {
        Activity id = open(loginScreen(), R.id.cv_password);
        type(id, R.id.input_password, "secret123");
        assertFalse(id.findViewById(R.id.login_btn).isEnabled());
        click(id, R.id.login_btn);
        assertEquals(app.getString(R.string.username), ShadowToast.getTextOfLatestToast());
        type(id, R.id.input_password, "");
        type(id, R.id.input_user_name, "10001");
        click(id, R.id.login_btn);
        assertEquals(app.getString(R.string.pwd), ShadowToast.getTextOfLatestToast());
        assertEquals(id, phone.top());
    }

    @Test
    public void phoneAndPasswordWithTheRegionCodeReachMainActivity() {
        MmkvUtils.put("REGISTER_REGION_CODE", "CN"); // the region picked last time
        Activity screen = open(loginScreen(), R.id.cvPhoneLogin);
        assertEquals("+86", text(screen, R.id.tv_area_code));
        type(screen, R.id.edt_phone, "13800000001");
        type(screen, R.id.edt_pwd, "secret123");
        click(screen, R.id.btn_next);
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof MainActivity);
        assertSaved("Alice");
    }

    @Test
    public void aWrongPasswordOrAnEmptyPhoneShowsItsToast() {
        MmkvUtils.put("REGISTER_REGION_CODE", "CN");
        Activity screen = open(loginScreen(), R.id.cvPhoneLogin);
        type(screen, R.id.edt_phone, "13800000001");
        type(screen, R.id.edt_pwd, "secret999");
        click(screen, R.id.btn_next);
        assertEquals("pwd error", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edt_phone, "");
        assertFalse(screen.findViewById(R.id.btn_next).isEnabled());
        click(screen, R.id.btn_next);
        assertEquals(app.getString(R.string.login_input_phone_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(screen, phone.top());
    }

    @Test
    public void aNewUserSetsNicknameGenderAndAvatarThenReachesMainActivity() throws Exception {
        // Carol (+1 2025550103) has no nickname yet: the phone login leads to the profile screen
        MmkvUtils.put("REGISTER_REGION_CODE", "US");
        Activity screen = open(loginScreen(), R.id.cvPhoneLogin);
        type(screen, R.id.edt_phone, "2025550103");
        type(screen, R.id.edt_pwd, "newbie333");
        click(screen, R.id.btn_next);
        Activity onle = phone.top();
        assertTrue(String.valueOf(onle), onle instanceof OnleActivity);

        // the avatar: album pick -> crop -> upload to the stand-in
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO");
        click(onle, R.id.iv_tou);
        PhotoDialog dialog = (PhotoDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(com.tg.library.R.id.ll_dia_album).performClick();
        phone.settle();
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent album = new Intent(Intent.ACTION_GET_CONTENT).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        shadowOf(onle).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        phone.settle();
        waitFor(() -> LoginManager.getInstance().getLiveUser().getValue().getInfo().getPhoto_num() == 1);
        assertEquals(app.getString(R.string.img_is_upload_service), ShadowToast.getTextOfLatestToast());
        // the small image sent (200px) comes back from the address the app builds for it
        long uid = Long.parseLong(LoginManager.getInstance().getUserId());
        BufferedImage small = ImageIO.read(new URL(RetrofitClient.backendUrl(AvatarUrls.getAvatarUrl200(uid, 1))));
        assertEquals(200, small.getWidth());
        // and the big image comes back whole: a JPEG that ends at its end marker
        byte[] big = new URL(RetrofitClient.backendUrl(AvatarUrls.getAvatarUrl720(uid, 1))).openStream().readAllBytes();
        assertEquals("ffd9", String.format("%02x%02x", big[big.length - 2], big[big.length - 1]));
        // with the server out of reach, another upload says that it failed
        String backend = System.getProperty("live.backend");
        System.setProperty("live.backend", "http://127.0.0.1:1");
        click(onle, R.id.iv_tou);
        ShadowDialog.getLatestDialog().findViewById(com.tg.library.R.id.ll_dia_album).performClick();
        phone.settle();
        shadowOf(onle).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        phone.settle();
        waitFor(() -> app.getString(R.string.state_error).equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("live.backend", backend);

        // a blank nickname is refused; a real one and the gender are saved
        type(onle, R.id.edt_nickname, "   ");
        click(onle, R.id.btn_confirm);
        assertEquals(app.getString(R.string.niname), ShadowToast.getTextOfLatestToast());
        type(onle, R.id.edt_nickname, "Carol");
        onle.findViewById(R.id.rb_sex_man).performClick();
        click(onle, R.id.btn_confirm);
        assertTrue(String.valueOf(phone.top()), phone.top() instanceof MainActivity);
        LoginEntity.Info info = LoginManager.getInstance().getLiveUser().getValue().getInfo();
        assertEquals("Carol", info.getNick_nm());
        assertEquals("1", String.valueOf(info.getUser_sex()));
    }

    @Test
    public void theLegalLinksOpenWebActivityWithTheirPages() {
        Activity id = open(loginScreen(), R.id.cv_password);
        TextView links = id.findViewById(R.id.tv_tiaokuan);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        String[] urls = {LegalLinks.anchorProtocolUrl, LegalLinks.privacyUrl, LegalLinks.agreementUrl};
        assertEquals(urls.length, spans.length);
        for (int i = 0; i < urls.length; i++) {
            spans[i].onClick(links);
            Activity page = phone.settle();
            assertTrue(String.valueOf(page), page instanceof WebActivity);
            assertEquals(urls[i], page.getIntent().getStringExtra("href"));
            back(id);
        }
    }

    // ---- helpers ----

    private void assertSaved(String nick) {
        LoginEntity saved = MmkvUtils.getParcelable("SERIALIZE_LOGIN_ENTITY", LoginEntity.class);
        assertEquals(nick, saved.getInfo().getNick_nm());
        assertFalse(saved.isNeedLogin());
        assertTrue(saved.getToken().length() > 0);
    }

    private Activity open(Activity from, int id) {
        click(from, id);
        return phone.top();
    }

    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        phone.settle();
    }

    private void back(Activity below) {
        phone.top().finish();
        assertEquals(below, phone.settle());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    private void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            phone.settle();
        }
        assertTrue(done.getAsBoolean());
    }
}

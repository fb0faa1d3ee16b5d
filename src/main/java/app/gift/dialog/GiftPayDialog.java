/*
 * A centered dialog where the user types an id to follow, and a text watcher switches the confirm
 * label depending on whether the text equals the logged-in user's id. On confirm, spaces are
 * stripped; if nothing is left a toast is shown, otherwise the id goes to FollowUserHub. The "me"
 * control fills in the user's own id, and the copy and close controls both just dismiss.
 */
package app.gift.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tg.live.R;

import com.tg.modulebase.BaseDialog;
import app.user.LoginManager;
import app.util.ToastUtils;
import app.gift.ui.FollowUserHub;

public class GiftPayDialog extends BaseDialog implements View.OnClickListener {
    public EditText inputField;
    public TextView statusText;
    public String currentCode;

    public GiftPayDialog(@NonNull Context context) {
        super(context);
        // Read once at construction, so a later login change is not reflected in this dialog.
        currentCode = LoginManager.Companion.getInstance().getUserId();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_pay_verify;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.tvCopyId).setOnClickListener(this);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.tvMe).setOnClickListener(this);
        inputField = findViewById(R.id.editTextTextPersonName);
        // statusText and the confirm button are the same tvConfirm view, so the label being
        // switched is the confirm button's own text.
        statusText = findViewById(R.id.tvConfirm);
        findViewById(R.id.ivClose).setOnClickListener(this);
        inputField.setEnabled(true);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label switches whenever the typed text matches currentCode, ignoring case.
                if (inputField.getText().toString().compareToIgnoreCase(currentCode) == 0) {
                    statusText.setText(R.string.follow_verify_status);
                } else statusText.setText(R.string.individualPay);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCopyId) {
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            // Only spaces are removed: input " 12 34 " is sent as "1234". Tabs and other
            // whitespace stay in the code.
            String code = inputField.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(code)) {
                ToastUtils.Companion.showShortAsync(getContext().getString(R.string.please_input_room_code));
                return;
            }
            // The dialog stays open after a follow request.
            FollowUserHub.instance.follow(code);
        } else if (v.getId() == R.id.tvMe) {
            // Fills in currentCode, the logged-in id.
            inputField.setText(currentCode);
            // setText runs afterTextChanged first, which sets follow_verify_status. This line then
            // overrides the label with user_me.
            statusText.setText(R.string.user_me);
        } else if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }
}

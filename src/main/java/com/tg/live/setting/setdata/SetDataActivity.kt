/*
 * Profile edit screen. initView fills four fields from the cached logged-in user and wires Save to
 * send their trimmed text to updateUserInfo. initObserver closes the screen once a success code
 * arrives.
 */
package com.tg.live.setting.setdata

import android.widget.Button
import android.widget.EditText
import app.user.LoginManager
import app.util.ToastUtils
import com.tg.live.R
import com.tg.live.setting.SettingViewModel
import com.tg.modulebase.AppActivity

/**
 * 个人资料: edits nickname, sex, birthday and intro of the logged-in user. A field left empty is
 * sent unchanged (ProfileUpdater fills in the current value).
 */
class SetDataActivity : AppActivity<SettingViewModel>() {

    override fun setLayout(): Int {
        return R.layout.activity_set_data
    }

    override fun initView() {
        // If no user is cached the fields stay empty, and Save still sends them.
        LoginManager.getInstance().liveUser.value?.info?.let {
            findViewById<EditText>(R.id.et_nickname).setText(it.nick_nm)
            findViewById<EditText>(R.id.et_sex).setText(it.user_sex)
            findViewById<EditText>(R.id.et_birth).setText(it.user_birth)
            findViewById<EditText>(R.id.et_intro).setText(it.user_intro)
        }
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // Input made only of whitespace is trimmed to an empty string.
            model.updateUserInfo(
                findViewById<EditText>(R.id.et_nickname).text.toString().trim(),
                findViewById<EditText>(R.id.et_sex).text.toString().trim(),
                findViewById<EditText>(R.id.et_birth).text.toString().trim(),
                findViewById<EditText>(R.id.et_intro).text.toString().trim()
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        // ProfileUpdater posts 1 only on success; failures already showed the server message.
        model.resultLiveData.observe(this) { code ->
            if (code == 1) {
                ToastUtils.showShortAsync(getString(R.string.set_data_saved))
                // Only code 1 closes the screen; any other value leaves the form open for another
                // try.
                finish()
            }
        }
    }
}

/*
 * Lets the user report another user by picking one of six preset reasons or typing free text, then
 * hands the report to the view model and closes. initView reads the target id from the intent,
 * builds the reason strings and wires six option rows plus the edit text to selectOption.
 * selectOption marks one of seven indicator images as selected and sets selectedReason. A nested
 * TextWatcher keeps a character counter and the remark field in step with the edit text, and
 * onSubmitClick checks both before calling reportUser.
 */
package com.tg.live.room.userinfo

import android.annotation.SuppressLint
import com.tg.live.R
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ToastUtils
import com.tg.modulebase.AppActivity

class ReportActivity : AppActivity<UserInfoViewModel>() {

    /**
     * Seven indicator images. Indexes 0 to 5 match the reasons array and index 6 is the free-text
     * entry. Set in initView, so selectOption must not run before it.
     */
    private var tabViews: Array<View>? = null
    /**
     * If the "userid" extra is missing, toString on the null result gives the text "null".
     */
    private var userId = ""
    /**
     * Stays empty when the free-text option is chosen.
     */
    private var selectedReason = ""
    /**
     * Rewritten by the watcher on every edit, so it always mirrors the edit text.
     */
    private var remark = ""
    /**
     * Same order as the first six entries of tabViews.
     */
    private var reasons: Array<String>? = null

    override fun setLayout(): Int {
        return R.layout.activity_report
    }

    override fun initView() {
        userId = intent.getStringExtra("userid").toString()
        reasons = arrayOf(
            context.getString(R.string.jubao1),
            context.getString(R.string.jubao2),
            context.getString(R.string.jubao3),
            context.getString(R.string.jubao4),
            context.getString(R.string.jubao5),
            context.getString(R.string.jubao6)
        )

        val tab1 = findViewById<RelativeLayout>(R.id.rb_tab1)
        val tab2 = findViewById<RelativeLayout>(R.id.rb_tab2)
        val tab3 = findViewById<RelativeLayout>(R.id.rb_tab3)
        val tab4 = findViewById<RelativeLayout>(R.id.rb_tab4)
        val tab5 = findViewById<RelativeLayout>(R.id.rb_tab5)
        val tab6 = findViewById<RelativeLayout>(R.id.rb_tab6)

        val img1 = findViewById<ImageView>(R.id.img_tab1)
        val img2 = findViewById<ImageView>(R.id.img_tab2)
        val img3 = findViewById<ImageView>(R.id.img_tab3)
        val img4 = findViewById<ImageView>(R.id.img_tab4)
        val img5 = findViewById<ImageView>(R.id.img_tab5)
        val img6 = findViewById<ImageView>(R.id.img_tab6)
        val img7 = findViewById<ImageView>(R.id.img_tab7)

        val editText = findViewById<EditText>(R.id.et_repourt)
        val lengthText = findViewById<TextView>(R.id.txt_length)

        // Order matters: img7 at index 6 is what selectOption treats as the free-text option.
        tabViews = arrayOf(img1, img2, img3, img4, img5, img6, img7)

        tab1.setOnClickListener { onOption1Click(it) }
        tab2.setOnClickListener { onOption2Click(it) }
        tab3.setOnClickListener { onOption3Click(it) }
        tab4.setOnClickListener { onOption4Click(it) }
        tab5.setOnClickListener { onOption5Click(it) }
        tab6.setOnClickListener { onOption6Click(it) }
        // Tapping the edit text selects option 7, which clears selectedReason.
        editText.setOnClickListener { onOption7Click(it) }

        editText.addTextChangedListener(ReportTextWatcher(lengthText, editText, this))
        findViewById<View>(R.id.txt_submit).setOnClickListener { onSubmitClick(editText, it) }

        // Preselects option 1, so selectedReason starts as reasons[0] and a submit without further
        // taps is accepted.
        tab1.performClick()
    }

    private fun onOption1Click(view: View) {
        selectOption(0)
    }

    private fun onOption2Click(view: View) {
        selectOption(1)
    }

    private fun onOption3Click(view: View) {
        selectOption(2)
    }

    private fun onOption4Click(view: View) {
        selectOption(3)
    }

    private fun onOption5Click(view: View) {
        selectOption(4)
    }

    private fun onOption6Click(view: View) {
        selectOption(5)
    }

    private fun onOption7Click(view: View) {
        selectOption(6)
    }

    /**
     * Checks run in order. Text over 40 characters is rejected first, then a report with neither a
     * reason nor a remark. For example, option 7 with an empty box gives the jubao7 toast. Only
     * then is the report sent and the screen finished.
     */
    private fun onSubmitClick(editText: EditText, view: View) {
        if (editText.text.length > 40) {
            ToastUtils.showShortAsync(context.getString(R.string.jubao_long))
            return
        }
        if (selectedReason == "" && remark == "") {
            ToastUtils.showShortAsync(context.getString(R.string.jubao7))
            return
        }
        if (editText.text.isNotEmpty()) {
            remark = editText.text.toString()
        }
        model.reportUser(context, userId, selectedReason, remark)
        finish()
    }

    /**
     * Sets every indicator's selected state in one pass. For example, index 2 sets selectedReason
     * to reasons[2], and index 6 sets it to "".
     */
    private fun selectOption(index: Int) {
        for (i in tabViews!!.indices) {
            if (i == index) {
                tabViews!![i].isSelected = true
                // The last option is the free-text entry and carries no preset reason
                selectedReason = if (i == tabViews!!.size - 1) "" else reasons!![i]
            } else {
                tabViews!![i].isSelected = false
            }
        }
    }

    /**
     * Holds the activity so it can write its private remark field directly.
     */
    class ReportTextWatcher(
        private val counter: TextView,
        private val editText: EditText,
        private val activity: ReportActivity
    ) : TextWatcher {

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {
            // Counter shows the length followed by the character label, for example "12" then that
            // string for twelve characters.
            counter.text = editText.text.length.toString() + activity.context.getString(R.string.character)
            activity.remark = editText.text.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    companion object {
        /**
         * With a null context, the safe call starts nothing.
         */
        fun start(context: Context?, userId: String?) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("userid", userId)
            context?.startActivity(intent)
        }
    }
}

/*
 * Lets the user pick an app language from a fixed list of four and apply it by restarting.
 * loadLanguages builds the list and marks the saved choice, initView hands that same list to
 * LanguageAdapter, and each item click records selectedLanguage and re-marks entries before
 * redrawing. Pressing the right button stores the chosen id, resets the locale, finishes the
 * activity stack and relaunches through the package's launch intent.
 */
package com.tg.live.setting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tg.live.R
import com.tg.live.setting.adapter.LanguageAdapter
import com.tg.live.setting.bean.LanguageInfo
import com.tg.modulebase.AppActivity
import app.util.LanguageUtils
import app.util.MmkvUtils
import e.m.c.stack.AppActivityStack
import java.util.Locale

class SetLanguageActivity : AppActivity<SettingViewModel>() {

    private lateinit var languageInfos: ArrayList<LanguageInfo>
    /**
     * Stays null until an item is clicked, so pressing the right button without picking a language
     * changes nothing.
     */
    private var selectedLanguage: LanguageInfo? = null
    private lateinit var languageAdapter: LanguageAdapter

    override fun setLayout(): Int {
        return R.layout.activity_set_language
    }

    override fun initView() {
        // Must run first, because languageInfos is lateinit and the adapter below is built on it.
        loadLanguages()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        languageAdapter = LanguageAdapter(languageInfos)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = languageAdapter
        languageAdapter.setOnItemClickListener { view, position ->
            selectedLanguage = languageInfos[position]
            refreshSelection()
        }
    }

    override fun onRightClick(view: View) {
        selectedLanguage?.let {
            MmkvUtils.setLanguageSelect(it.languageId)
            LanguageUtils.getInstance().resetLocale(context)
            // Finishing every activity before relaunching means no screen built under the old
            // locale remains once the app restarts.
            AppActivityStack.getInstance().finishAll()
            restartApp(context)
        }
    }

    fun restartApp(context: Context) {
        val packageManager = context.packageManager
        if (packageManager == null) {
            return
        }
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            // 设置应用程序的启动模式为 FLAG_ACTIVITY_CLEAR_TOP
            // 如果该任务的Activity在栈中已经存在，则该Activity上方的Activity全部结束
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    fun loadLanguages() {
        val languageId = MmkvUtils.getLanguageSelect()
        languageInfos = arrayListOf()
        languageInfos.clear()
        languageInfos.add(LanguageInfo("简体中文", Locale.SIMPLIFIED_CHINESE, 1, false))
        languageInfos.add(LanguageInfo("繁體中文", Locale.TRADITIONAL_CHINESE, 2, false))
        languageInfos.add(LanguageInfo("English", Locale.ENGLISH, 3, false))
        languageInfos.add(LanguageInfo("Bahasa Indonesia", Locale("in"), 4, false))
        // Marks the entry whose id equals the saved one; if none matches, no entry starts
        // selected.
        languageInfos.listIterator().forEach {
            if (languageId == it.languageId) {
                it.isSelect = true
            }
        }
    }

    fun refreshSelection() {
        languageInfos.listIterator().forEach {
            // Only reached from the click handler after selectedLanguage is set, so the non-null
            // assertion holds; ids 1 to 4 are distinct, so exactly one entry ends up marked.
            it.isSelect = it.languageId == selectedLanguage!!.languageId
        }
        languageAdapter.notifyDataSetChanged()
    }
}

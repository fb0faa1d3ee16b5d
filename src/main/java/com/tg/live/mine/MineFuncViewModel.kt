/*
 * Fetches the game entry limit and publishes whether entry is allowed through enterAllowed, and
 * caches one list adapter holder for the life of the view model.
 */
package com.tg.live.mine

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.game.GameLimitManager
import com.tg.live.base.BaseBindingAdapter.ItemListHolder
import com.tg.live.mine.bean.MineUIBeans
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.GameLimitBean

class MineFuncViewModel : BaseViewModel() {
    val enterAllowed = MutableLiveData<Boolean>()
    private var adapter: ItemListHolder<MineUIBeans>? = null

    @SuppressLint("AutoDispose")
    fun loadEnterLimit() {
        GameLimitManager.getInstance()
            .fetchLimit()
            .subscribe({ onLimitResult(it) }, { onLimitError(it) })
    }

    private fun onLimitResult(bean: GameLimitBean) {
        // Entry is allowed only when code is 0 and enter is 1; any other mix, such as code 0 with
        // enter 0, posts false.
        if (bean.code == 0 && bean.enter == 1) {
            enterAllowed.postValue(true)
        } else {
            enterAllowed.postValue(false)
        }
    }

    private fun onLimitError(throwable: Throwable) {
        // A failed fetch is handled the same way as a denial.
        enterAllowed.postValue(false)
    }

    fun getOrCreateAdapter(layoutId: Int, variableId: Int): ItemListHolder<MineUIBeans> {
        // The first call's layoutId and variableId decide the holder; later calls return the
        // cached one and ignore their arguments.
        return adapter ?: ItemListHolder<MineUIBeans>(layoutId, variableId).also { adapter = it }
    }
}

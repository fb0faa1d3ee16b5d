/*
 * Forwards edited profile fields to a lazily created ProfileUpdater, passing resultLiveData so the
 * update's Int result reaches observers.
 */
package com.tg.live.setting

import androidx.lifecycle.MutableLiveData
import com.tg.modulebase.BaseViewModel
import app.legal.ProfileUpdater

class SettingViewModel : BaseViewModel() {
    val userRepo by lazy { ProfileUpdater() }
    val resultLiveData by lazy { MutableLiveData<Int>() }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(nName: String, sex: String, birth: String, intro: String) {
        userRepo.updateProfile(nName, sex, birth, intro, resultLiveData)
    }
}

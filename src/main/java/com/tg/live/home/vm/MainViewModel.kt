/*
 * Asks MainRepository to fill localTabs with the local tab list, posting true to the base dialog
 * state first.
 */
package com.tg.live.home.vm

import androidx.lifecycle.MutableLiveData
import com.tg.live.home.data.MainRepository
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.TabEntity

class MainViewModel : BaseViewModel() {
    val repository: MainRepository by lazy { MainRepository() }
    val localTabs = MutableLiveData<MutableList<TabEntity>>()

    fun loadTabs() {
        getDialogState().postValue(true)
        repository.getLocalTab(localTabs)
    }
}

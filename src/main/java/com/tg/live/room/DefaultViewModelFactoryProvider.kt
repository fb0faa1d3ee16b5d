/*
 * Returns the activity's default ViewModel factory when invoked, so the lookup happens at call
 * time and not when this object is built.
 */
package com.tg.live.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}

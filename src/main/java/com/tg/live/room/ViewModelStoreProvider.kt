/*
 * Returns the given activity's ViewModelStore when invoked, so callers can fetch it lazily.
 */
package com.tg.live.room

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

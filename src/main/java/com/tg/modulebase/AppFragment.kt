/*
 * Fragment base that creates a ViewModel scoped to the fragment itself, using its direct
 * superclass type argument, after super.onCreate. It forwards dialog requests to the host
 * activity's counted loading dialog, which needs the fragment to be attached.
 */
package com.tg.modulebase

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 描述: AppFragment
 */
abstract class AppFragment<VM : BaseViewModel> : BaseFragment() {
    lateinit var model: VM

    open fun showDialog2() {
        getAppActivity().showDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    open fun hideDialog2() {
        getAppActivity().hideDialog()
    }

    //初始化viewmodel
    fun initViewModel() {
        val type =
            ((this.javaClass.genericSuperclass) as ParameterizedType).actualTypeArguments[0]
        val vmClass = (type as Class<VM>)
        model = ViewModelProvider(this).get(vmClass)
    }
}

/*
 * Gives subclasses a binding that is set only between onViewCreated and onDestroyView, found by
 * reflection on the type argument, plus an activity-scoped ViewModel lookup.
 */
package com.branevan.relaxbaseui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates layoutId, binds it with VB's static bind(View), then runs initView and initData.
 */
abstract class BaseFragment<VB : ViewBinding>(layoutId: Int) : Fragment(layoutId) {
    var binding: VB? = null

    abstract fun initData()

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the immediate superclass is read, so the concrete fragment must extend BaseFragment
        // directly with a concrete binding class as its type argument.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("bind", View::class.java).invoke(null, view) as VB
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; binding stays null until the next
        // onViewCreated.
        binding = null
    }

    /** Shared by every fragment of the hosting activity. */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)
}

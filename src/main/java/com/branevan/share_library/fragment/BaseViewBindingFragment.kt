/*
 * Gives a fragment its view from a binding that the subclass builds. onCreateView stores the
 * binding in mBinding and returns its root, and onViewCreated then calls initView, so initView can
 * already use the binding's views.
 */
package com.branevan.share_library.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The subclass makes the binding; its root is the fragment's view, then initView runs.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: VB

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createViewBinding(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}

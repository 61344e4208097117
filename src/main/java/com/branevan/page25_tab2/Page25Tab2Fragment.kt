/*
 * Puts a word-type list into the fragment's view. When the fragment is resumed, it loads data from
 * DataRepository. If data comes back, the fragment hands it to the adapter and sets a click
 * listener that opens PinyinActivity with the clicked value.
 */
package com.branevan.page25_tab2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.branevan.page25_tab2.databinding.FragmentPage25Tab2Binding
import com.branevan.share_library.fragment.BaseViewBindingFragment

class Page25Tab2Fragment : BaseViewBindingFragment<FragmentPage25Tab2Binding>() {

    private val mAdapter = TypePinyinDataAdapter()

    override fun initView() {
        val wordTypeList = mBinding.wordTypeList
        wordTypeList.adapter = mAdapter
        // The block waits until the fragment is resumed and is bound to its lifecycle.
        lifecycleScope.launchWhenResumed {
            val data = DataRepository.loadData()
            if (data != null) {
                mAdapter.data = data
                mAdapter.clickListener = TypePinyinDataAdapter.OnTypeClickListener {
                    // The with block brings PinyinActivity's start function into scope so it can
                    // be called on the list's context.
                    with(PinyinActivity) { wordTypeList.context.start(it) }
                }
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPage25Tab2Binding {
        // Inflates the layout without a parent container.
        return FragmentPage25Tab2Binding.inflate(inflater)
    }

}

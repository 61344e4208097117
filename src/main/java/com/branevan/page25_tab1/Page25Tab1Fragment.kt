/*
 * Lists the word types from the tab-one asset and opens the word screen for a tapped type. The
 * adapter exists from construction, and the view gets its data and click handling only after
 * DataRepository.loadData finishes.
 */
package com.branevan.page25_tab1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.branevan.page25_tab1.WordActivity.Companion.startWordActivity
import com.branevan.page25_tab1.databinding.FragmentPage25Tab1Binding
import com.branevan.share_library.fragment.BaseViewBindingFragment

class Page25Tab1Fragment : BaseViewBindingFragment<FragmentPage25Tab1Binding>() {

  private val mAdapter = TypeWordDataAdapter()

  override fun initView() {
    val wordTypeList = mBinding.wordTypeList
    wordTypeList.adapter = mAdapter
    // The block waits until the fragment is at least resumed; a null from loadData leaves the list
    // empty and no click listener set.
    lifecycleScope.launchWhenResumed {
      val data = DataRepository.loadData()
      if (data != null) {
        mAdapter.data = data
        // The listener is attached only once data is present, so taps on an empty list do nothing.
        mAdapter.clickListener = TypeWordDataAdapter.OnItemClickListener {
          wordTypeList.context.startWordActivity(it)
        }
      }
    }
  }

  override fun createViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentPage25Tab1Binding {
    return FragmentPage25Tab1Binding.inflate(inflater)
  }
}

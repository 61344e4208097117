/*
 * Shows the words of one TypeWordData as images and keeps one of them selected. The selected index
 * lives in currentSelect. Setting it hands that Word to selectListener and redraws all rows, and a
 * tap on a row sets it. data must be assigned before currentSelect, or the listener gets no word.
 */
package com.branevan.page25_tab1

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.branevan.page25_tab1.databinding.WordItemBinding
import com.branevan.page25_tab1.model.TypeWordData
import com.branevan.page25_tab1.model.Word
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TypeWordListDataAdapter : RecyclerView.Adapter<TypeWordListDataAdapter.TypeWordVH>() {
  var data: TypeWordData? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }
  /**
   * The listener is called before the redraw. If data or the entry is null, the listener is
   * skipped but the rows are still redrawn.
   */
  var currentSelect: Int = 0
    set(value) {
      field = value
      data?.data?.get(value)?.let {
        selectListener?.onWordSelected(it)
      }
      notifyDataSetChanged()
    }
  var selectListener: OnWordSelectListener? = null

  class TypeWordVH(val binding: WordItemBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(WordItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeWordVH {
    return TypeWordVH(parent).also { holder ->
      holder.itemView.setOnClickListener {
        data?.data?.let { list ->
          list[holder.adapterPosition]?.also { _ ->
            currentSelect = holder.adapterPosition
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
      }
    }
  }

  override fun onBindViewHolder(holder: TypeWordVH, position: Int) {
    data?.data?.let { list ->
      list[position]?.let { word ->
        with(holder.binding) {
          // The selected row shows its image in tab1WordBg1, and every other row shows it in
          // tab1WordBg2. Only the visible view gets a load. For example, with currentSelect = 2,
          // rows 0, 1 and 3 load into tab1WordBg2.
          if (position == currentSelect) {
            tab1WordBg1.visibility = View.VISIBLE
            tab1WordBg2.visibility = View.INVISIBLE
            tab1WordBg1.load(word.img)
          } else {
            tab1WordBg1.visibility = View.INVISIBLE
            tab1WordBg2.visibility = View.VISIBLE
            tab1WordBg2.load(word.img)
          }
        }
      }
    }
  }

  override fun getItemCount(): Int {
    // The row count is zero while data or its inner list is null.
    return data?.data?.size ?: 0
  }

  fun interface OnWordSelectListener {
    fun onWordSelected(data: Word)
  }
}

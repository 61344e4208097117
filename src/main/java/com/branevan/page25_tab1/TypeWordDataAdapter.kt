/*
 * Shows a Page25Tab1Data list as rows that hold only an icon, and forwards taps. Assigning data
 * redraws every row. A tap looks up the TypeWordData at the row's current position and passes it
 * to clickListener. The click is then logged through SensorsDataAutoTrackHelper.
 */
package com.branevan.page25_tab1

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branevan.page25_tab1.databinding.TypeWordItemBinding
import com.branevan.page25_tab1.model.Page25Tab1Data
import com.branevan.page25_tab1.model.TypeWordData
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TypeWordDataAdapter : RecyclerView.Adapter<TypeWordDataAdapter.TypeWordVH>() {
  /**
   * Each assignment replaces the whole list and redraws every row, without computing which rows
   * changed.
   */
  var data: Page25Tab1Data? = null
    set(value) {
      field = value
      notifyDataSetChanged()
    }
  var clickListener: OnItemClickListener? = null

  class TypeWordVH(val binding: TypeWordItemBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup):this(TypeWordItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
  }

  override fun onBindViewHolder(holder: TypeWordVH, position: Int) {
    // If data is null or the entry at this position is null, the method returns without touching
    // the holder.
    val item = data?.let {
      it[position] ?: return
    }
    item ?: return
    with(holder.itemView.context) {
      // The icon is looked up by its mipmap resource name
      val resId = resources.getIdentifier(item.iconId, "mipmap", packageName)
      holder.binding.p5t1ItemImg.setImageResource(resId)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeWordVH {
    return TypeWordVH(parent).also { holder ->
      holder.itemView.setOnClickListener {
        // The position is read when the tap happens, not when the holder is created, because one
        // holder is reused for different positions.
        data?.let { list ->
          list[holder.adapterPosition]?.let { data ->
            clickListener?.onItemClick(data)
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
      }
    }
  }

  override fun getItemCount(): Int {
    // While data is null the list has no rows.
    return data?.size ?: 0
  }

  fun interface OnItemClickListener {
    fun onItemClick(data: TypeWordData)
  }
}

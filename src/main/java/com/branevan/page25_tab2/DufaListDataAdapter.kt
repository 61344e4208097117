/*
 * Shows one image per entry of the first list in a pair of string lists, loading each entry with
 * Coil as the image source. A row click passes the entry at the same position in the second list
 * to the listener, then reports the click to the Sensors Data tracker. The click lookup expects
 * the second list to have an entry at every position of the first.
 */
package com.branevan.page25_tab2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.branevan.page25_tab2.databinding.DufaItemBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DufaListDataAdapter : RecyclerView.Adapter<DufaListDataAdapter.TypeVH>() {

    var clickListener: OnItemClickListener? = null

    var data: Pair<List<String>, List<String>>? = null
        set(value) {
            field = value
            // Each new pair redraws every row, since there is no item-level diffing.
            notifyDataSetChanged()
        }

    /**
     * Only the first list sets the row count, and null data shows no rows.
     */
    override fun getItemCount(): Int = data?.first?.size ?: 0

    override fun onBindViewHolder(holder: TypeVH, position: Int) {
        data?.first?.get(position)?.let { name ->
            holder.binding.tab2PyImg.load(name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVH {
        return TypeVH(parent).apply {
            // The position is read when the click happens, so a recycled holder reports the row it
            // currently shows.
            itemView.setOnClickListener { view ->
                // The second list holds the value reported for the clicked item
                data?.second?.get(adapterPosition)?.let {
                    clickListener?.onItemClick(it)
                }
                // This runs even when no listener is set or the data is null.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    class TypeVH(val binding: DufaItemBinding) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            DufaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun interface OnItemClickListener {
        fun onItemClick(source: String)
    }

}

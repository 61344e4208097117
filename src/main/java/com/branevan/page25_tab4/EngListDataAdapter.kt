/*
 * Shows each entry of a Page25Tab4Data as an image cell and reports a tap as that entry's video
 * string through OnVideoClickListener. Assigning data redraws the whole list. Each holder loads
 * its entry's img into tab3Img with Coil.
 */
package com.branevan.page25_tab4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.branevan.page25_tab4.databinding.EngItemBinding
import com.branevan.page25_tab4.model.Page25Tab4Data

class EngListDataAdapter : RecyclerView.Adapter<EngListDataAdapter.TypeVH>() {

    /**
     * Every assignment, including null, refreshes all rows because no diff is computed.
     */
    var data: Page25Tab4Data? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun interface OnVideoClickListener {
        fun onVideoClick(source: String)
    }

    var clickListener: OnVideoClickListener? = null

    override fun getItemCount(): Int {
        // With null data the list shows zero rows.
        return data?.count() ?: 0
    }

    override fun onBindViewHolder(holder: TypeVH, position: Int) {
        // A null entry leaves the row unbound, so it keeps whatever image it showed before.
        val dataItem = data?.get(position)
        dataItem?.let {
            with(holder.binding.tab3Img) {
                load(dataItem.img)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVH {
        return TypeVH(parent).apply {
            itemView.setOnClickListener {
                // The position is read when the click happens, so the reported video matches the
                // row the holder shows now and not the one it was created for.
                data?.get(adapterPosition)?.let {
                    clickListener?.onVideoClick(it.video)
                }
            }
        }
    }

    /**
     * The secondary constructor inflates with attachToRoot false, because RecyclerView attaches
     * the item view itself.
     */
    class TypeVH(val binding: EngItemBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            EngItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

}

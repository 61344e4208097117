/*
 * Adapter showing one icon per PinyinType in a Page25Tab2Data, with each icon resolved by name
 * among the app's mipmap resources. A tap passes the tapped PinyinType to OnTypeClickListener, and
 * assigning data redraws the whole list.
 */
package com.branevan.page25_tab2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branevan.page25_tab2.databinding.PinyinTypeItemBinding
import com.branevan.page25_tab2.model.Page25Tab2Data
import com.branevan.page25_tab2.model.PinyinType

class TypePinyinDataAdapter : RecyclerView.Adapter<TypePinyinDataAdapter.TypeWordVH>() {

    var data: Page25Tab2Data? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var clickListener: OnTypeClickListener? = null

    /**
     * Zero items while data is null.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: TypeWordVH, position: Int) {
        data?.get(position)?.let {
            // getIdentifier returns 0 when no mipmap has the given iconId name.
            holder.binding.p5t2ItemImg.setImageResource(
                holder.itemView.context.resources.getIdentifier(
                    it.iconId,
                    "mipmap",
                    holder.itemView.context.packageName
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeWordVH {
        return TypeWordVH(parent).apply {
            itemView.setOnClickListener {
                // The position is read at tap time, so it matches the item currently shown in that
                // holder.
                data?.get(adapterPosition)?.let {
                    clickListener?.onTypeClick(it)
                }
            }
        }
    }

    fun interface OnTypeClickListener {
        fun onTypeClick(data: PinyinType)
    }

    class TypeWordVH(val binding: PinyinTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            PinyinTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

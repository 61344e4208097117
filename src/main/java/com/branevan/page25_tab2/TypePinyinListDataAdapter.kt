/*
 * Grid adapter for the Pinyin entries of one PinyinType, with each image loaded through Coil. A
 * tap and start(position) both send the index and entry to OnPinyinClickListener, so selections
 * made in code take the same path as taps.
 */
package com.branevan.page25_tab2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.branevan.page25_tab2.databinding.PinyinItemBinding
import com.branevan.page25_tab2.model.Pinyin
import com.branevan.page25_tab2.model.PinyinType

class TypePinyinListDataAdapter : RecyclerView.Adapter<TypePinyinListDataAdapter.TypeVH>() {

    var data: PinyinType? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var clickListener: OnPinyinClickListener? = null

    /**
     * Zero when the type or its entry list is null.
     */
    override fun getItemCount(): Int = data?.data?.size ?: 0

    /**
     * Does nothing when data, its list or the entry at that position is null.
     */
    fun start(position: Int) {
        data?.data?.get(position)?.let { clickListener?.onPinyinClick(position, it) }
    }

    override fun onBindViewHolder(holder: TypeVH, position: Int) {
        data?.data?.get(position)?.let {
            holder.binding.tab2PyImg.load(it.img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVH {
        return TypeVH(parent).apply {
            itemView.setOnClickListener {
                // Looks up the holder's position at tap time, then takes the same route as
                // start().
                start(adapterPosition)
            }
        }
    }

    fun interface OnPinyinClickListener {
        fun onPinyinClick(position: Int, data: Pinyin)
    }

    class TypeVH(val binding: PinyinItemBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            PinyinItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

/*
 * Binds each ListInfoData row to an item layout, showing its title and a picture picked by
 * position from a fixed table.
 */
package com.branevan.page25_tab3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AnimalListAdapter(layoutResId: Int, dataList: MutableList<ListInfoData>) :
    BaseQuickAdapter<ListInfoData, BaseViewHolder>(layoutResId, dataList) {

    /**
     * Picture resources in display order: row n shows entry n, so this order must follow the order
     * of rows in the data.
     */
    private var mAnimalImage: ArrayList<Int> = arrayListOf(
        R.mipmap.xiaogou,
        R.mipmap.maomi,
        R.mipmap.houzi,
        R.mipmap.kongque,
        R.mipmap.shizi,
        R.mipmap.laohu,
        R.mipmap.haitun,
        R.mipmap.xiaoma,
        R.mipmap.daxiang,
        R.mipmap.tiane,
        R.mipmap.mifeng,
        R.mipmap.xiaoniao,
        R.mipmap.gongji,
        R.mipmap.xiaozhu,
        R.mipmap.tuzi,
        R.mipmap.laoshu,
        R.mipmap.shanyang,
        R.mipmap.maotouying
    )


    override fun convert(holder: BaseViewHolder, item: ListInfoData) {
        holder.setText(R.id.title, item.title)
        // The picture comes from the row's absolute position, not from the item; for example, the
        // third row (index 2) shows houzi.
        holder.setImageResource(R.id.image, mAnimalImage[holder.absoluteAdapterPosition])
    }

}

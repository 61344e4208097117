/*
 * Shows the animals in a three-column grid and plays an animal's sound when its cell is tapped.
 * The fragment shares DataParseModel with its activity. On every true result it copies the model's
 * list into mShowData, and because the adapter reads that same list, notifyDataSetChanged is
 * enough to refresh the grid. Only one MediaPlayer is kept at a time: each tap releases the old
 * player before creating the next, and onDestroy frees the last one.
 */
package com.branevan.page25_tab3

import android.media.MediaPlayer
import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.page25_tab3.databinding.FragmentPage25Tab3Binding
import com.branevan.relaxbaseui.base.BaseFragment

class Page25Tab3Fragment : BaseFragment<FragmentPage25Tab3Binding>(R.layout.fragment_page25_tab3) {
    private val viewModel: DataParseModel by lazy {
        getActivityScopeViewModel(DataParseModel::class.java)
    }

    private var mShowData: MutableList<ListInfoData> = mutableListOf()

    private var mAnimalListAdapter: AnimalListAdapter? = null

    private var mAudioPlayer: MediaPlayer? = null

    /**
     * Sound resources indexed by grid position, in the same order as the adapter's picture table,
     * so each picture matches its sound.
     */
    private var mAnimalVoice: ArrayList<Int> = arrayListOf(
        R.raw.xiaogou,
        R.raw.maomi,
        R.raw.houzi,
        R.raw.kongque,
        R.raw.shizi,
        R.raw.laohu,
        R.raw.haitun,
        R.raw.xiaoma,
        R.raw.daxiang,
        R.raw.tiane,
        R.raw.mifeng,
        R.raw.xiaoniao,
        R.raw.gongji,
        R.raw.xiaozhu,
        R.raw.tuzi,
        R.raw.laoshu,
        R.raw.shanyang,
        R.raw.maotouying
    )

    private fun playSound(pos: Int) {
        if (mAudioPlayer != null) {
            mAudioPlayer?.release()
        }
        // MediaPlayer.create returns a prepared player, so start can follow at once; if create
        // returns null, the safe call skips start.
        mAudioPlayer = MediaPlayer.create(context, mAnimalVoice[pos])
        mAudioPlayer?.start()
    }

    override fun initData() {
        viewModel.initData(requireContext())
        viewModel.mListDataResult.observe(this) {
            // A false result means the asset gave no rows, so the grid keeps what it already
            // shows.
            if (!it) {
                return@observe
            }
            // Clears and refills the list instead of replacing it, because the adapter holds this
            // exact list object.
            mShowData.clear()
            mShowData.addAll(viewModel.getListData())
            mAnimalListAdapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        try {
            mAnimalListAdapter =
                AnimalListAdapter(R.layout.item2_animal_list_view_layout, mShowData)
            binding!!.listView.layoutManager = GridLayoutManager(context, 3)
            binding!!.listView.adapter = mAnimalListAdapter
            mAnimalListAdapter?.setOnItemClickListener { _, _, position ->
                playSound(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAudioPlayer?.reset()
        mAudioPlayer?.release()
    }

}

/*
 * Shows a three-column grid of entries from DataRepository and plays a tapped entry's source
 * through a single MediaPlayer, with the URL routed through the caching proxy. play loads a source
 * only when it differs from currentSource, and it uses preparing to decide whether to start now or
 * let the prepared listener start the player. The error listener clears currentSource so a retry
 * reloads. The player is released in onDestroy.
 */
package com.branevan.page25_tab4

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.page25_tab4.databinding.FragmentPage25Tab4Binding
import com.branevan.share_library.fragment.BaseViewBindingFragment
import java.io.IOException

class Page25Tab4Fragment : BaseViewBindingFragment<FragmentPage25Tab4Binding>() {
    /**
     * The listeners read currentSource and preparing only when they fire, so it does not matter
     * that those fields are declared after the player.
     */
    private val mMediaPlayer = MediaPlayer().apply {
        setAudioStreamType(AudioManager.STREAM_MUSIC)
        setOnErrorListener { _, what, extra ->
            Toast.makeText(requireContext(), "播放错误：$what $extra", Toast.LENGTH_SHORT).show()
            // The next tap loads the source again.
            currentSource = ""
            // Returning true marks the error as handled, so MediaPlayer does not also call an
            // OnCompletionListener.
            true
        }
        // Playback starts once the source is ready.
        setOnPreparedListener { preparing = false; it.start() }
    }

    private var currentSource = ""

    /**
     * True while the loaded source is not ready yet.
     */
    private var preparing = false

    private fun play(source: String) {
        // For example, a second tap on source A while A is still preparing does nothing, and the
        // prepared listener starts it. A tap on source B resets the player and loads B.
        if (currentSource != source) {
            // reset puts the player back in the Idle state, which setDataSource requires.
            mMediaPlayer.reset()
            try {
                mMediaPlayer.setDataSource(httpResProxyCacheServerIns.getProxyUrl(source))
                // prepareAsync() returns at once; the prepared listener starts the player.
                mMediaPlayer.prepareAsync()
                preparing = true
                // currentSource is set only after prepareAsync succeeds, so a failed load leaves
                // nothing to skip on the next tap.
                currentSource = source
            } catch (e: IOException) {
                currentSource = ""
                Toast.makeText(requireContext(), "播放错误：${e.message}", Toast.LENGTH_SHORT).show()
                return
            }
        }
        // A source still loading starts in the prepared listener.
        if (!preparing) mMediaPlayer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once released, the player cannot be used again, so no play call may come after this
        // point.
        mMediaPlayer.release()
    }

    override fun initView() {
        // The block is suspended while the fragment is not resumed, and the data loads off the
        // main thread inside getDataList.
        lifecycleScope.launchWhenResumed {
            val data = DataRepository.getDataList()
            // With null data the grid gets no adapter and stays empty.
            if (data != null) {
                with(mBinding.engList) {
                    layoutManager = GridLayoutManager(requireContext(), 3)
                    adapter = EngListDataAdapter().apply {
                        // Setting data triggers notifyDataSetChanged in the adapter.
                        this.data = data
                        clickListener = EngListDataAdapter.OnVideoClickListener {
                            play(it)
                        }
                    }
                }
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater,
                                   container: ViewGroup?,
                                   savedInstanceState: Bundle?): FragmentPage25Tab4Binding {
        // The view is inflated without a parent, so the fragment framework attaches it.
        return FragmentPage25Tab4Binding.inflate(inflater)
    }
}

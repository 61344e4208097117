/*
 * Shows the pinyin entries of one type. The type key comes from the intent extra, and its data is
 * fetched through DataRepository inside lifecycleScope. The screen holds a six-column grid of
 * entries and a vertical list of readings, and the first entry is selected straight away.
 * Selecting an entry by grid tap, the previous and next buttons, or mAdapter.start loads its
 * image, fills the reading list and plays its audio through one shared MediaPlayer. play() and the
 * player's listeners share currentSource and preparing, so a source that is already loaded resumes
 * instead of reloading, and onDestroy releases the player.
 */
package com.branevan.page25_tab2

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.branevan.page25_tab2.databinding.ActivityPinyinBinding
import com.branevan.page25_tab2.model.PinyinType
import java.io.IOException

class PinyinActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPinyinBinding
    private lateinit var mAdapter: TypePinyinListDataAdapter
    private lateinit var duFaAdapter: DufaListDataAdapter
    /**
     * Index of the selected grid entry; the grid click listener sets it and the previous and next
     * buttons step from it.
     */
    private var current = 0

    /**
     * The listeners touch binding only during playback, which can begin only after onCreate has
     * assigned it.
     */
    private val mMediaPlayer: MediaPlayer = MediaPlayer().apply {
        setAudioStreamType(AudioManager.STREAM_MUSIC)
        setOnCompletionListener {
            binding.tab2Play.setImageResource(R.drawable.ic_baseline_play_arrow_24)
        }
        setOnErrorListener { mp, what, extra ->
            Toast.makeText(this@PinyinActivity, "播放错误：$what $extra", Toast.LENGTH_SHORT).show()
            // The next play loads the source again.
            currentSource = ""
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
        // Playback starts once the source is ready.
        setOnPreparedListener { preparing = false; it.start() }
    }
    /**
     * Source last handed to the player; play() compares against it to decide between reloading and
     * resuming.
     */
    private var currentSource = ""
    /**
     * True from prepareAsync() until the prepared listener runs; while set, play() leaves starting
     * to that listener.
     */
    private var preparing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPinyinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tab2Back.setOnClickListener {
            finish()
        }

        // Without the extra the activity finishes at once.
        intent.getStringExtra(TYPE)?.let { type ->
            lifecycleScope.launchWhenResumed {
                // A null result closes the screen instead of showing an empty grid.
                val data = DataRepository.fetchType(type)
                if (data == null) {
                    finish()
                    return@launchWhenResumed
                }

                binding.apply {
                    tab2Dufa.layoutManager = LinearLayoutManager(
                        tab2Dufa.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    duFaAdapter = DufaListDataAdapter()
                        .apply {
                            clickListener = DufaListDataAdapter.OnItemClickListener { play(it) }
                        }
                    tab2Dufa.adapter = duFaAdapter

                    tab2PinyinList.layoutManager = GridLayoutManager (this@PinyinActivity, 6)
                    mAdapter = TypePinyinListDataAdapter().apply {
                        this.data = data
                        // Runs for taps and for start(); it hides the reading list when the entry
                        // has no imgList and plays the entry's video source.
                        clickListener = TypePinyinListDataAdapter.OnPinyinClickListener { index, p ->
                            tan2Pinyin.load(p.img)
                            current = index
                            duFaAdapter.data = Pair(p.imgList, p.videoList)
                            tab2Dufa.isVisible = !p.imgList.isNullOrEmpty()
                            play(p.video)
                        }
                    }
                    tab2PinyinList.adapter = mAdapter
                }

                initView()
                // Selecting index 0 fires the click listener, so the first entry's audio plays on
                // open.
                mAdapter.start(0)
            }

        } ?: finish()
    }

    private fun initView() = binding.apply {
        tab2Play.setOnClickListener {
            // The button passes currentSource, so it resumes the loaded audio rather than
            // reloading it.
            if (mMediaPlayer.isPlaying) pause() else play(currentSource)
        }

        tab2Last.setOnClickListener {
            // Both buttons wrap: with 10 entries, Last from 0 goes to 9, and Next from 9 goes back
            // to 0.
            current -= 1
            if (current <= -1) {
                current = mAdapter.itemCount - 1
            }
            mAdapter.start(current)
        }
        tab2Next.setOnClickListener {
            current += 1
            if (current >= mAdapter.itemCount) {
                current = 0
            }
            mAdapter.start(current)
        }
    }

    /**
     * The source stays loaded, so the next play() of the same source resumes from the paused
     * position.
     */
    private fun pause() {
        mMediaPlayer.pause()
        binding.tab2Play.setImageResource(R.drawable.ic_baseline_play_arrow_24)
    }

    /**
     * Tapping the same entry twice: the second call sees an equal source, skips reset(), and calls
     * start() unless preparation is still pending.
     */
    private fun play(source: String) {
        mMediaPlayer.apply {
            // Only reload the player when the source changes; otherwise just resume.
            if (currentSource != source) {
                reset()
                try {
                    // The player reads from the URL returned by
                    // httpResProxyCacheServerIns.getProxyUrl, not from the source string directly.
                    setDataSource(httpResProxyCacheServerIns.getProxyUrl(source))
                    // prepareAsync() returns at once; the prepared listener starts the player.
                    prepareAsync()
                    preparing = true
                    currentSource = source
                } catch (e: IOException) {
                    currentSource = ""
                    Toast.makeText(this@PinyinActivity, "播放错误：${e.message}", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // A source still loading starts in the prepared listener.
            if (!preparing) start()
        }
        // The pause icon shows while playing; completion and pause() restore the play icon.
        binding.tab2Play.setImageResource(R.drawable.ic_baseline_pause_24)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release() the player cannot be used again, so this must stay the last call made on
        // it.
        mMediaPlayer.release()
    }

    companion object {

        private const val TYPE = "TYPE"

        /**
         * An extension on Context so any context can open the screen; type.type is stored under
         * TYPE, which onCreate reads back.
         */
        fun Context.start(type: PinyinType) {
            startActivity(
                Intent(
                    this,
                    PinyinActivity::class.java
                ).apply { putExtra(TYPE, type.type) }
            )
        }
    }
}

/*
 * Shows the words of one type, named by a string passed in the launching intent. Once the screen
 * is resumed, DataRepository loads the data and the list adapter is filled. The first word is then
 * selected. Each selection fills the detail views and plays the word's audio through a single
 * MediaPlayer, which onDestroy releases. A missing type or a null load result closes the screen.
 */
package com.branevan.page25_tab1

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import coil.load
import com.branevan.page25_tab1.databinding.ActivityWordBinding
import com.branevan.page25_tab1.model.TypeWordData
import com.branevan.page25_tab4.httpResProxyCacheServerIns
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.IOException

class WordActivity : AppCompatActivity() {
  /**
   * One player is created with the activity and shared by every selection, so its listeners are
   * attached only once.
   */
  private val mMediaPlayer: MediaPlayer = MediaPlayer().apply {
    setAudioStreamType(AudioManager.STREAM_MUSIC)
    setOnErrorListener { _, what, extra ->
      Toast.makeText(this@WordActivity, "播放错误：$what $extra", Toast.LENGTH_SHORT).show()
      // Returning true marks the error as handled, so MediaPlayer does not go on to call its
      // completion listener.
      true
    }
    // Playback starts once the source is ready.
    setOnPreparedListener { it.start() }
  }
  private fun play(source: String) {
    // Calling reset returns the player to idle, so a new source can be set whatever state the last
    // clip left it in. Calling prepareAsync returns at once, while the proxied source loads.
    mMediaPlayer.reset()
    try {
      // The source is passed through httpResProxyCacheServerIns, and the player reads the URL that
      // it returns.
      mMediaPlayer.setDataSource(httpResProxyCacheServerIns.getProxyUrl(source))
      mMediaPlayer.prepareAsync()
    } catch (e: IOException) {
      Toast.makeText(this, "播放错误：${e.message}", Toast.LENGTH_SHORT).show()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    mMediaPlayer.release()
  }

  companion object {
    private const val TYPE = "TYPE"
    /**
     * Only the type string is put in the intent, and the activity loads the full data again using
     * that key.
     */
    fun Context.startWordActivity(type: TypeWordData) {
      val intent = Intent(this,WordActivity::class.java)
        .putExtra(TYPE,type.type)
      startActivity(intent)
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = ActivityWordBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.tab1Back.setOnClickListener {
      finish()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    val type = this.intent.getStringExtra(TYPE)
    // Without the extra, the screen closes, and the return skips all the setup that follows.
    if (type == null) {
      finish()
      return
    }
    val wordListAdapter = TypeWordListDataAdapter()
    // The listener is set before data and currentSelect, so the first selection reaches it.
    wordListAdapter.selectListener = TypeWordListDataAdapter.OnWordSelectListener { item ->
      with(binding) {
        tab1Img.load(item.img)
        tab1Pinyin.text = item.py
        tab1Duyin.run {
          // A blank yb hides the reading line, and its text is still set below.
          visibility =
            if (item.yb.isBlank()) View.GONE else View.VISIBLE
        }
        tab1Duyin.text = item.yb
        tab1Word.text = item.cn
        tab1Eng.run {
          visibility =
            if (item.en.isBlank()) View.GONE else View.VISIBLE
        }
        tab1Eng.text = item.en
        play(item.videoCn)
      }
    }
    with(binding.tabWordList) {
      // launchWhenResumed runs the load only while the activity is resumed and suspends it
      // otherwise.
      lifecycleScope.launchWhenResumed {
        val data = DataRepository.loadTypeWordData(type)
        if (data == null) {
          finish()
        } else {
          wordListAdapter.data = data
          // Selecting the first word fills the detail views and starts playback
          wordListAdapter.currentSelect = 0
          // The adapter is attached only after the data and the first selection are set.
          adapter = wordListAdapter
        }
      }
    }
  }
}

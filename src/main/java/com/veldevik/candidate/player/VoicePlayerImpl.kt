/*
 * Plays one voice clip at a time, from a file path or a URL, through one shared MediaPlayer, and
 * tracks the clip by its source string and a caller id. play records that key and id, then posts
 * the path to a background HandlerThread, which sets the data source and prepares asynchronously.
 * Once prepared, playback starts and START is sent through a main-looper handler, followed by a
 * PLAYING tick every second while audio plays. Stop, completion and error each reset the player
 * and clear the key and id, so the next play begins from a reset MediaPlayer.
 */
package com.veldevik.candidate.player

import android.annotation.SuppressLint
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import java.io.File

class VoicePlayerImpl : VoicePlayer {

    /**
     * The single status callback for the current clip, replaced by every realPlay and invoked from
     * the main looper as well as from MediaPlayer listeners.
     */
    private var statusListener: ((VoicePlayer, VoicePlayer.Status) -> Unit)? = null

    //播放器
    private val player = MediaPlayer().apply {
        this.setScreenOnWhilePlaying(true)
    }
    //主线程回调处理类
    private val callbackHandler = CallbackHandler()
    //当前状态
    private var curKey = ""
    /**
     * Holds -1 whenever no clip is active; it is cleared together with curKey in every ending
     * path.
     */
    private var curId = -1L
    //播放线程处理类
    private val playHandlerDelegate: PlayHandler by lazy {
        // Because of lazy, the thread starts only on the first play, and its looper then serves
        // every later play request.
        val playThread = HandlerThread("voice_player")
        playThread.start()
        PlayHandler(playThread.looper)
    }

    /**
     * Only detaches when the id still owns the player, so a caller whose clip was replaced cannot
     * remove the newer clip's listener.
     */
    override fun removeListener(id: Long) {
        if (curId == id) {
            statusListener = null
        }
    }

    override val currentPosition: Int
        get() {
            return player.currentPosition
        }

    override val duration: Int
        get() {
            return player.duration
        }

    override fun seekTo(progress: Int) {
        player.seekTo(progress)
    }

    /**
     * Like removeListener, this is ignored unless the id matches the active clip.
     */
    override fun setListener(id: Long, listener: (VoicePlayer, VoicePlayer.Status) -> Unit) {
        if (curId == id) {
            statusListener = listener
        }
    }

    init {
        player.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
            player.reset()
            statusListener?.invoke(this, VoicePlayer.Status.ERROR)
            curKey = ""
            curId = -1
            // Returning true tells MediaPlayer the error was handled, so it does not also call the
            // completion listener.
            true
        })
        player.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            player.reset()
            statusListener?.invoke(this, VoicePlayer.Status.COMPLETION)
            curKey = ""
            curId = -1
        })
    }

    /**
     * If the player is not playing, for example while still preparing, listeners get COMPLETION
     * instead of STOP; the reset comes last so the isPlaying check sees the real state.
     */
    override fun stop() {
        if (player.isPlaying) {
            player.stop()
            statusListener?.invoke(this, VoicePlayer.Status.STOP)
        } else {
            statusListener?.invoke(this, VoicePlayer.Status.COMPLETION)
        }
        curKey = ""
        curId = -1
        player.reset()
    }

    override fun play(id: Long, res: File, listener: ((VoicePlayer, VoicePlayer.Status) -> Unit)?) {
        // The same source acts as a toggle: stop it while the current id plays it, otherwise reset
        // and start it again under the new id.
        if (curKey == res.absolutePath) {
            if (isPlaying(curId)) {
                stop()
            } else {
                player.reset()
                curKey = res.absolutePath
                curId = id
                realPlay(curKey, listener)
            }
        } else {
            // Stopping first notifies the previous clip's listener before realPlay swaps in the
            // new one.
            stop()
            curKey = res.absolutePath
            curId = id
            realPlay(curKey, listener)
        }
    }

    override fun play(id: Long, url: String, listener: ((VoicePlayer, VoicePlayer.Status) -> Unit)?) {
        if (curKey == url) {
            if (isPlaying(curId)) {
                stop()
            } else {
                player.reset()
                curKey = url
                curId = id
                realPlay(curKey, listener)
            }
        } else {
            stop()
            curKey = url
            curId = id
            realPlay(curKey, listener)
        }
    }

    private fun realPlay(voicePath: String, listener: ((VoicePlayer, VoicePlayer.Status) -> Unit)?) {
        // The listener is stored before posting, so the START sent after prepare reaches it.
        this.statusListener = listener
        playHandlerDelegate.play(voicePath)
    }

    //检测是否播放状态
    override fun isPlaying(id: Long): Boolean {
        // Also returns false when audio plays under a different id.
        return player.isPlaying && curId == id
    }

    //在主线程中回调状态
    @SuppressLint("HandlerLeak")
    private inner class CallbackHandler : Handler(Looper.getMainLooper()) {
        private val startWhat = 17
        private val errorWhat = 18
        /**
         * Runs on the main looper, so START and ERROR callbacks arrive on the main thread.
         */
        override fun handleMessage(msg: Message?) {
            when (msg?.what) {
                startWhat -> statusListener?.invoke(this@VoicePlayerImpl, VoicePlayer.Status.START)
                errorWhat -> statusListener?.invoke(this@VoicePlayerImpl, VoicePlayer.Status.ERROR)
            }
        }

        fun sendStart() {
            sendMessage(Message.obtain(this, startWhat))
        }

        fun sendError() {
            sendMessage(Message.obtain(this, errorWhat))
        }

    }

    @SuppressLint("HandlerLeak")
    private inner class PlayHandler(looper: Looper) : Handler(looper) {
        private val playWhat = 1
        override fun handleMessage(msg: Message?) {
            // Runs on the play thread; an exception from setDataSource or prepareAsync is reported
            // as ERROR through the main-thread handler.
            if (msg?.what == playWhat) {
                try {
                    player.setDataSource(msg.obj as String)
                    player.isLooping = false
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    // The listener is set before preparing starts, so a quick prepare is not missed.
                    player.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                        override fun onPrepared(mp: MediaPlayer?) {
                            player.start()
                            callbackHandler.sendStart()
                            //轮询播放进度
                            callbackHandler.postDelayed(progressRunnable, 1000)
                        }
                    })
                    player.prepareAsync()
                } catch (e: Exception) {
                    callbackHandler.sendError()
                }
            }
        }

        fun play(voicePath: String) {
            // The path travels as the message object and is cast back in handleMessage.
            sendMessage(Message.obtain(this, playWhat, voicePath))
        }
    }

    /**
     * Posted on the main-thread handler every 1000 ms; once the player stops playing it stops
     * rescheduling itself, so stop, completion or error end the loop.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (player.isPlaying) {
                statusListener?.invoke(this@VoicePlayerImpl, VoicePlayer.Status.PLAYING)
                callbackHandler.postDelayed(this, 1000)
            } else {
                callbackHandler.removeCallbacks(this)
            }
        }
    }
}

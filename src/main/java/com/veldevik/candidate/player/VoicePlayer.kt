/*
 * Declares a single-track voice player: callers identify themselves with an id, start a local file
 * or a URL with play, and learn of START, PLAYING, STOP, COMPLETION or ERROR through listeners
 * keyed by that id.
 */
package com.veldevik.candidate.player

import java.io.File

/**
 * 语音播放: 同一时间只播放一条, 以 id 区分播放者; 状态经监听回调
 */
interface VoicePlayer {

    enum class Status {
        START, PLAYING, STOP, COMPLETION, ERROR
    }

    /**
     * 当前播放位置(毫秒)
     */
    val currentPosition: Int

    /**
     * 时长(毫秒)
     */
    val duration: Int

    fun seekTo(progress: Int)

    /**
     * id 为当前播放者时才设置监听
     */
    fun setListener(id: Long, listener: (VoicePlayer, Status) -> Unit)

    fun removeListener(id: Long)

    fun stop()

    /**
     * 播放本地文件; 与正在播放的相同时停止
     */
    fun play(id: Long, res: File, listener: ((VoicePlayer, Status) -> Unit)?)

    /**
     * 播放网址; 与正在播放的相同时停止
     */
    fun play(id: Long, url: String, listener: ((VoicePlayer, Status) -> Unit)?)

    fun isPlaying(id: Long): Boolean
}

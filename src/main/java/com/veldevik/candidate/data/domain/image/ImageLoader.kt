/*
 * Wraps Glide requests that put a remote or local image into an ImageView, choosing per call
 * whether a default drawable, a cross-fade or a result listener is applied. Every call starts with
 * Glide.with(view), which ties the request to the screen that holds the view. Every call ends with
 * into(view), which replaces any earlier request still running for that same view.
 */
package com.veldevik.candidate.data.domain.image

import android.support.annotation.DrawableRes
import android.widget.ImageView
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import java.io.File
import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载: 网络图片经 Glide 加载到 ImageView, 加载中及失败时显示默认图
 */
object ImageLoader {

    /**
     * 加载 url 到 imageView, 不显示默认图
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * 加载 url 到 imageView, 加载中及失败(含 url 为空)时显示 defRes
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String?, @DrawableRes defRes: Int) {
        // fallback is what Glide shows when the url is null, so a null url still ends with defRes
        // on screen without starting a load.
        Glide.with(imageView).load(url)
                .apply(RequestOptions().placeholder(defRes).error(defRes).fallback(defRes))
                .into(imageView)
    }

    /**
     * 加载网络图片 url, 加载中及失败时显示 defRes, 以 fadeMillis 毫秒渐显; 结果交给 listener
     */
    @JvmStatic
    fun loadUrl(imageView: ImageView, url: String?, @DrawableRes defRes: Int, listener: RequestListener<Drawable>, fadeMillis: Int) {
        // Unlike load with defRes, no fallback is set here; fadeMillis is the cross-fade length,
        // e.g. 300 fades the image in over 0.3 s.
        Glide.with(imageView).load(url)
                .apply(RequestOptions().placeholder(defRes).error(defRes))
                .transition(DrawableTransitionOptions.withCrossFade(fadeMillis))
                .listener(listener)
                .into(imageView)
    }

    /**
     * 加载本地图片 file, 其余同 [loadUrl]
     */
    @JvmStatic
    fun loadFile(imageView: ImageView, file: File, @DrawableRes defRes: Int, listener: RequestListener<Drawable>, fadeMillis: Int) {
        Glide.with(imageView).load(file)
                .apply(RequestOptions().placeholder(defRes).error(defRes))
                .transition(DrawableTransitionOptions.withCrossFade(fadeMillis))
                .listener(listener)
                .into(imageView)
    }

    /**
     * 加载 url 到 imageView, 结果交给 listener
     */
    @JvmStatic
    fun load(imageView: ImageView, url: String?, listener: RequestListener<Drawable>) {
        Glide.with(imageView).load(url).listener(listener).into(imageView)
    }
}

/**
 * 不带渐显动画地加载 url, 加载中及失败时显示 defRes(不是资源 id, 如 -1 或 0 时不显示)
 */
fun ImageView.loadNoAnim(url: String?, @DrawableRes defRes: Int) {
    var options = RequestOptions().dontAnimate()
    // 0 and -1 both mean "no default", so e.g. defRes 0 leaves the view blank while loading and
    // after a failure.
    if (defRes != 0 && defRes != -1) {
        options = options.placeholder(defRes).error(defRes).fallback(defRes)
    }
    Glide.with(this).load(url).apply(options).into(this)
}

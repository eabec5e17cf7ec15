/*
 * Inflates a rounded card holding an image, configures it from PictureView attributes, and loads
 * image URLs into it. The current URL is stored as a view tag, so setPicture can skip reloading
 * the same URL and the optional click handler can open the picture viewer with it.
 */
package com.veldevik.candidate.widget

import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.image.loadNoAnim
import com.veldevik.candidate.ui.ActivityRouter
import android.support.v7.widget.CardView

/**
 * description : 图片
 */
class PictureView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


  @DrawableRes private var defRes = -1

  private val pictureRoot: CardView
    get() = findViewById(R.id.pictureRoot)

  private val ivPicture: ImageView
    get() = findViewById(R.id.ivPicture)


  init {
    // Attributes are read by index: 0 is the scale type, 1 the corner radius, 2 the placeholder
    // drawable, 3 the background color and 4 whether the view is clickable.
    val a = context.obtainStyledAttributes(attrs, R.styleable.PictureView)

    defRes = a.getResourceId(2, defRes)
    val canClick = a.getBoolean(4, false)
    // -0x1 equals -1 (opaque white), so both an unset color and an explicit white skip the border
    // branch below.
    val background = a.getColor(3, -0x1)
    val r = a.getDimension(1, 20f)
    val sIndex = a.getInt(0, - 1)

    a.recycle()


    LayoutInflater.from(context).inflate(R.layout.view_picture_view, this)
    pictureRoot.radius = r
    ivPicture.setImageResource(defRes)

    if (sIndex >= 0){
      // Valid values run from 0 to 7, in the order of scaleTypes; for example, 6 gives
      // CENTER_CROP.
      ivPicture.scaleType = scaleTypes[sIndex]
    }

    if (background != -1) {
      // A 1-pixel content inset leaves a thin ring of the card color visible around the image.
      pictureRoot.setContentPadding(1, 1, 1, 1)
      pictureRoot.setCardBackgroundColor(background)
    }

    // Clicking before setPicture has stored a URL does nothing.
    if (canClick) pictureRoot.setOnClickListener {
      val url = getTag(pictureTagKey) as? String ?: return@setOnClickListener
      ActivityRouter.showPictures(context, 0, url)
    }
  }


  fun setPicture(url: String) {
    // getPicture returns an empty string when no tag is stored, so the first non-empty URL always
    // loads.
    if (getPicture() != url) {
      setTag(pictureTagKey, url)
      ivPicture.loadNoAnim(url, defRes)
    }
  }

  fun getPicture() = getTag(pictureTagKey) as? String ?: ""

  companion object {

    private const val pictureTagKey = 1 shl 29
    private val scaleTypes = arrayOf(
        ImageView.ScaleType.MATRIX,
        ImageView.ScaleType.FIT_XY,
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER,
        ImageView.ScaleType.CENTER_CROP,
        ImageView.ScaleType.CENTER_INSIDE)
  }


}

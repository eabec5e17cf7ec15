/*
 * Full-screen photo pager with one ImageView page per photo, plus an index label and a caption
 * that follow the selected page. showPhotos stores the list in the shared photos field, installs a
 * fresh adapter and chooses the start page. The listener added in bindView then calls showIndex on
 * every later page change. The adapter reads photos directly, so the list must be assigned before
 * the adapter is set. Tapping any page calls onBack on the callback.
 */
package com.veldevik.candidate.ui.chat.image

import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.core.ShowPhotoInterface
import com.veldevik.candidate.data.domain.image.ImageLoader
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate
import com.veldevik.candidate.ui.base.presenter.ViewPresenter

/**
 * 全屏查看图片: 左右翻页, 显示"第几张/共几张"与图片说明; 点击图片返回
 */
class PhotoViewDelegate : BaseViewDelegate<PhotoViewDelegate.PhotoViewDelegateCallBack>() {

    interface PhotoViewDelegateCallBack : BaseViewDelegate.BaseViewDelegateCallback {
        fun onBack()
    }

    override val rootLayoutId: Int = R.layout.fragment_photo_view

    private var photos: List<ShowPhotoInterface> = emptyList()

    override fun bindView(viewPresenter: ViewPresenter<PhotoViewDelegateCallBack>) {
        super.bindView(viewPresenter)
        findViewById<ViewPager>(R.id.vpPhotos)?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
            }
        })
    }

    /**
     * 显示 list, 从第 position 张开始
     */
    fun showPhotos(list: List<ShowPhotoInterface>, position: Int) {
        photos = list
        val pager = findViewById<ViewPager>(R.id.vpPhotos) ?: return
        pager.adapter = PhotoAdapter()
        // A start position outside the list falls back to the first photo; position 5 with three
        // photos starts at index 0.
        val current = if (position in list.indices) position else 0
        pager.currentItem = current
        // Setting currentItem to the page already shown, such as 0 on a new adapter, does not fire
        // onPageSelected, so the labels are filled in directly here.
        showIndex(current)
    }

    private fun showIndex(position: Int) {
        // Three photos at position 0 show "1/3"; an empty list clears both labels, and getOrNull
        // keeps an out-of-range position from throwing.
        findViewById<TextView>(R.id.tvIndex)?.text = if (photos.isEmpty()) "" else "${position + 1}/${photos.size}"
        findViewById<TextView>(R.id.tvDesc)?.text = photos.getOrNull(position)?.desc ?: ""
    }

    private inner class PhotoAdapter : PagerAdapter() {
        override fun getCount(): Int = photos.size

        /**
         * instantiateItem returns the ImageView itself as the page key, so a page matches only its
         * own view by identity.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnClickListener { callback.onBack() }
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ImageLoader.load(imageView, photos[position].url)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}

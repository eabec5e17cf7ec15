/*
 * Shows a list of photos starting at a chosen position. onCreate reads the list and start index
 * from the argument bundle, and each resume hands them to the view delegate through showPhotos.
 * The delegate's back callback calls finish(). putPhotoExtras writes the same two keys into an
 * Intent.
 */
package com.veldevik.candidate.ui.chat.image

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.veldevik.candidate.data.core.ShowPhotoInterface
import com.veldevik.candidate.ui.base.presenter.BaseFragmentPresenter

class PhotoViewFragment : BaseFragmentPresenter<PhotoViewDelegate, PhotoViewDelegate.PhotoViewDelegateCallBack>(){

    /**
     * Set in onCreate; reading it before then throws, because it is lateinit.
     */
    private lateinit var list : List<ShowPhotoInterface>
    /**
     * Index of the photo shown first; it stays 0 when the bundle has no position entry.
     */
    private var posi: Int = 0


    /**
     * initView runs before showPhotos so the delegate is set up before it receives the data.
     */
    override fun onRealResume() {
        super.onRealResume()
        initView()
        getViewDelegate()?.showPhotos(list,posi)
    }

    /**
     * Each read of this property creates a new callback instance.
     */
    override val viewCallback: PhotoViewDelegate.PhotoViewDelegateCallBack
        get() = PhotoViewFragmentCallBack()

    companion object {
        private var photoDataKey = "PHOTODATA"
        private var posiKey= "POSI"

        // The list must really be a java.util.ArrayList of Parcelable items, or the cast throws
        // before anything is written.
        fun putPhotoExtras(intent: Intent, list: List<ShowPhotoInterface>, position: Int) {
            intent.putParcelableArrayListExtra(photoDataKey, list as java.util.ArrayList<out Parcelable>)
            intent.putExtra(posiKey,position);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the values that putPhotoExtras writes, under the same keys.
        list = getArgumentBundle().getSerializable(photoDataKey) as List<ShowPhotoInterface>
        posi = getArgumentBundle().getInt(posiKey)
    }

    inner class PhotoViewFragmentCallBack : PhotoViewDelegate.PhotoViewDelegateCallBack{
        override fun onBack() {
            finish()
        }
    }
}

/*
 * Starts a camera capture or a gallery pick from a FragmentActivity and hands the outcome to a
 * callback. takePhoto and pickFromAlbum build the Intent. start then adds a PhotoPicker fragment
 * with no view, carrying the Intent, the camera flag and the callback. When created, the fragment
 * asks for the camera permission if needed, or else launches the Intent. The permission result or
 * the activity result then calls the callback and the fragment removes itself.
 */
package com.veldevik.candidate.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import java.io.File

/**
 * 选取图片: 拍照(先取得相机权限; 照片写入 外部文件目录/Pictures/temp_photo_image.jpg)或从相册选择;
 * 结果(resultCode, 返回的 Intent, 无法完成时的错误)回调给调用方
 */
class PhotoPicker : Fragment() {

    companion object {
        /**
         * 拍照写入的文件名
         */
        const val PHOTO_FILE_NAME = "temp_photo_image.jpg"
        private const val TAG = "photo_picker"
        /**
         * These request codes are used with startActivityForResult and requestPermissions, and
         * each callback method ignores codes other than its own.
         */
        private const val REQUEST_PICK = 0x51
        private const val REQUEST_CAMERA_PERMISSION = 0x52

        /**
         * 拍照
         */
        fun takePhoto(activity: FragmentActivity, onResult: (Int, Intent?, Throwable?) -> Unit) {
            // Every capture targets the same path in the app's external Pictures directory, so a
            // new photo replaces the previous file, and the caller reads the image from there.
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), PHOTO_FILE_NAME)
            file.parentFile?.mkdirs()
            // The authority is the package name plus .fileProvider and must match a FileProvider
            // configured for this path, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            start(activity, intent, true, onResult)
        }

        /**
         * 从相册选择一张图片, 其地址在返回 Intent 的 data 中
         */
        fun pickFromAlbum(activity: FragmentActivity, onResult: (Int, Intent?, Throwable?) -> Unit) {
            start(activity, Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), false, onResult)
        }

        private fun start(activity: FragmentActivity, intent: Intent, camera: Boolean, onResult: (Int, Intent?, Throwable?) -> Unit) {
            // If no app can handle the Intent, the callback gets RESULT_CANCELED and an
            // IllegalStateException, and no fragment is added.
            if (intent.resolveActivity(activity.packageManager) == null) {
                onResult(Activity.RESULT_CANCELED, null, IllegalStateException("没有可用的应用"))
                return
            }
            val picker = PhotoPicker()
            picker.request = intent
            picker.camera = camera
            picker.onResult = onResult
            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state.
            activity.supportFragmentManager.beginTransaction().add(picker, TAG).commitAllowingStateLoss()
        }
    }

    /**
     * start sets these three before the fragment is added. They are not written to the Bundle, so
     * an instance the system recreates has all three unset.
     */
    private var request: Intent? = null
    private var camera = false
    private var onResult: ((Int, Intent?, Throwable?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = request
        if (intent == null) {
            // 被系统重建的副本没有请求
            remove()
            return
        }
        if (camera && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        } else {
            startActivityForResult(intent, REQUEST_PICK)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA_PERMISSION) return
        val intent = request
        // Only the first grant result is checked, since a single CAMERA permission is requested.
        // An empty array counts as denied.
        if (intent != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(intent, REQUEST_PICK)
        } else {
            onResult?.invoke(Activity.RESULT_CANCELED, null, SecurityException("没有相机权限"))
            remove()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK) {
            // The result code is passed through unchanged, including RESULT_CANCELED when the user
            // backs out, and then the fragment removes itself.
            onResult?.invoke(resultCode, data, null)
            remove()
        }
    }

    private fun remove() {
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }
}

/*
 * Turns the app's navigation requests into Intents and starts them. Pages without their own
 * activity open through CommonActivity, which takes a page number and a Bundle of KEY_* extras.
 * The other pages use their target activity's own intent builders or start helpers. The private
 * start helper and CommonActivity.start both add FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity. Each $default function reads a bit mask, swaps the chosen arguments for their defaults
 * and forwards the call. CellNavigator reuses these routines for taps on list items and adds the
 * confirm-then-contact flow for a project.
 */
package com.veldevik.candidate.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.kelin.apkUpdater.ActivityStackManager
import com.kelin.okpermission.OkPermission
import com.veldevik.candidate.data.core.AppManager2
import com.veldevik.candidate.data.domain.message.ImConversation
import com.veldevik.candidate.data.domain.message.ImUser
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType
import com.veldevik.candidate.data.model2.FeedbackRecord
import com.veldevik.candidate.data.model2.Location
import com.veldevik.candidate.data.model2.PushMessage
import com.veldevik.candidate.ui.auth.AuthActivity
import com.veldevik.candidate.modle.AppPhoto
import com.veldevik.candidate.ui.chat.image.PhotoViewFragment
import com.veldevik.candidate.ui.me.FeedbackDetailFragment
import com.veldevik.candidate.dialog.DialogHelper
import com.veldevik.candidate.ui.main.MainActivity
import com.veldevik.candidate.ui.subscribe.SubscribeActivity
import com.veldevik.candidate.ui.map.MapActivity
import com.veldevik.candidate.ui.web.WebViewActivity
import java.util.ArrayList

/**
 * 页面跳转
 *
 * 没有独立 Activity 的页面以 [CommonActivity] 的页面编号打开;
 * CommonActivity 对尚无 Fragment 的编号显示"页面不存在".
 */
object ActivityRouter {

    /**
     * 调用方以 ActivityRouter.Companion 取用的同一对象
     */
    @JvmField
    val Companion: ActivityRouter = this

    /**
     * 调用方以 ActivityRouter.navigator 取用的同一对象
     */
    @JvmField
    val navigator: ActivityRouter = this

    /**
     * 调用方以 ActivityRouter.cellNavigator 取用的 [CellNavigator]
     */
    @JvmField
    val cellNavigator: CellNavigator = CellNavigator

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
     * context such as the application or a service, so the flag is added only then. An Activity
     * context keeps the new page in its own task.
     */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 首页
     *
     * @param tabTag      要显示的标签页([com.veldevik.candidate.data.MainTab] 的 tag), null 为第一页
     * @param pushMessage 打开首页的推送消息
     */
    fun startMain(context: Context, tabTag: String?, pushMessage: PushMessage?) {
        // MainActivity builds the intent from tabTag and pushMessage, and start adds the new-task
        // flag when the context needs it.
        start(context, MainActivity.createIntent(context, tabTag, pushMessage))
    }

    /**
     * startMain 的默认参数形式: mask 第 2、3 位表示 tabTag、pushMessage 取默认值 null
     */
    @JvmStatic
    fun `startMain$default`(router: ActivityRouter, context: Context, tabTag: String?, pushMessage: PushMessage?, mask: Int, marker: Any?) {
        // Bit 2 nulls tabTag and bit 4 nulls pushMessage, each on its own. For example, mask 6
        // forwards (context, null, null), while mask 2 keeps the given pushMessage. Bit 1 and
        // marker are never read.
        router.startMain(context, if (mask and 2 != 0) null else tabTag, if (mask and 4 != 0) null else pushMessage)
    }

    /**
     * 编辑求职意向(objectiveId 为 0 时新增); isFirst 为登录或启动流程中的首次填写, 保存后进入首页
     */
    fun startObjective(activity: Activity, objectiveId: Long, isFirst: Boolean, showCancel: Boolean, isDefault: Boolean, extras: Bundle?) {
        // The extras are merged after the builder has filled the intent, so a key present in both
        // ends up with the caller's value. activity.startActivity is called directly because an
        // Activity context never needs the new-task flag.
        val intent = SubscribeActivity.Companion.objectiveIntent(activity, objectiveId, isFirst, showCancel, isDefault)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }

    /**
     * 管理求职意向
     */
    fun openJobObjectives(context: Context) {
        start(context, SubscribeActivity.Companion.objectivesIntent(context))
    }

    /**
     * 我的简历
     */
    @JvmStatic
    fun openMyProfile(context: Context) {
        start(context, SubscribeActivity.Companion.resumeIntent(context))
    }

    /**
     * startObjective 的默认参数形式: mask 各位依次表示第 2~6 个参数取默认值(0, false, false, false, null)
     */
    @JvmStatic
    fun `startObjective$default`(router: ActivityRouter, activity: Activity, objectiveId: Long, isFirst: Boolean, showCancel: Boolean,
                                 isDefault: Boolean, extras: Bundle?, mask: Int, marker: Any?) {
        // Each bit replaces one argument. Bit 2 sets objectiveId to 0, bits 4, 8 and 16 set
        // isFirst, showCancel and isDefault to false, and bit 32 sets extras to null. For example,
        // mask 34 (32 + 2) opens a new objective with id 0 and no extra Bundle, keeping the three
        // flags as passed.
        router.startObjective(activity,
                if (mask and 2 != 0) 0L else objectiveId,
                if (mask and 4 != 0) false else isFirst,
                if (mask and 8 != 0) false else showCancel,
                if (mask and 16 != 0) false else isDefault,
                if (mask and 32 != 0) null else extras)
    }

    /**
     * 登录
     */
    fun startLogin(activity: Activity) {
        AuthActivity.Companion.startLogin(activity)
    }

    /**
     * 退出登录后: 关闭所有页面, 打开登录页
     */
    fun onLogout(context: Context) {
        // The top activity is read before finishAllActivities runs, so it is the one showing when
        // logout began. When the stack manager reports none, the passed context starts the login
        // page instead.
        val top: Activity? = ActivityStackManager.getInstance().stackTopActivity
        AppManager2.INSTANCE.finishAllActivities()
        AuthActivity.Companion.startLogin(top ?: context)
    }

    /**
     * 搜索职位或公司
     */
    fun openSearch(activity: Activity, type: PositionCompanyType, keyword: String?) {
        // The search type is stored as a Serializable and the keyword as a String. A null keyword
        // is stored as a null entry under KEY_KEYWORD.
        val bundle = Bundle()
        bundle.putSerializable(CommonActivity.KEY_TYPE, type)
        bundle.putString(CommonActivity.KEY_KEYWORD, keyword)
        CommonActivity.start(activity, CommonActivity.PAGE_SEARCH, bundle)
    }

    /**
     * openSearch 的默认参数形式: mask 第 3 位表示 keyword 取默认值 null
     */
    @JvmStatic
    fun `openSearch$default`(router: ActivityRouter, activity: Activity, type: PositionCompanyType, keyword: String?, mask: Int, marker: Any?) {
        // Only bit 4 is read: mask 4 searches without a keyword, and any mask without that bit
        // forwards the keyword unchanged.
        router.openSearch(activity, type, if (mask and 4 != 0) null else keyword)
    }

    /**
     * 在应用内打开网页, name 为标题
     */
    @JvmStatic
    fun navigate(context: Context, url: String, name: String) {
        start(context, WebViewActivity.companion.createIntent(context, url, name))
    }

    /**
     * 在应用内打开网页; cookie 不为 null 时先把它同步给该网址
     */
    fun open(context: Context, url: String, title: String, cookie: String?) {
        // The cookie sync call finishes before navigate starts WebViewActivity. A null cookie
        // skips the sync entirely.
        if (cookie != null) {
            WebViewActivity.companion.syncCookies(context, url, cookie)
        }
        navigate(context, url, title)
    }

    /**
     * open 的默认参数形式: mask 第 4 位表示 cookie 取默认值 null
     */
    @JvmStatic
    fun `open$default`(router: ActivityRouter, context: Context, url: String, title: String, cookie: String?, mask: Int, marker: Any?) {
        // Mask 8 drops the cookie, so the page opens with no sync. No other bit is read.
        router.open(context, url, title, if (mask and 8 != 0) null else cookie)
    }

    /**
     * 扫码登录(我的页面), 及确认页的重新扫码
     */
    fun navigateTo(activity: Activity, isUploadResume: Boolean) {
        ScanQrIntentFactory(isUploadResume, activity, activity).initiateScan()
    }

    /**
     * 验证 phone 收到的验证码(绑定手机号)
     */
    fun navigateTo(context: Context, phone: String) {
        AuthActivity.Companion.startBindPhone(context, phone)
    }

    /**
     * 职位详情
     */
    @JvmStatic
    fun openPosition(context: Context, id: String, is121: Boolean) {
        // KEY_ID carries the position id and KEY_FLAG carries is121. CommonActivity's
        // PAGE_POSITION case hands the whole extras Bundle to PositionDetailFragment.
        val bundle = Bundle()
        bundle.putString(CommonActivity.KEY_ID, id)
        bundle.putBoolean(CommonActivity.KEY_FLAG, is121)
        CommonActivity.start(context, CommonActivity.PAGE_POSITION, bundle)
    }

    /**
     * 公司详情
     *
     * @param showPositions 是否直接显示该公司的职位
     */
    @JvmStatic
    fun openCompany(context: Context, id: String, showPositions: Boolean) {
        // This uses the same keys as openPosition, but here KEY_FLAG means showPositions.
        // CompanyDetailFragment receives it under PAGE_COMPANY.
        val bundle = Bundle()
        bundle.putString(CommonActivity.KEY_ID, id)
        bundle.putBoolean(CommonActivity.KEY_FLAG, showPositions)
        CommonActivity.start(context, CommonActivity.PAGE_COMPANY, bundle)
    }

    /**
     * 地图上显示 location
     */
    @JvmStatic
    fun openMap(context: Context, location: Location) {
        MapActivity.start(context, location)
    }

    /**
     * 屏蔽公司
     */
    fun openShieldCompany(activity: Activity) {
        // The empty Bundle adds no extras, so the page number alone selects ShieldCompanyFragment
        // and its title from a string resource.
        CommonActivity.start(activity, CommonActivity.PAGE_SHIELD_COMPANY, Bundle())
    }

    /**
     * 我的职位列表, page 为 [CommonActivity] 的 PAGE_CHATTED_POSITIONS / PAGE_SENT_CV_POSITIONS /
     * PAGE_INTERVIEW_POSITIONS
     */
    fun openMyPositions(activity: Activity, page: Int) {
        // page is passed on unchecked. A number that CommonActivity has no case for shows its
        // error fragment instead of failing here.
        CommonActivity.start(activity, page, Bundle())
    }

    /**
     * 查看图片, 从第 index 张开始
     */
    fun showPictures(context: Context, urls: List<String>, index: Int) {
        // The intent is built first, with no extras, so that putPhotoExtras can add the photo list
        // and start index to it. Each url becomes one AppPhoto, in the same order. PAGE_PHOTO_VIEW
        // sets no title.
        val intent = CommonActivity.newIntent(context, CommonActivity.PAGE_PHOTO_VIEW, Bundle())
        PhotoViewFragment.putPhotoExtras(intent, urls.mapTo(ArrayList()) { AppPhoto(it, "") }, index)
        start(context, intent)
    }

    /**
     * 查看一张图片
     */
    fun showPictures(context: Context, index: Int, url: String) {
        // Wraps url in a one-element list and forwards index as given, so index 0 shows that
        // single image.
        showPictures(context, listOf(url), index)
    }

    /**
     * 查看一张图片
     */
    fun showImages(context: Context, index: Int, url: String) {
        showPictures(context, listOf(url), index)
    }

    /**
     * 查看图片
     */
    fun openImageViewer(context: Context, urls: Array<String>) {
        // asList wraps the array without copying it, and viewing starts from the first image. An
        // empty array gives an empty list.
        showPictures(context, urls.asList(), 0)
    }

    /**
     * 账号与绑定
     */
    fun startAccountAndBind(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_ACCOUNT_BIND, Bundle())
    }

    /**
     * 隐私与权限
     */
    fun startPrivacyPermission(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_PRIVACY_PERMISSION, Bundle())
    }

    /**
     * 打招呼设置
     */
    fun startGreetSetting(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_GREET_SETTING, Bundle())
    }

    /**
     * 帮助与反馈
     */
    fun startHelpAndFeedback(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_HELP_FEEDBACK, Bundle())
    }

    /**
     * 关于我们
     */
    fun startAboutMe(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_ABOUT_ME, Bundle())
    }

    /**
     * 设置
     */
    fun startSettings(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_SETTINGS, Bundle())
    }

    /**
     * 修改手机号
     */
    fun modifyPhoneNumber(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_MODIFY_PHONE, Bundle())
    }

    /**
     * 注销账号
     */
    fun unregister(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_UNREGISTER, Bundle())
    }

    /**
     * 扫码登录成功后的确认页
     */
    fun openScanLoginSuccess(context: Context, isUploadResume: Boolean) {
        val bundle = Bundle()
        // CommonActivity reads this flag back with a default of false and passes it to
        // QRCodeLoginConfirmFragment.putUploadResume before it builds the fragment.
        bundle.putBoolean(CommonActivity.KEY_FLAG, isUploadResume)
        CommonActivity.start(context, CommonActivity.PAGE_SCAN_LOGIN_SUCCESS, bundle)
    }

    /**
     * 用户协议及隐私政策
     */
    fun openPrivacyPolicy(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_PRIVACY_POLICY, Bundle())
    }

    /**
     * 反馈记录
     */
    fun openFeedbackHistory(activity: Activity) {
        CommonActivity.start(activity, CommonActivity.PAGE_FEEDBACK_HISTORY, Bundle())
    }

    /**
     * 确认后拨打 phoneNumber, 先取得拨号权限
     */
    @JvmStatic
    fun callPhone(activity: Activity, phoneNumber: String) {
        // the static field Companion (in Kotlin OkPermission.Companion names the nested class)
        OkPermission::Companion.get().with(activity).addDefaultPermissions(Manifest.permission.CALL_PHONE)
                .checkAndApply(CallPhonePermissionCallback(activity, phoneNumber))
    }

    /**
     * 聊天对象的资料: 看过我的人及其公司的职位
     */
    @JvmStatic
    fun openUserProfile(context: Context, user: ImUser) {
        // Delegates to CellNavigator.openUser, which opens PAGE_ATTENTION_DETAIL with the user
        // stored under KEY_USER.
        CellNavigator.openUser(context, user)
    }

    /**
     * 列表项中的跳转
     */
    object CellNavigator {

        /**
         * 会话
         */
        @JvmStatic
        fun openConversation(context: Context, conversation: ImConversation) {
            // Goes through CommonActivity's Launcher, which packs the conversation under
            // KEY_CONVERSATION and adds the new-task flag for non-Activity contexts.
            CommonActivity.Companion.openConversation(context, conversation)
        }

        /**
         * 职位详情, is121 为一对一顾问(猎头)职位
         */
        @JvmStatic
        fun openPosition(context: Context, id: String, is121: Boolean) {
            ActivityRouter.openPosition(context, id, is121)
        }

        /**
         * 职位详情
         */
        @JvmStatic
        fun openPositionDetail(context: Context, id: String, is121: Boolean) {
            // Has the same body as openPosition above; both forward to the outer router's
            // openPosition.
            ActivityRouter.openPosition(context, id, is121)
        }

        /**
         * 公司详情
         */
        @JvmStatic
        fun openCompanyDetail(context: Context, id: String, showPositions: Boolean) {
            // Resolves to the outer ActivityRouter.openCompany, because CellNavigator declares no
            // openCompany of its own.
            openCompany(context, id, showPositions)
        }

        /**
         * 确认后与职位的联系人(userId, imid)就职位 projectId 发起会话
         */
        @JvmStatic
        fun openProjectContact(context: Context, projectId: String, userId: Long, imid: Long) {
            // The callback is built once. With an Activity it receives the confirm dialog's
            // boolean result. With any other context no dialog is shown, and the callback is
            // called directly with true.
            val callback = CreateConversationCallback(context, projectId, userId, imid)
            if (context is Activity) {
                DialogHelper.showCenterConfirmAgainDialog(context, "确定与TA沟通该职位？", "确定", "取消") { callback.invoke(it) }
            } else {
                callback.invoke(true)
            }
        }

        /**
         * 看过我的人及其公司的职位
         */
        @JvmStatic
        fun openUser(context: Context, user: ImUser) {
            val bundle = Bundle()
            // ImUser is stored as a Parcelable. CommonActivity reads it back to set the title and
            // to call putAttentionUser before it creates the fragment.
            bundle.putParcelable(CommonActivity.KEY_USER, user)
            CommonActivity.start(context, CommonActivity.PAGE_ATTENTION_DETAIL, bundle)
        }

        /**
         * 聊天对象的资料, 同 [openUser]
         */
        @JvmStatic
        fun openUserChat(context: Context, user: ImUser) {
            openUser(context, user)
        }

        /**
         * 反馈详情
         */
        @JvmStatic
        fun openFeedbackDetail(context: Context, record: FeedbackRecord) {
            // As in showPictures, the intent is created first so that putRecord can attach the
            // record to it. start here is the outer router's helper.
            val intent = CommonActivity.newIntent(context, CommonActivity.PAGE_FEEDBACK_DETAIL, Bundle())
            FeedbackDetailFragment.putRecord(intent, record)
            start(context, intent)
        }

        /**
         * 查看图片, 从第 index 张开始
         */
        @JvmStatic
        fun previewImages(context: Context, urls: List<String>, index: Int) {
            // previewImages and previewImageArray resolve to the outer showPictures and
            // openImageViewer.
            showPictures(context, urls, index)
        }

        /**
         * 查看图片
         */
        @JvmStatic
        fun previewImageArray(context: Context, urls: Array<String>) {
            openImageViewer(context, urls)
        }
    }
}

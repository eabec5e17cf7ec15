/*
 * A Fragment that builds its screen from a view delegate. The delegate class is read by reflection
 * from the first type argument in the subclass's declaration. onCreateView creates the delegate
 * and its root view; onViewCreated then binds the delegate to this presenter exactly once. With
 * saveDelegate, the delegate and its root survive onDestroyView and are handed back on the next
 * onCreateView.
 */
package com.veldevik.candidate.ui.base.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veldevik.candidate.ui.base.BaseFragment
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate
import java.lang.reflect.ParameterizedType

/**
 * 以视图代理(VD)显示界面的 Fragment: VD 取自类声明中的第一个类型参数, 用其无参构造创建;
 * 界面事件经 [viewCallback] 回到本类.
 */
abstract class BaseFragmentPresenter<VD : BaseViewDelegate<VC>, VC : BaseViewDelegate.BaseViewDelegateCallback> :
    BaseFragment(), ViewPresenter<VC> {

    /**
     * 交给视图代理的回调
     */
    abstract val viewCallback: VC

    /**
     * 为 true 时视图销毁后保留代理及其根布局, 再次创建视图时直接复用
     */
    protected open val saveDelegate: Boolean = false

    private var viewDelegateField: VD? = null

    /**
     * Ensures bindView runs once per delegate; it resets whenever a new delegate is created.
     */
    private var delegateBound = false

    fun getViewDelegate(): VD? = viewDelegateField

    override fun getDelegate(): VC = viewCallback

    fun getArgumentBundle(): Bundle = arguments ?: Bundle()

    fun getArgs(): Bundle = getArgumentBundle()

    /**
     * 关闭所在的 Activity
     */
    fun finish() {
        activity?.finish()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun createViewDelegate(): VD {
        // Walks up from the runtime class; for class A : BaseFragmentPresenter<MyDelegate,
        // MyCb>(), A's generic superclass yields MyDelegate. The delegate needs a no-arg
        // constructor, which may be private because accessibility is forced.
        var cls: Class<*>? = javaClass
        while (cls != null && cls != BaseFragmentPresenter::class.java) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                val arg = type.actualTypeArguments[0]
                if (arg is Class<*> && BaseViewDelegate::class.java.isAssignableFrom(arg)) {
                    val constructor = arg.getDeclaredConstructor()
                    constructor.isAccessible = true
                    return constructor.newInstance() as VD
                }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("No view delegate type declared by " + javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A reused root is detached from its old parent, since a view can have only one parent;
        // delegateBound stays true, so initView does not bind it again.
        val saved = viewDelegateField
        val savedRoot = saved?.rootView
        if (saved != null && savedRoot != null) {
            (savedRoot.parent as? ViewGroup)?.removeView(savedRoot)
            return savedRoot
        }
        val vd = createViewDelegate()
        viewDelegateField = vd
        delegateBound = false
        return vd.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 视图代理尚未绑定时绑定, 随后调用 [onViewDelegateBound]
     */
    protected fun initView() {
        val vd = viewDelegateField ?: return
        // Skips a delegate whose root view was not created.
        if (!delegateBound && vd.rootView != null) {
            delegateBound = true
            vd.bindView(this)
            onViewDelegateBound(vd)
        }
    }

    /**
     * 视图代理绑定完成
     */
    protected open fun onViewDelegateBound(vd: VD) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Without saveDelegate the delegate releases its views and is dropped, so the next
        // onCreateView creates and binds a new one.
        if (!saveDelegate) {
            viewDelegateField?.onDestroyView()
            viewDelegateField = null
            delegateBound = false
        }
    }
}

/*
 * Base class for bottom-anchored popups built on BasePopupWindow that animate when shown and
 * dismissed. The constructor sets bottom gravity and dismissal on outside touches; a subclass must
 * supply a layout id and may override the animation ids or the onPreDisplay() hook. Each
 * showPopupWindow overload calls onPreDisplay() before handing over to the superclass. View
 * lookups go through getContainerView(), which returns the popup content view, and
 * findCachedView() caches results by id until clearViewCache() is called.
 */
package com.veldevik.candidate.popup.animation;

import android.content.Context;
import android.support.annotation.AnimRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.veldevik.candidate.R;

import kotlin.Unit;

import kotlinx.android.extensions.LayoutContainer;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import org.jetbrains.annotations.Nullable;

/**
 * 支持动画的弹窗。
 */
public abstract class AnimatedPopup extends BasePopupWindow implements LayoutContainer {
    /**
     * Runs before the superclass handling in onBackPressed(). When null, onBackPressed() only defers to the superclass.
     */
    private kotlin.jvm.functions.Function0<Unit> backPressListener;
    
    public AnimatedPopup(@NotNull Context context,int width,int height) {
        super(context, width, height);
        setPopupGravity(Gravity.BOTTOM);
        setAllowDismissWhenTouchOutside(true);
    }

    @NotNull
    @Override
    protected Animation onCreateDismissAnimation() {
        // The resource id comes from getDismissAnimResId(), so subclasses change the animation by
        // overriding that method instead of this one.
        return AnimationUtils.loadAnimation(getContext(), getDismissAnimResId());
    }
    
    @NotNull
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), getShowAnimResId());
    }
    
    @NotNull
    @Override
    public final View onCreateContentView() {
        // Final, so subclasses control the content only through getLayoutResId().
        return createPopupById(getLayoutResId());
    }
    
    @Override@Nullable
    public final View getContainerView() {
        // findCachedView() searches this view; it returns null if the content view does not exist
        // yet.
        return getContentView();
    }
    
    public void onLoaded(){
    
    }
    
    @Override
    public void showPopupWindow() {
        // onPreDisplay() runs before the superclass call in each showPopupWindow(), so subclass setup
        // happens before the popup is shown.
        onPreDisplay();
        super.showPopupWindow();
    }
    
    @Override
    public void showPopupWindow(int gravity) {
        onPreDisplay();
        super.showPopupWindow(gravity);
    }
    
    @Override
    public void showPopupWindow(@Nullable View target) {
        onPreDisplay();
        super.showPopupWindow(target);
    }
    
    @Override
    public boolean onBackPressed(){
    
        if(backPressListener != null){
            backPressListener.invoke();
        }
        
        // The listener runs first but cannot change the result, which always comes from the
        // superclass.
        return super.onBackPressed();
    }
    
    /**
     * 显示之前要做的事情。
     */
    protected void onPreDisplay(){}
    
    /**
     * 对应的布局的id。
     */
    @LayoutRes
    protected abstract int getLayoutResId();
    
    /**
     * 显示动画id。
     */
    @AnimRes
    protected int getShowAnimResId(){
        return R.anim.anim_translate_y100minus_y0_300;
    }
    
    /**
     * 隐藏动画id。
     */
    @AnimRes
    protected int getDismissAnimResId(){
        return R.anim.anim_translate_y0_y100minus_300;
    }
    
    @NotNull
    protected final <T extends View> T findView(int id){
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException where the
        // result is assigned.
        return (T) findViewById(id);
    }
    
    public final void setBackPressListener(@NotNull kotlin.jvm.functions.Function0<Unit> listener){
        // Replaces any earlier listener; only one is held.
        backPressListener = listener;
    }
    
    private HashMap viewCache;
    
    public View findCachedView(int id) {
        View v;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        
        // The int id is boxed to an Integer key, which matches the key used by put() below.
        v = (View) viewCache.get(id);
        // A miss looks the view up again. If getContainerView() is null, null is returned and nothing is cached.
        // A null from findViewById is stored, but get() treats it as a miss next time.
        if (v == null) {
            View rootView = getContainerView();
            if (rootView == null) {
                return null;
            }
            
            v = rootView.findViewById(id);
            viewCache.put(id, v);
        }
        
        return v;
    }
    
    public void clearViewCache(){
        // The cache exists only after the first findCachedView() call; clearing it makes later
        // calls search the content view again.
        if(viewCache != null){
            viewCache.clear();
        }
    }
}

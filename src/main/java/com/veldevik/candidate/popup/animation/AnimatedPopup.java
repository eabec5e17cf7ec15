package com.veldevik.candidate.popup.animation;

import android.content.Context;
import android.support.annotation.AnimRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.veldevik.candidate.R;

import i.w1;

import j.a.a.c_2;

import java.util.HashMap;

import l.e.a.d_2;

import razerdp.basepopup.f_2;

/**
 * 支持动画的弹窗。
 */
public abstract class AnimatedPopup extends f_2 implements c_2 {
    /**
     * Runs before the superclass handling in m(). When null, m() only defers to the superclass.
     */
    private i.o2.s.a<w1> backPressListener;
    
    public AnimatedPopup(@d_2 Context context,int width,int height) {
        super(context, width, height);
        n(Gravity.BOTTOM);
        f(true);
    }

    @d_2
    @Override
    protected Animation W() {
        return AnimationUtils.loadAnimation(v(), getDismissAnimResId());
    }
    
    @d_2
    @Override
    protected Animation Y() {
        return AnimationUtils.loadAnimation(v(), getShowAnimResId());
    }
    
    @d_2
    @Override
    public final View p() {
        return a(getLayoutResId());
    }
    
    @Override@l.e.a.e_2
    public final View a() {
        return u();
    }
    
    public void onLoaded(){
    
    }
    
    @Override
    public void b0() {
        // onPreDisplay() runs before the superclass call in b0(), q() and d(), so subclass setup
        // happens before the popup is shown.
        onPreDisplay();
        super.b0();
    }
    
    @Override
    public void q(int gravity) {
        onPreDisplay();
        super.q(gravity);
    }
    
    @Override
    public void d(@l.e.a.e_2 View target) {
        onPreDisplay();
        super.d(target);
    }
    
    @Override
    public boolean m(){
    
        // The listener runs first. The superclass result is then returned unchanged.
        if(backPressListener != null){
            backPressListener.invoke();
        }
        
        return super.m();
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
    
    @d_2
    protected final <T extends View> T findView(int id){
        return (T) b(id);
    }
    
    public final void setBackPressListener(@d_2 i.o2.s.a<w1> listener){
        backPressListener = listener;
    }
    
    /**
     * Raw map from boxed view id to view. It is emptied only by clearViewCache().
     */
    private HashMap viewCache;
    
    public View findCachedView(int id) {
        View v;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        
        v = (View) viewCache.get(id);
        // A miss looks the view up again. If a() is null, null is returned and nothing is cached.
        // A null from findViewById is stored, but get() treats it as a miss next time.
        if (v == null) {
            View rootView = a();
            if (rootView == null) {
                return null;
            }
            
            v = rootView.findViewById(id);
            viewCache.put(id, v);
        }
        
        return v;
    }
    
    /**
     * Call this when the content view is replaced, or cached views from the old layout are
     * returned.
     */
    public void clearViewCache(){
        if(viewCache != null){
            viewCache.clear();
        }
    }
}

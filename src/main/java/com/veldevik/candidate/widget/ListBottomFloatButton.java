/*
 * Slides this button down out of sight while an attached RecyclerView scrolls vertically, then
 * slides it back one second after the slide-down finishes. A scroll listener calls
 * hideOperationButton. When that animation ends, its listener posts showOperationButton on a
 * per-view handler. Each direction has its own listener, whose pending and running flags stop a
 * second animation in that direction while one is queued or playing. Detaching from the window
 * clears the handler, so no delayed show runs afterwards.
 */
package com.veldevik.candidate.widget;

import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;

import com.veldevik.candidate.dialog.DensityUtil;

import java.util.HashMap;

import kotlin.LazyKt;
import kotlin.Unit;

public final class ListBottomFloatButton extends android.widget.Button {
    private final kotlin.Lazy<android.os.Handler> mh$delegate;
    private final kotlin.Lazy<com.veldevik.candidate.widget.ListBottomFloatButton.RecyclerScrollListener> recyclerScrollListener$delegate;
    private final com.veldevik.candidate.widget.ListBottomFloatButton.ViewAnimatorListener showAnimatorListener;
    private final com.veldevik.candidate.widget.ListBottomFloatButton.ViewAnimatorListener hideAnimatorListener;
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    protected void onDetachedFromWindow() {
        // Dropping every queued post here stops a delayed show from animating the button after it
        // has left the window; the lazy getter creates the handler if none existed yet.
        getMh().removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
    
    private final void hideOperationButton() {
        // Scroll callbacks arrive many times per gesture, so this guard lets only the first start
        // a slide-down; later calls are ignored until the listener clears its flags on end or
        // cancel.
        if (!hideAnimatorListener.getPending() && !hideAnimatorListener.getRunning()) {
            ViewPropertyAnimatorCompat compat = ViewCompat.animate(this);
            // Moves the button 60 dp, converted through DensityUtil, below its laid-out position
            // over 300 ms; markPending sets the flag before start, so a call arriving before
            // onAnimationStart is already blocked.
            compat.translationY(DensityUtil.INSTANCE.dp2px(getContext(), 60.0F)).setDuration(300L)
                    .setListener(hideAnimatorListener.markPending()).start();
        }
    }
    
    private final void showOperationButton() {
        if (!showAnimatorListener.getPending() && !showAnimatorListener.getRunning()) {
            ViewPropertyAnimatorCompat compat = ViewCompat.animate(this);
            // Returns translationY to the offset computed from 0 dp over the same 300 ms.
            compat.translationY(DensityUtil.INSTANCE.dp2px(getContext(), 0.0F)).setDuration(300L)
                    .setListener(showAnimatorListener.markPending()).start();
        }
    }
    
    public final void attachToRecycler(@org.jetbrains.annotations.NotNull()
    android.support.v7.widget.RecyclerView recyclerView) {
        // Every recycler attached here gets the same lazily created listener instance.
        recyclerView.addOnScrollListener(getRecyclerScrollListener());
    }
    
    private final android.os.Handler getMh() {
        return mh$delegate.getValue();
    }
    
    private final com.veldevik.candidate.widget.ListBottomFloatButton.RecyclerScrollListener getRecyclerScrollListener() {
        return recyclerScrollListener$delegate.getValue();
    }
    
    public ListBottomFloatButton(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Handler is made on first use, and a no-argument Handler binds to the looper of the
        // thread that first reads it.
        mh$delegate = LazyKt.lazy(new HandlerProvider());
        showAnimatorListener = new ViewAnimatorListener(null);
        // once hidden, the button comes back one second later
        hideAnimatorListener = new ViewAnimatorListener(() -> {
            getMh().postDelayed(() -> showOperationButton(), 1000L);
            return Unit.INSTANCE;
        });
        recyclerScrollListener$delegate = LazyKt.lazy(() -> new RecyclerScrollListener());
    }
    
    public ListBottomFloatButton(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        // Takes its default style from the platform button style attribute, so an inflated
        // instance looks like a plain Button unless attrs override it.
        this(context, attrs, android.R.attr.buttonStyle);
    }
    
    public ListBottomFloatButton(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        this(context, null);
    }
    
    public android.view.View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        // A miss, including an id stored with a null view, falls through to findViewById, so an
        // absent id is looked up again on each call.
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
    
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
    
    /**
     * A handler of this view's own, not the window's shared one, so clearing it on detach drops
     * only this view's posts.
     */
    private final class HandlerProvider implements kotlin.jvm.functions.Function0<android.os.Handler> {
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public final android.os.Handler invoke() {
            return new Handler();
        }
        
        HandlerProvider() {
            super();
        }
    }
    
    private final class ViewAnimatorListener implements android.support.v4.view.ViewPropertyAnimatorListener {
        /**
         * running is true from onAnimationStart until end or cancel; pending is true from
         * markPending until end or cancel, covering the gap before the animation actually starts.
         */
        private boolean running;
        private boolean pending;
        private final kotlin.jvm.functions.Function0<kotlin.Unit> endAction;
        
        public final boolean getRunning() {
            return running;
        }
        
        public final void setRunning(boolean running) {
            this.running = running;
        }
        
        public final boolean getPending() {
            return pending;
        }
        
        public final void setPending(boolean pending) {
            this.pending = pending;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.veldevik.candidate.widget.ListBottomFloatButton.ViewAnimatorListener markPending() {
            pending = true;
            return this;
        }
        
        @java.lang.Override()
        public void onAnimationStart(@org.jetbrains.annotations.Nullable()
        android.view.View view) {
            running = true;
        }
        
        /**
         * Cancel clears both flags but skips endAction, so a cancelled slide-down schedules no
         * return.
         */
        @java.lang.Override()
        public void onAnimationCancel(@org.jetbrains.annotations.Nullable()
        android.view.View view) {
            running = false;
            pending = false;
        }
        
        @java.lang.Override()
        public void onAnimationEnd(@org.jetbrains.annotations.Nullable()
        android.view.View view) {
            running = false;
            pending = false;
            // The show listener has a null endAction, so only a finished hide triggers a delayed
            // show; each finished hide posts one, and the show guard drops any that arrive while a
            // show is queued or playing.
            if (endAction != null) {
                endAction.invoke();
            }
        }
        
        public ViewAnimatorListener(@org.jetbrains.annotations.Nullable()
        kotlin.jvm.functions.Function0<kotlin.Unit> endAction) {
            super();
            this.endAction = endAction;
        }
    }
    
    private final class RecyclerScrollListener extends android.support.v7.widget.RecyclerView.OnScrollListener {
        
        @java.lang.Override()
        public void onScrolled(@org.jetbrains.annotations.NotNull()
        android.support.v7.widget.RecyclerView recyclerView, int dx, int dy) {
            // Only vertical movement counts: dx is ignored, and scrolling either up or down hides
            // the button.
            if (dy != 0) {
                hideOperationButton();
            }
        }
        
        public RecyclerScrollListener() {
            super();
        }
    }
}

/*
 * A WebView that can report gestures to an outside listener while still handling touches itself,
 * and that detaches itself from its parent before being destroyed. Each constructor builds a
 * gesture detector whose callbacks relay to whatever listener setOnGestureListener last stored.
 * onTouchEvent feeds that detector only while the listener is non-null, and always passes the
 * event on to WebView afterwards.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.lang.reflect.Field;

public class FixedWebView extends WebView {
	public  FixedWebView(Context context) {
		super(context);
		initGestureDetector();
	}
	
	public  FixedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initGestureDetector();
	}
	
	public  FixedWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initGestureDetector();
	}
	
	private static final String TAG = "FixedWebView";
	@Override
	public void destroy() {
		// Hiding the view and removing it from its parent come before super.destroy, because
		// WebView expects to be out of the view hierarchy when it is destroyed; with no parent the
		// removal is skipped.
		setVisibility(View.GONE);
		ViewParent parent = getParent();
		if (parent != null)
			((ViewGroup)getParent()).removeView(this);
		super.destroy();
	}
	
	/**
	 * Reads this view's private ViewGroup field mFirstTouchTarget by reflection and logs it; any
	 * lookup or access failure is printed and swallowed.
	 */
	private void logFirstTouchTarget() {
		Field mFirstTouchTarget = null;
		try {
			mFirstTouchTarget = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
			mFirstTouchTarget.setAccessible(true);
			Log.d(TAG, "mFirstTouchTarget " + mFirstTouchTarget.get(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	/**
	 * Mirrors gestureListener != null, so onTouchEvent can skip the detector entirely when no
	 * listener is set.
	 */
	private boolean hasGestureListener;
	private GestureDetectorCompat gestureDetector;
	private GestureDetector.OnGestureListener gestureListener;
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The detector's return value is discarded and WebView still handles every event, so the
		// listener observes gestures without taking scrolling or clicks away from the page.
		if (hasGestureListener) 
			gestureDetector.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}
	
	public void setOnGestureListener(GestureDetector.OnGestureListener listener) {
		gestureListener = listener;
		hasGestureListener = gestureListener!=null;
	}
	
	private void initGestureDetector() {
		// The relays for tap-up, scroll, fling and down call the listener without a null check;
		// they are reached only through onTouchEvent, which feeds the detector only while a
		// listener is present.
		gestureDetector = new GestureDetectorCompat(getContext(), 
				new GestureDetector.OnGestureListener() {
			
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				Log.d(TAG, "onSingleTapUp " + e);
				return gestureListener.onSingleTapUp(e);
			}
			
			@Override
			public void onShowPress(MotionEvent e) {
				if (gestureListener != null)
					gestureListener.onShowPress(e);
			}
			
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2,
					float distanceX, float distanceY) {
				return gestureListener.onScroll(e1, e2, distanceX, distanceY);
			}
			
			@Override
			public void onLongPress(MotionEvent e) {
				if (gestureListener != null)
					gestureListener.onLongPress(e);
			}
			
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
					float velocityY) {
				return gestureListener.onFling(e1, e2, velocityX, velocityY);
			}
			
			@Override
			public boolean onDown(MotionEvent e) {
				return gestureListener.onDown(e);
			}
		});
		
		// Each double-tap callback returns false, and the result has no effect anyway, since
		// onTouchEvent ignores what the detector returns.
		gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return false;
			}
			
			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				return false;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				return false;
			}
		});
	}
}

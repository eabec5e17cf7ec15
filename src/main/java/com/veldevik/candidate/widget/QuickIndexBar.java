/*
 * Vertical A–Z and # index strip that draws its 27 labels evenly down its height and reports which
 * label a finger is over. onSizeChanged splits the height above the bottom padding into equal
 * rows, onDraw puts each label on the bottom edge of its row, and onTouchEvent maps the touch y to
 * a row through indexForY, highlights that row and calls the listener.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class QuickIndexBar extends View {
	private static final String TAG = "QuickIndex";
	private int itemHeight;
    private String[] indexLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z","#"};
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  
    public QuickIndexBar(Context context) {
    	this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public QuickIndexBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		paint.setTextAlign(Paint.Align.CENTER);
    }
    private int selectedIndex = -1;
	private int viewWidth;
	private int usableHeight;
    

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < indexLetters.length; i++) {
			// Only the row under the finger is drawn black; selectedIndex -1 leaves every row
			// gray.
			int curColor = (i == selectedIndex) ? Color.BLACK :Color.parseColor("#4A4A4A");
			// The size is raw pixels, not scaled by density.
			paint.setTextSize(20);
			paint.setColor(curColor);
			// The text baseline sits on the bottom edge of row i, and x is centered because of the
			// paint's center alignment.
			canvas.drawText(indexLetters[i], viewWidth/2, itemHeight*(i+1), paint);
		}
	}
    @Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		usableHeight = getMeasuredHeight() - getPaddingBottom();
		viewWidth = getMeasuredWidth();
		// For example, a usable height of 540 gives 540.5 / 27, truncated to a row height of 20.
		this.itemHeight = (int)(((this.usableHeight * 1F) + 0.5f) / indexLetters.length);
	}
    private int indexForY(float y){
    	// Rows are counted from the top of the view; any y past the last row maps to "#", and any
    	// y above the first maps to "A".
    	int index = (int)(y/itemHeight);
        if (index >= indexLetters.length) {
            index = indexLetters.length - 1;
        } else if (index < 0) {
            index = 0;
        }
        return index;
    }
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		// A press highlights a row and reports it only when a listener is set.
		case MotionEvent.ACTION_DOWN: 
			if(listener != null) {
				selectedIndex = indexForY(event.getY());
				invalidate();
				listener.onIndexSelected(this.selectedIndex, this.indexLetters[this.selectedIndex]);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting the finger or a cancelled gesture clears the highlight.
			selectedIndex = -1;
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			int index = indexForY(event.getY());
			// The listener hears a move only when the finger enters a different row.
			if (listener != null && this.selectedIndex != index) {
				this.selectedIndex = index;
				invalidate();
				listener.onIndexSelected(this.selectedIndex, this.indexLetters[this.selectedIndex]);
			}
			break;
		default:
			break;
		}
		// Returning true for every event keeps the later move and up events coming to this view.
		return true;
	} 
	private OnIndexSelectedListener listener;
	public void setOnIndexSelectedListener (OnIndexSelectedListener listener) {
		this.listener = listener;
	}
	public interface OnIndexSelectedListener{
		void onIndexSelected(int index, String letter);
	}
}

/*
 * Shows a text label and a loading indicator as one button with three states: normal is enabled,
 * disabled and loading are not, and only loading shows the indicator with its animation running.
 * Each state keeps its own text, which updateState can replace while switching. The constructor
 * reads the texts and the starting state from attributes, inflates the child views and then
 * applies the state.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldevik.candidate.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuthButton extends RelativeLayout {
    public final static int STATE_NORMAL = 1;
    public final static int STATE_LOADING = 2;
    public final static int STATE_DISABLED = 3;

    private final View loadingView;
    private final TextView textView;
    private CharSequence normalText;
    private CharSequence disabledText;
    private CharSequence loadingText;
    private Animation loadingAnimation;
    /**
     * Starts at 0, which matches no state constant, so the constructor's first setState always
     * applies.
     */
    private int state;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATE_NORMAL, STATE_LOADING, STATE_DISABLED})
    @interface AuthState {
    }

    public AuthButton(Context context) {
        this(context, null);
    }

    public void setState(@AuthButton.AuthState int state) {
        updateState(state, null);
    }

    /**
     * Replaces only the normal-state text but displays it at once, whatever the current state.
     */
    public void setText(CharSequence text) {
        normalText = text;
        textView.setText(text);
    }

    public AuthButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void updateState(@AuthState int state, @Nullable CharSequence text) {
        // Does nothing when the state is unchanged and no text is given; a new text re-applies
        // even the current state. A value outside the three constants is stored but changes
        // nothing on screen.
        if (this.state != state || text != null) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    if (text != null) {
                        normalText = text;
                    }
                    setEnabled(true);
                    loadingView.setVisibility(GONE);
                    loadingView.clearAnimation();
                    textView.setText(normalText);
                    break;
                case STATE_DISABLED:
                    if (text != null) {
                        disabledText = text;
                    }
                    setEnabled(false);
                    loadingView.setVisibility(GONE);
                    loadingView.clearAnimation();
                    textView.setText(disabledText);
                    break;
                case STATE_LOADING:
                    if (text != null) {
                        loadingText = text;
                    }
                    setEnabled(false);
                    loadingView.setVisibility(VISIBLE);
                    loadingView.startAnimation(loadingAnimation);
                    textView.setText(loadingText);
                    break;
            }
        }
    }

    public AuthButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.selector_theme_color_5r);
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_auth_loading_progress);

        // Defaults to STATE_NORMAL when no attributes are given.
        int state = 1;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AuthButton);
            if (a != null) {
                // Styleable index 3 is the state and 0 to 2 the normal, disabled and loading
                // texts; the last two fall back to the normal text.
                state = a.getInt(3, STATE_NORMAL);
                normalText = a.getString(0);
                disabledText = a.getString(1);
                if (disabledText == null) {
                    disabledText = normalText;
                }
                loadingText = a.getString(2);
                if (loadingText == null) {
                    loadingText = normalText;
                }
                a.recycle();
            }
        }
        // The children must exist before setState, which uses loadingView and textView.
        LayoutInflater.from(context).inflate(R.layout.layout_auth_button, this);
        loadingView = this.findViewById(R.id.ivLoading);
        textView = (TextView) this.findViewById(R.id.tvButton);

        setState(state);
    }
}

// Stand-in for BasePopup 2.x (razerdp.basepopup), not served: only what the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.view.animation.Animation;

/**
 * A PopupWindow around the view from onCreateContentView(), made on first use. It shows at the
 * popup gravity over the activity (or below an anchor), plays the show/dismiss animations, and
 * on back asks onBackPressed() whether to dismiss.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final int width;
    private final int height;
    private int popupGravity = Gravity.CENTER;
    private boolean dismissWhenTouchOutside = true;
    private View contentView;
    private Window popupWindow;
    private boolean dismissing;

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        // A throwaway parent keeps the layout params of the layout's root.
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        if (contentView == null) {
            contentView = onCreateContentView();
        }
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public View findViewById(int id) {
        return getContentView().findViewById(id);
    }

    public void setPopupGravity(int gravity) {
        popupGravity = gravity;
    }

    public void setAllowDismissWhenTouchOutside(boolean allow) {
        dismissWhenTouchOutside = allow;
    }

    public void showPopupWindow() {
        show(null, popupGravity);
    }

    public void showPopupWindow(int gravity) {
        show(null, gravity);
    }

    public void showPopupWindow(View anchor) {
        show(anchor, popupGravity);
    }

    /**
     * Back pressed while showing: true dismisses the popup.
     */
    public boolean onBackPressed() {
        return true;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismissNow();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Dismissing inside the animation callback would detach the view while it draws.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissing = false;
                        popupWindow.dismissNow();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    private void show(View anchor, int gravity) {
        if (isShowing()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new Window(getContentView(), width, height);
            popupWindow.setFocusable(true);
            // The transparent background means nothing dims the screen behind the popup, unlike
            // BasePopup, which by default dims the screen behind it with a translucent dark
            // background.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE || (event.getAction() == MotionEvent.ACTION_DOWN
                            && (event.getX() < 0 || event.getY() < 0 || event.getX() >= v.getWidth() || event.getY() >= v.getHeight()))) {
                        if (dismissWhenTouchOutside) {
                            dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        if (anchor != null) {
            // With an anchor, this stub always drops the popup below it and ignores the popup
            // gravity, unlike BasePopup, which places the popup around the anchor according to
            // that gravity.
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAtLocation(findActivity(context).getWindow().getDecorView(), gravity, 0, 0);
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * The framework calls dismiss() itself only for the back key (outside touches are taken by
     * the touch interceptor), so that call is routed through onBackPressed().
     */
    private final class Window extends PopupWindow {
        Window(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void dismiss() {
            if (onBackPressed()) {
                BasePopupWindow.this.dismiss();
            }
        }

        void dismissNow() {
            super.dismiss();
        }
    }
}

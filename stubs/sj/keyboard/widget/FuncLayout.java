// Stand-in for the emoticons keyboard (sj.keyboard), not served: only what the app calls.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The panel under a keyboard bar that holds its function views (emoticons, apps, ...), each
 * under a key. At most one shows at a time; the listener hears when the panel pops up (with its
 * height) and when it closes.
 */
public class FuncLayout extends LinearLayout {

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private final SparseArray<View> funcViews = new SparseArray<>();
    private OnFuncKeyBoardListener listener;
    private int shownKey;
    private boolean showing;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    public void addFuncView(int key, View view) {
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnFuncKeyBoardListener(OnFuncKeyBoardListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the view under the key, or closes the panel when that view is already showing.
     */
    public void toggleFuncView(int key) {
        if (showing && shownKey == key) {
            hideAllFuncView();
            return;
        }
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        shownKey = key;
        showing = true;
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.OnFuncPop(getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : getHeight());
        }
    }

    public void hideAllFuncView() {
        if (!showing) {
            return;
        }
        showing = false;
        setVisibility(GONE);
        if (listener != null) {
            listener.OnFuncClose();
        }
    }

    public boolean isShowing() {
        return showing;
    }
}

package com.veldevik.candidate.ui.position.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0014R\u0014\u0010\u0007\u001a\u00020\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\nR\u0014\u0010\u000b\u001a\u00020\b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/veldevik/candidate/ui/position/cell/PositionDetailTitleCell;", "Lcom/veldevik/candidate/ui/position/cell/DarkAbleCell;", "name", "", "isDark", "", "(Ljava/lang/String;Z)V", "darkItemLayoutRes", "", "getDarkItemLayoutRes", "()I", "lightItemLayoutRes", "getLightItemLayoutRes", "onBindData", "", "iv", "Landroid/view/View;", "Companion", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1,
    1, 15})
public final class PositionDetailTitleCell extends DarkAbleCell {
    public static final int DARK_ITEM_LAYOUT_RES = R.layout.cell_position_detail_title_dark;
    public static final int LIGHT_ITEM_LAYOUT_RES = R.layout.cell_position_detail_title_light;
    public static final Companion companion;
    private final String name;
    private HashMap viewCache;

    static {
        companion = new Companion(null);
    }

    public PositionDetailTitleCell(@NotNull final String name, final boolean isDark) {
        super(isDark);
        this.name = name;
    }

    @Override
    protected void onBindData(@NotNull final View iv) {
        final TextView textView = (TextView) iv.findViewById(R.id.tvTitle);
        textView.setText(this.name);
    }


    @Override
    public View getView(final int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        final HashMap viewCache = this.viewCache;
        View view;
        if ((view = (View) viewCache.get(key)) == null) {
            final View root = this.getContainerView();
            if (root == null) {
                view = null;
            }
            else {
                view = root.findViewById(key);
                this.viewCache.put(key, view);
            }
        }
        return view;
    }

    @Override
    public void clearCache() {
        if (this.viewCache != null) {
            final HashMap viewCache = this.viewCache;
            if (viewCache != null) {
                viewCache.clear();
            }
        }
    }

    @Override
    public int getDarkItemLayoutRes() {
        return PositionDetailTitleCell.DARK_ITEM_LAYOUT_RES;
    }

    @Override
    public int getLightItemLayoutRes() {
        return PositionDetailTitleCell.LIGHT_ITEM_LAYOUT_RES;
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Singleton helper for single-choice tag groups: it marks one view as selected in a FlowLayout and
 * clears the selection on every other child.
 */
package com.veldevik.candidate.widget.flowlayout;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TagSelector {

    public static final TagSelector INSTANCE = new TagSelector();

    private TagSelector() {

    }

    public final void selectOnly(@NotNull FlowLayout parent, @NotNull View tagView) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(tagView, "tagView");

        int count = parent.getChildCount();
        for (int i = 0; i < count; ++i) {
            View at = parent.getChildAt(i);
            Intrinsics.checkExpressionValueIsNotNull((Object) at, "at");
            // Every child, spacers included, ends up selected only when it equals tagView.
            at.setSelected(Intrinsics.areEqual(at, tagView));
        }
    }

}

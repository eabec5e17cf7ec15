/*
 * Builds SimpleEditTextLine from attribute sets and checks the visibility of its right-hand input
 * and the length limit on that input. The right input is found as the first EditText in the view
 * tree, searching depth first, that is not the view with id item_edit_text_name.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.veldevik.candidate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A form row: a label on the left and, unless hidden, an input of limited length on the right. */
@RunWith(RobolectricTestRunner.class)
public class SimpleEditTextLineTest {

    private static EditText rightText(SimpleEditTextLine line) {
        EditText left = line.findViewById(R.id.item_edit_text_name);
        return find(line, left);
    }

    /**
     * Searches depth first in child order and tests the view itself before its children. It
     * returns null when no EditText other than except lies at or below view. When except is null,
     * the first EditText found is returned.
     */
    private static EditText find(View view, EditText except) {
        if (view instanceof EditText && view != except) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i), except);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void rightTextShowsUnlessHidden() {
        // Only the label and text are given, so the input must be visible by default.
        AttributeSet plain = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.left_text_content, "姓名")
                .addAttribute(R.attr.right_text_content, "张三")
                .build();
        assertEquals(View.VISIBLE, rightText(new SimpleEditTextLine(RuntimeEnvironment.getApplication(), plain)).getVisibility());

        // right_text_visible false must give GONE rather than INVISIBLE, so the hidden input takes
        // no space in the row.
        AttributeSet hidden = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.left_text_content, "账号与绑定")
                .addAttribute(R.attr.right_text_visible, "false")
                .build();
        assertEquals(View.GONE, rightText(new SimpleEditTextLine(RuntimeEnvironment.getApplication(), hidden)).getVisibility());
    }

    @Test
    public void rightTextKeepsAtMostTheMaximumLength() {
        // With edit_able true and default_max_number 5, setting the seven characters 1234567
        // leaves 12345. Too long a text is cut to its first five characters, not refused.
        SimpleEditTextLine line = new SimpleEditTextLine(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.edit_able, "true")
                .addAttribute(R.attr.default_max_number, "5")
                .build());
        line.setRightText("1234567");
        assertEquals("12345", line.getRightText());
    }
}

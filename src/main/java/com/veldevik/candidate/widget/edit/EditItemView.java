/*
 * Inflates a row layout into itself and keeps its name label, value label and image as fields. The
 * name and the value's hint are read once from the itemName and itemHint XML attributes. setValue
 * and getValue work on the value label. setImage clears the text and hint, makes the image visible
 * and loads the url into it.
 */
package com.veldevik.candidate.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.image.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑页中的一行: 左侧为项目名称(itemName), 右侧为当前值或图片, 点击由页面处理
 */
public class EditItemView extends LinearLayout {
    private final TextView tvName;
    private final TextView tvValue;
    private final ImageView ivImage;

    public EditItemView(Context context) {
        this(context, null);
    }

    public EditItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this makes the layout's views children of the row, which the findViewById
        // calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_edit_item, this, true);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.selector_recycler_item_bg);
        tvName = (TextView) findViewById(R.id.tvEditItemName);
        tvValue = (TextView) findViewById(R.id.tvEditItemValue);
        ivImage = (ImageView) findViewById(R.id.ivEditItemImage);
        // With null attrs, as from the one-argument constructor, both getString calls give null
        // and leave name and hint empty; the array is recycled right after and must not be read
        // again.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditItemView);
        tvName.setText(array.getString(R.styleable.EditItemView_itemName));
        tvValue.setHint(array.getString(R.styleable.EditItemView_itemHint));
        array.recycle();
    }

    /**
     * 显示的值; null 或空串时显示提示文字
     */
    public void setValue(@Nullable CharSequence value) {
        tvValue.setText(value);
    }

    /**
     * 当前显示的值, 没有值时为空串
     */
    @NotNull
    public CharSequence getValue() {
        return tvValue.getText();
    }

    /**
     * 以图片代替文字显示值(如头像), url 为空或加载失败时显示 defRes
     */
    public void setImage(@Nullable String url, @DrawableRes int defRes) {
        // Text and hint are cleared so the image is the row's only shown value.
        tvValue.setText(null);
        tvValue.setHint(null);
        ivImage.setVisibility(View.VISIBLE);
        ImageLoader.load(ivImage, url, defRes);
    }
}

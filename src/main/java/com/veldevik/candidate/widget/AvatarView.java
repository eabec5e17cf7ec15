/*
 * Shows an avatar as an image or, when there is none, the first character of the name in a text
 * view, with only one of the two visible. A web URL is made absolute through CandidateMapper and a
 * file path is loaded from disk, both through ImageLoader with Glide request listeners; a failed
 * load falls back to the initial or the default drawable. The current source is kept as a view tag
 * so a repeated request for it is skipped, and webLoaded gates opening the image viewer on tap.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.domain.image.ImageLoader;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.data.text.DensityUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

public class AvatarView extends FrameLayout {
    private TextView surnameView;
    private ImageView avatarView;

    private int defaultAvatarRes;

    private String name;
    /**
     * True while the image view is the visible child; showSurname clears it and showFallback reads
     * it to decide whether to swap the views back.
     */
    private boolean loaded;
    private boolean webLoaded;
    private int strokeRes;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_WEB, TYPE_FILE})
    public @interface AvatarType {
    }

    public final static int TYPE_WEB = 240;
    public final static int TYPE_FILE = 241;
    /**
     * View.setTag(int, Object) rejects keys whose top byte is below 2; 1 << 29 has top byte 0x20,
     * so it is accepted.
     */
    private static final int TAG_URL_KEY = 1 << 29;

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void loadImage(String url, int defaultAvatarRes, int type) {
        String tag = (String) getTag(TAG_URL_KEY);
        // A request equal to the stored tag keeps the current image, though loaded is still set.
        if (tag == null || !TextUtils.equals(tag, url)) {
            webLoaded = false;
            surnameView.setVisibility(GONE);
            avatarView.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(url)) {
                setTag(TAG_URL_KEY, null);
                avatarView.setImageResource(defaultAvatarRes);
            } else if (type == TYPE_WEB) {
                String fileName = CandidateMapper.instance.toAbsoluteUrl(url);
                // The tag holds the absolute URL, which the tap handler passes to the image
                // viewer.
                setTag(TAG_URL_KEY, fileName);
                ImageLoader.loadUrl(avatarView, fileName, defaultAvatarRes, getLoadWebListener(), 10);
            } else {
                setTag(TAG_URL_KEY, url);
                ImageLoader.loadFile(avatarView, new File(url), defaultAvatarRes, getLoadFileListener(), 10);
            }
        }
        loaded = true;
    }

    @NotNull
    private RequestListener getLoadFileListener() {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false afterwards lets Glide still run its own failure handling on the
                // target.
                showFallback();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
    }

    @NotNull
    private RequestListener<Drawable> getLoadWebListener() {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                webLoaded = false;
                // showFallback returns true, telling Glide the failure is handled so it does not
                // apply its error image to the view.
                return showFallback();
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Only a web image that actually loaded enables the tap to open the viewer.
                webLoaded = true;
                return false;
            }
        };
    }

    public void setAvatar(@DrawableRes int avatarRes) {
        // A null URL with no name takes the empty-source path, so the given drawable is shown.
        loadAvatar(null, avatarRes);
    }

    public void setStrokeEnable(boolean enable) {
        if (enable) {
            avatarView.setBackgroundResource(strokeRes);
        } else {
            avatarView.setBackground(null);
        }
    }

    public AvatarView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Styleable indices: 2 stroke on or off, 7 stroke drawable, 1 and 0 initial color and
        // size, 8 bold, 3 the source used as URL, 5 the name, 4 the default drawable and 6 tap to
        // view.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        boolean stroke = ta.getBoolean(2, true);
        strokeRes = ta.getResourceId(7, R.drawable.shape_oval_stroke_grey);
        int surnameColor = ta.getColor(1, ContextCompat.getColor(context, R.color.text_common_black));
        float surnameSize = ta.getDimensionPixelSize(0, DensityUtils.INSTANCE.sp2px(context, 18.0F));
        boolean surnameBold = ta.getBoolean(8, false);
        String surname = ta.getString(3);
        String name = ta.getString(5);
        int defaultRes = ta.getResourceId(4, 0);
        boolean clickable = ta.getBoolean(6, false);
        ta.recycle();

        surnameView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_avatar_view_surname, this, false);
        surnameView.setTextColor(surnameColor);
        surnameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, surnameSize);
        surnameView.getPaint().setFakeBoldText(surnameBold);

        avatarView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_avatar_view_avatar, this, false);
        if (clickable) {
            avatarView.setOnClickListener(v -> {
                if (isWebLoaded()) {
                    ActivityRouter.Companion.openImageViewer(context, new String[]{(String) getTag(TAG_URL_KEY)});
                }
            });
        }
        if (stroke) {
            avatarView.setBackgroundResource(strokeRes);
        }

        addView(surnameView);
        addView(avatarView);

        loadAvatarWithSurname(surname, name, defaultRes);
    }

    public boolean isWebLoaded() {
        return webLoaded;
    }

    public void loadAvatar(String url, @DrawableRes int defaultAvatarRes) {
        loadAvatarWithType(url, defaultAvatarRes, TYPE_WEB);
    }

    public void loadAvatarWithType(String url, @DrawableRes int defaultAvatarRes, @AvatarType int type) {
        loadAvatarWithSurnameAndType(url, null, defaultAvatarRes, type);
    }

    public void loadAvatarWithSurname(String url, String name, @DrawableRes int defaultAvatarRes) {
        loadAvatarWithSurnameAndType(url, name, defaultAvatarRes, TYPE_WEB);
    }

    public void loadAvatarWithSurnameAndType(String url, String name, @DrawableRes int defaultAvatarRes, @AvatarType int type) {
        // After trimming, a whitespace-only name counts as empty.
        name = (name == null) ? null : name.trim();
        // Neither source nor name shows the default drawable; a name alone shows the initial and
        // clears the tag so a later load of any URL is not skipped; otherwise the image is loaded,
        // with name and default stored for showFallback.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(name)) {
            loadImage(null, defaultAvatarRes, type);
        } else {
            this.name = name;
            this.defaultAvatarRes = defaultAvatarRes;
            if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
                setTag(TAG_URL_KEY, null);
                webLoaded = false;
                showSurname(name);
            } else {
                loadImage(url, defaultAvatarRes, type);
            }
        }
    }

    private boolean showFallback() {
        // With no name the default drawable is shown, swapping the views back first if the initial
        // was visible; otherwise the initial is shown.
        if (TextUtils.isEmpty(name)) {
            if (!loaded) {
                surnameView.setVisibility(GONE);
                avatarView.setVisibility(VISIBLE);
            }
            avatarView.setImageResource(defaultAvatarRes);
            loaded = true;
        } else {
            showSurname(name);
        }
        return true;
    }

    private void showSurname(String name) {
        avatarView.setVisibility(GONE);
        surnameView.setVisibility(VISIBLE);
        // Both callers check that the name is non-empty, so the first character always exists.
        surnameView.setText(name.substring(0, 1));
        loaded = false;
    }
}

/*
 * Shows a grid of picked images, four per row, with an add button kept as the grid's last child,
 * and uploads each local image as it is added. A picked file is checked for duplicates, size and
 * format, then appended to images with no url and uploaded. On success its url is filled into that
 * same entry and the grid is rebuilt; on error the untagged cells are dropped. refreshImageViews
 * keeps the grid cells in step with images by index, and each cell's image view stores its url and
 * file path as view tags, which the delete, preview and empty checks read back. Cell size needs
 * the grid width, so a refresh that comes before the first draw waits for it.
 */
package com.veldevik.candidate.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.image.ImageLoader;
import com.veldevik.candidate.data.text.AppInfo;
import com.veldevik.candidate.data.text.ImageType;
import com.veldevik.candidate.data.text.ImageUtils;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.dialog.ImageUploader;
import com.veldevik.candidate.dialog.PhotoPicker;
import com.veldevik.candidate.ui.ActivityRouter;

import kotlin.Unit;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public class UploadImgView extends RelativeLayout {
    /**
     * Upper bound in bytes, 10 × 1024 × 1024 = 10,485,760; a file of that size or larger is
     * rejected.
     */
    private static final int SIZE_MAX_10M = 10 * 1024 * 1024;
    // View tag keys holding an item's remote url and its local file path
    private static final int TAG_URL = 268435456;
    private static final int TAG_FILE_PATH = 268435457;
    private GridLayout gridContainer;
    /**
     * Kept in the same order as the image cells in the grid, so entry i is the cell at child index
     * i; delete and removeEmptyItems rely on this.
     */
    private List<Img> images = new ArrayList<>();
    /**
     * Grid child that opens the pick dialog; refreshImageViews hides it once maxLength images
     * exist or when the view is not editable.
     */
    private View uploadButton;
    /**
     * Gap in pixels between cells, used both for cell margins and in the cell-size formula.
     */
    private int spacing;
    private int maxLength;
    private boolean editable;
    private final Animation loadingAnimation;

    public List<Img> getImages() {
        // Returns a copy, so callers cannot add or remove entries, though the Img objects
        // themselves are shared.
        return new ArrayList<>(images);
    }

    public List<String> getImagesFilePath() {
        // One entry per image in grid order; entries set only by url have a null path here.
        final ArrayList<String> paths = new ArrayList<>(images.size());
        for (final Img image : images) {
            paths.add(image.getFilePath());
        }
        return paths;
    }

    public List<String> getImagesUrl() {
        final ArrayList<String> urls = new ArrayList<>(images.size());
        for (final Img image : images) {
            urls.add(image.getUrl());
        }
        return urls;
    }

    /**
     * Number of image cells: all grid children minus the add button when it is the last child.
     */
    private int getRealChildCount() {
        return gridContainer.getChildCount() - getOffset();
    }

    /**
     * 1 when the last grid child is the add button, else 0; the grid must have at least one child.
     */
    public int getOffset() {
        return gridContainer.getChildAt(gridContainer.getChildCount() - 1)
                .getId() == R.id.btnUpload ? 1 : 0;
    }

    /**
     * Only affects later refreshes; existing cells and the add button keep their visibility until
     * refreshImageViews runs.
     */
    public void setEditAble(final boolean editable) {
        this.editable = editable;
    }

    public void setImageList(final String... files) {
        setImageList(Arrays.asList(files));
    }

    /**
     * Null or empty input leaves the current images untouched. The refresh is delayed by 500 ms,
     * so the cells still show the old state right after this call.
     */
    public void setImages(final List<Img> list) {
        if (list != null && !list.isEmpty()) {
            images.clear();
            images.addAll(list);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshImageViews();
                }
            }, 500);
        }
    }


    /**
     * Also overwrites the tips text with the new limit, even if the constructor hid the tips view.
     */
    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
        TextView tvTips = findViewById(R.id.tvTips);
        tvTips.setText("最多" + maxLength + "张，不超过10M");
    }

    public void setOnImageCountChangedListener(final OnImageCountChangedListener countChangedListener) {
        this.countListener = countChangedListener;
    }

    public UploadImgView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImgView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAef) {
        super(context, attrs, defStyleAef);
        // Attribute indices point into the UploadImgView styleable; defaults are 20 px spacing, at
        // most 10 images, editable and required true, a transparent title color and no parting
        // line.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadImgView);
        spacing = typedArray.getDimensionPixelSize(3, 20);
        maxLength = typedArray.getInt(0, 10);
        final String title = typedArray.getString(7);
        final String content = typedArray.getString(1);
        editable = typedArray.getBoolean(2, true);
        final boolean isRequired = typedArray.getBoolean(5, true);
        final int titleColor = typedArray.getColor(6, getResources().getColor(android.R.color.transparent));
        final boolean partingLine = typedArray.getBoolean(4,
                false);
        typedArray.recycle();
        loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_loading_progress);
        LayoutInflater.from(context).inflate(R.layout.layout_upload_img_layout, this, true);
        uploadButton = findViewById(R.id.btnUpload);
        uploadButton.setOnClickListener(v -> showPickDialog());
        gridContainer = findViewById(R.id.glContainer);
        // Cell size is computed on draw, when the grid width is known; a refresh requested earlier
        // has set pendingLayout and is repeated here.
        gridContainer
                .getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                gridWidth = gridContainer.getWidth();
                if (gridWidth <= 0) {
                    final MarginLayoutParams layoutParams = (MarginLayoutParams) gridContainer.getLayoutParams();
                    // Fallback when the grid has not been measured yet: the full screen width
                    // minus the grid's horizontal margins.
                    gridWidth = AppInfo.DensityUtils.getScreenWidth(gridContainer.getContext(), 1.0) - layoutParams.rightMargin - layoutParams.leftMargin;
                }
                // Four columns with three gaps; e.g. width 1000 and spacing 20 give (1000 − 60) /
                // 4 = 235 px per cell.
                final int width = (gridWidth - spacing * 3) / 4;
                ViewGroup.LayoutParams lp = uploadButton.getLayoutParams();
                lp.width = lp.height = width;
                uploadButton.setLayoutParams(lp);
                if (pendingLayout) {
                    pendingLayout = false;
                    refreshImageViews();
                }
                // The listener is removed through a post because removing an OnDrawListener inside
                // its own onDraw throws, so this sizing runs on each draw until the post runs.
                try {
                    final ViewTreeObserver.OnDrawListener listener = this;
                    gridContainer.post(() -> gridContainer.getViewTreeObserver().removeOnDrawListener(listener));
                } catch (Exception ignore) {
                }
            }
        });

        // Without a title the whole title row is hidden, so isRequired and titleColor have no
        // visible effect.
        if (title == null || title.isEmpty()) {
            findViewById(R.id.llTitle).setVisibility(GONE);
        } else {
            findViewById(R.id.llTitle).setBackgroundColor(titleColor);
            findViewById(R.id.tvStar).setVisibility(isRequired ? VISIBLE : GONE);
            final TextView tvUpload = findViewById(R.id.tvUploadImg);
            tvUpload.setText(title);
        }
        final TextView tvTips = findViewById(R.id.tvTips);
        if (TextUtils.isEmpty(content)) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setText(content);
        }
        findViewById(R.id.partingLine).setVisibility(partingLine ? VISIBLE : GONE);
        uploadButton.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    private void showPickDialog() {
        // The host context must be a FragmentActivity, or this cast throws.
        final FragmentActivity activity = (FragmentActivity) getContext();
        DialogHelper.INSTANCE.show2OperationDialog(
                activity,
                "拍照",
                "从手机相册选择",
                "上传图片",
                type -> {
                    // Option 0 takes a photo and option 1 picks from the album; any other value
                    // does nothing.
                    switch (type) {
                        case 0:
                            PhotoPicker.Companion.takePhoto(activity, ((resultCode, data, error) -> {
                                if (resultCode == Activity.RESULT_OK) {
                                    if (AppInfo.DensityUtils.hasSdCard()) {
                                        // The camera result carries no path; the photo is read
                                        // back from a fixed file in the app's external pictures
                                        // directory, so every capture reuses the same path.
                                        final String path = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_photo_image.jpg").getPath();
                                        addLocalImage(path);
                                    } else {
                                        FeedbackUtil.showSystem("没找到SD卡~");
                                    }
                                }
                                return Unit.INSTANCE;
                            }));
                            break;

                        case 1:
                            PhotoPicker.Companion.pickFromAlbum(activity, ((resultCode, data, error) -> {
                                if (resultCode == Activity.RESULT_OK) {
                                    // The picked content uri is turned into a file path;
                                    // addLocalImage reports a missing image if this yields an
                                    // empty path.
                                    final Uri uri = data.getData();
                                    final String path = AppInfo.DensityUtils.getPathFromUri(getContext(), uri);
                                    addLocalImage(path);
                                }
                                return Unit.INSTANCE;
                            }));
                            break;
                    }
                    return null;
                });
    }

    /**
     * Width of the grid in pixels, set on first draw or by the first refresh that finds a measured
     * grid; stays 0 until then.
     */
    private int gridWidth;
    /**
     * Set when a refresh found no width yet; the draw listener clears it and runs the refresh
     * again.
     */
    private boolean pendingLayout;

    /**
     * Brings grid cells in line with images in one of three ways: it appends cells for new tail
     * entries, removes cells whose image is gone, or rebinds each cell to its entry when the
     * counts match. Margins are reset for all children at the end.
     */
    private void refreshImageViews() {
        // Without a width the cell size cannot be computed, so the refresh waits for the draw
        // listener.
        if (gridWidth == 0) {
            gridWidth = gridContainer.getWidth();
            if (gridWidth == 0) {
                pendingLayout = true;
                return;
            }
        }
        final int size = images.size();
        if (editable) {
            // The add button disappears once the limit is reached; e.g. maxLength 3 with 3 images
            // hides it.
            uploadButton.setVisibility(size >= maxLength ? View.GONE : View.VISIBLE);
        } else {
            uploadButton.setVisibility(View.GONE);
        }
        final int count = getRealChildCount();
        // New entries are appended at the end, so cells are inflated for positions count to size −
        // 1 and inserted before the add button.
        if (count < size) {
            for (int i = count; i < size; i++) {
                final Img image = images.get(i);
                final String url = image.getUrl();
                final ViewGroup layout = (ViewGroup) LayoutInflater.from(gridContainer.getContext())
                        .inflate(R.layout.layout_upload_img_view_add_image, gridContainer, false);
                final ImageView imageView = (ImageView) layout.getChildAt(0);
                imageView.startAnimation(loadingAnimation);
                // A local image that is still uploading has no url, so no load starts, no tag is
                // set and the loading animation keeps running; the cell counts as empty until the
                // upload succeeds.
                if (!TextUtils.isEmpty(image.getUrl())) {
                    ImageLoader.load(imageView, url, new ImageLoadListener(layout));
                    imageView.setTag(TAG_URL, url);
                }
                // Preview prefers the file path tag over the url tag. It looks the value up first
                // among all urls and then among all file paths, so the viewer opens the whole list
                // at the tapped position; a value found in neither list is previewed alone.
                layout.getChildAt(0).setOnClickListener(v -> {
                    final Object tag = v.getTag(TAG_FILE_PATH);
                    Object imgTag = tag != null ? tag : v.getTag(TAG_URL);
                    if (imgTag instanceof String) {
                        List<String> urls = getImagesUrl();
                        int index = urls.indexOf(imgTag);
                        if (index != -1) {
                            ActivityRouter.CellNavigator.previewImages(getContext(),
                                    urls, index);
                            return;
                        }
                        urls = getImagesFilePath();
                        index = urls.indexOf(imgTag);
                        if (index != -1) {
                            ActivityRouter.CellNavigator.previewImages(getContext(),
                                    urls, index);
                            return;
                        }
                        ActivityRouter.CellNavigator.previewImageArray(getContext(), new String[]{(String) imgTag});
                    }
                });
                layout.getChildAt(1).setOnClickListener(v -> {
                    // The cell's child index equals its position in images, so removing that index
                    // drops the matching entry before the count > size branch rebuilds the grid.
                    images.remove(gridContainer.indexOfChild((View) v.getParent()));
                    refreshImageViews();
                });
                final MarginLayoutParams params = (MarginLayoutParams) layout.getLayoutParams();
                // Same four-column size as the add button.
                params.width = params.height = (gridWidth - spacing * 3) / 4;
                layout.findViewById(R.id.ivDelete).setVisibility(editable ? VISIBLE : GONE);
                gridContainer.addView(layout, i);
            }
            notifyCountChanged(true);
        } else if (count > size) {
            // Walks the cells and removes those whose tags match no entry; Img equality on file
            // path or url does the matching. Cells without tags are kept. After a removal i steps
            // back so the cell that moved into slot i is not skipped.
            for (int i = 0; i >= 0 && i < getRealChildCount(); i++) {
                final ViewGroup group = (ViewGroup) gridContainer.getChildAt(i);
                final ImageView imageView = (ImageView) group.getChildAt(0);
                if (!isEmptyItem(imageView)) {
                    if (!images.contains(new Img(imageView))) {
                        gridContainer.removeViewAt(i);
                        i--;
                    }
                }
            }
            notifyCountChanged(true);
        } else {
            // Counts match, so cell i is rebound to images.get(i); this is the path taken after an
            // upload success fills in a url.
            for (int i = 0; i < count; i++) {
                final ViewGroup group = (ViewGroup) gridContainer.getChildAt(i);
                final ImageView imageView = (ImageView) group.getChildAt(0);
                final Img image = images.get(i);
                final String url = image.getUrl();
                // No url yet means the upload is still running, so the cell is left as it is.
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                final String fullPath = image.getFilePath();
                final String currentUrl = (String) imageView.getTag(TAG_URL);
                // A cell already bound to this url is not reloaded.
                if (TextUtils.equals(currentUrl, url)) {
                    continue;
                }
                if (!TextUtils.isEmpty(fullPath)) {
                    final File file = new File(fullPath);
                    // A local file that still exists is shown from disk, using a decoded thumbnail
                    // first and the raw file uri if decoding returns null; the url is loaded only
                    // when the file is gone or there is no path.
                    if (file.exists()) {
                        final Bitmap bitmap = image.loadThumbnail();
                        if (bitmap == null) {
                            imageView.setImageURI(Uri.fromFile(file));
                        } else {
                            imageView.setImageBitmap(bitmap);
                        }
                        group.getChildAt(1).setVisibility(editable ? VISIBLE : GONE);
                        imageView.clearAnimation();
                    } else {
                        ImageLoader.load(imageView, url, new ImageLoadListener(group));
                    }
                } else {
                    ImageLoader.load(imageView, url, new ImageLoadListener(group));
                }
                // Tags are written after loading, so the cell stops counting as empty and later
                // refreshes skip it through the url check above.
                imageView.setTag(TAG_URL, url);
                imageView.setTag(TAG_FILE_PATH, fullPath);
            }
            notifyCountChanged(true);
        }

        for (int i = 0; i < gridContainer.getChildCount(); i++) {
            final View view = gridContainer.getChildAt(i);
            final MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
            // Every fourth cell starts a row and gets no left gap; cells in the first row get no
            // top gap. E.g. with 4 columns, child 5 gets both left and top spacing, child 4 only
            // top spacing.
            params.leftMargin = i % 4 == 0 ? 0 : spacing;
            params.topMargin = i < gridContainer.getColumnCount() ? 0 : spacing;
        }
    }

    public String getFilePath(final int index) {
        // Returns null only when there are no images; otherwise index must be in range or get
        // throws.
        if (images.size() <= 0) {
            return null;
        }
        return images.get(index).getFilePath();
    }

    public String getImageUrl(final int index) {
        if (images.size() <= 0) {
            return null;
        }
        return images.get(index).getUrl();
    }

    /**
     * Each string becomes an Img with that value as url and no file path. Null or empty input
     * leaves current images unchanged; the refresh runs 500 ms later.
     */
    public void setImageList(final List<String> files) {
        if (files != null && !files.isEmpty()) {
            images.clear();
            for (final String file : files) {
                images.add(new Img(file));
            }
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshImageViews();
                }
            }, 500);
        }
    }

    /**
     * A cell is empty while it has neither a url tag nor a file path tag, which is the state of a
     * local image whose upload has not yet succeeded.
     */
    private boolean isEmptyItem(final View view) {
        return TextUtils.isEmpty((String) view.getTag(TAG_URL))
                && TextUtils.isEmpty((String) view.getTag(TAG_FILE_PATH));
    }

    /**
     * Called after an upload error: drops each empty cell and the images entry at the same index,
     * stepping i back after each removal so the shifted next cell is checked.
     */
    private void removeEmptyItems() {
        for (int i = 0; i >= 0 && i < getRealChildCount(); i++) {
            final ViewGroup group = (ViewGroup) gridContainer.getChildAt(i);
            final ImageView imageView = (ImageView) group.getChildAt(0);
            if (isEmptyItem(imageView)) {
                gridContainer.removeViewAt(i);
                images.remove(i);
                i--;
            }
        }
        // The listener gets the new count with hasEmpty false, without a scan of the cells.
        notifyCountChanged(false);
    }

    public String getImageType(final int index) {
        if (images.size() <= 0) {
            return null;
        }
        return images.get(index).getType();
    }

    /**
     * True while any cell is untagged, that is while an upload is still pending.
     */
    public boolean hasEmptyItem() {
        for (int i = 0; i < getRealChildCount(); i++) {
            final ViewGroup group = (ViewGroup) gridContainer.getChildAt(i);
            final ImageView imageView = (ImageView) group.getChildAt(0);
            if (isEmptyItem(imageView)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when images is already empty. Removes only children with the layout1 id, which
     * leaves the add button in place, then shows the button again if editable.
     */
    public void clear() {
        if (!images.isEmpty()) {
            images.clear();
            for (int i = 0; i < getRealChildCount(); i++) {
                final View view = gridContainer.getChildAt(i);
                if (view.getId() == R.id.layout1) {
                    gridContainer.removeView(view);
                    i--;
                }
            }
            notifyCountChanged(false);
            uploadButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        }
    }

    public String getFileName(final int index) {
        if (images.size() <= 0) {
            return null;
        }
        return images.get(index).getFileName();
    }

    /**
     * One image, picked or preset: a local path, the remote url once known, a file type and the
     * upload file name. Parcel fields are written and read in the same order: filePath, url, type,
     * fileName.
     */
    public static class Img implements Parcelable {
        public static final Creator<Img> CREATOR = new Creator<Img>() {
            @Override
            public Img createFromParcel(final Parcel in) {
                return new Img(in);
            }

            @Override
            public Img[] newArray(final int size) {
                return new Img[size];
            }
        };
        private String filePath;
        private String url;
        private String type;
        private String fileName;

        public String getType() {
            return type;
        }

        @Override
        public boolean equals(@Nullable final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || Img.class != obj.getClass()) {
                return false;
            }
            final Img img = (Img) obj;
            // Two images are equal when either the file path or the url matches. A null file path
            // matches no other file path.
            return (filePath != null && Objects.equals(filePath, img.filePath)) ||
                    Objects.equals(url, img.url);
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int hashCode() {
            return Objects.hash(filePath, url);
        }

        /**
         * Builds an entry known only remotely, with no file path.
         */
        public static Img create(final String fileName, final String type, final String url) {
            return new Img(null, fileName, type, url);
        }

        Img() {
            this(null, null, null);
        }

        Img(final String url) {
            this(null, url, null);
        }

        Img(final String filePath, final String url, final String type) {
            // The file name defaults to the last component of the path, or an empty string when
            // there is no path.
            this(filePath, filePath == null ? "" : new File(filePath).getName(), type, url);
        }

        /**
         * Rebuilds an entry from a cell's tags, so it can be matched against images with equals.
         */
        Img(final View cell) {
            this((String) cell.getTag(TAG_FILE_PATH), (String) cell.getTag(TAG_URL), null);
        }

        Img(final String filePath, final String fileName, final String type, final String url) {
            this.filePath = filePath;
            this.fileName = fileName;
            this.type = type;
            this.url = url;
        }

        void setUrl(final String url) {
            this.url = url;
        }

        void setFilePath(final String filePath) {
            this.filePath = filePath;
        }

        Bitmap loadThumbnail() {
            // Decodes a reduced bitmap from the local file; null when there is no path.
            return filePath == null ? null : ImageUtils.BitmapUtils.decodeBitmap(filePath,
                    150f);
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileName() {
            return fileName;
        }

        /**
         * Must read in the same order that writeToParcel writes.
         */
        protected Img(final Parcel in) {
            filePath = in.readString();
            url = in.readString();
            type = in.readString();
            fileName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(filePath);
            dest.writeString(url);
            dest.writeString(type);
            dest.writeString(fileName);
        }
    }

    private OnImageCountChangedListener countListener;

    /**
     * With checkEmpty true the cells are scanned, so the listener learns whether an upload is
     * pending; with false, hasEmpty is reported as false.
     */
    private void notifyCountChanged(final boolean checkEmpty) {
        if (countListener != null) {
            boolean hasEmpty = false;
            if (checkEmpty) {
                for (int i = 0; i < getRealChildCount(); i++) {
                    final ViewGroup group = (ViewGroup) gridContainer.getChildAt(i);
                    final ImageView imageView = (ImageView) group.getChildAt(0);
                    if (isEmptyItem(imageView)) {
                        hasEmpty = true;
                    }
                }
            }
            countListener.onCountChanged(images.size(), hasEmpty);
        }
    }

    /**
     * Stops the cell's loading animation and shows its delete button, when editable, once Glide
     * delivers the image. The weak reference keeps a pending load from holding a removed cell.
     */
    private class ImageLoadListener implements RequestListener<Drawable> {
        private final WeakReference<ViewGroup> groupRef;

        ImageLoadListener(final ViewGroup cell) {
            this.groupRef = new WeakReference<>(cell);
        }

        @Override
        public boolean onLoadFailed(@Nullable final GlideException e,
                                    final Object model,
                                    final Target<Drawable> target,
                                    final boolean isFirstResource) {
            // Returning false lets Glide handle the failure as usual; the loading animation is not
            // cleared here.
            return false;
        }

        @Override
        public boolean onResourceReady(final Drawable resource,
                                       final Object model,
                                       final Target<Drawable> target,
                                       final DataSource dataSource,
                                       final boolean isFirstResource) {
            final ViewGroup cell = groupRef.get();
            if (cell != null) {
                cell.getChildAt(0).clearAnimation();
                cell.getChildAt(1).setVisibility(editable ? VISIBLE : GONE);
            }
            // Returning false lets Glide still set the drawable on the target.
            return false;
        }
    }

    public interface OnImageCountChangedListener {
        void onCountChanged(int count, boolean hasEmpty);
    }

    /**
     * An entry without a url is appended as a new pending image. An entry with a url instead fills
     * in the first pending entry with the same file path and is not added itself; if none matches,
     * only the refresh runs.
     */
    private void addImage(final @NonNull Img image) {
        if (TextUtils.isEmpty(image.url)) {
            images.add(image);
        } else {
            for (final Img img : images) {
                if (TextUtils.isEmpty(img.url)) {
                    if (TextUtils.equals(img.filePath, image.filePath)) {
                        img.setUrl(image.url);
                        break;
                    }
                }
            }
        }
        refreshImageViews();
    }

    /**
     * Rejects empty or missing paths, duplicate paths, files of 10 MiB or more and unknown
     * formats, each with a message; otherwise it adds a pending entry and starts its upload.
     */
    private void addLocalImage(final String path) {
        if (!TextUtils.isEmpty(path)) {
            final File file = new File(path);
            if (file.exists()) {
                for (final Img image : images) {
                    // The camera always writes to the same temp file, so that name is exempt from
                    // the duplicate check.
                    if (!file.getName().equals("temp_photo_image.jpg")) {
                        if (TextUtils.equals(path, image.filePath)) {
                            FeedbackUtil.showSystem("图片重复了哟~");
                            return;
                        }
                    }
                }
                if (file.length() >= SIZE_MAX_10M) {
                    FeedbackUtil.showSystem("图片大于10M啦~");
                    return;
                }
                final ImageType imageType = ImageUtils.BitmapUtils.getImageType(path);
                if (imageType == ImageType.UNKNOWN) {
                    FeedbackUtil.showSystem("不支持的图片格式~");
                    return;
                }
                // The upload name is a random UUID with dashes removed, lower-cased, with the
                // detected type as extension, so each upload gets a new random name.
                final Img img = new Img(path,
                        UUID.randomUUID().toString().replace("-", "").toLowerCase() + "." + imageType.getType(),
                        imageType.getType(), null);
                addImage(img);
                ImageUploader.INSTANCE.upload(path, img.fileName, new ImageUploader.UploadCallbackAdapter() {
                    @Override
                    public void onError(@NotNull final String message) {
                        // Callbacks are posted to the view so grid changes run on the UI thread.
                        post(() -> {
                            FeedbackUtil.showSystem(message);
                            // The failed entry is still untagged, so removing empty items drops it
                            // along with its cell.
                            removeEmptyItems();
                        });
                    }

                    @Override
                    public void onSuccess(@NotNull final String url) {
                        // A new Img carrying the path and url; addImage matches it to the pending
                        // entry by file path.
                        post(() -> addImage(new Img(path, url, null)));
                    }
                });
                return;
            }
        }
        FeedbackUtil.showSystem("图片不存在！");
    }
}

/*
 * Inspects and prepares local image files. getImageType checks the first 12 bytes against known
 * signatures, and decodeSampled decodes a file in two passes so its long side is at most maxSize.
 * The remaining helpers encode a bitmap as JPEG or cut a square thumbnail. Reads that fail give
 * UNKNOWN or null rather than an exception.
 */
package com.veldevik.candidate.data.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static final class BitmapUtils {
        /**
         * 分享缩略图的边长(px)
         */
        private static final int THUMBNAIL_SIZE = 150;

        private BitmapUtils() {
        }

        /**
         * 按文件头判断图片格式; 读不到或不认识时为 UNKNOWN
         */
        @NotNull
        public static ImageType getImageType(@NotNull String path) {
            byte[] head = new byte[12];
            int read;
            try (InputStream in = new FileInputStream(path)) {
                // One read may return fewer than 12 bytes, or -1 for an empty file. Each check
                // below tests read first, so short files fall through to UNKNOWN.
                read = in.read(head);
            } catch (IOException e) {
                return ImageType.UNKNOWN;
            }
            // The & 0xFF masks compare bytes as unsigned values, because Java bytes above 0x7F are
            // negative.
            if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
                return ImageType.JPG;
            }
            if (read >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
                return ImageType.PNG;
            }
            if (read >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
                return ImageType.GIF;
            }
            if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                    && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
                return ImageType.WEBP;
            }
            if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
                return ImageType.BMP;
            }
            return ImageType.UNKNOWN;
        }

        /**
         * 解码图片, 长边缩到不超过 maxSize(px); 解码失败为 null
         */
        @Nullable
        public static Bitmap decodeSampled(@NotNull String path, float maxSize) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(path, options);
            // With inJustDecodeBounds set, only outWidth and outHeight are filled. A file that
            // cannot be opened or decoded leaves no positive size, and the check below returns
            // null.
            int longSide = Math.max(options.outWidth, options.outHeight);
            if (longSide <= 0) {
                return null;
            }
            int sample = 1;
            // Doubles the sample while the halved image would still reach maxSize, so the decoded
            // long side stays at or above maxSize. A 4000 px side with maxSize 1000 stops at
            // sample 4, because 4000/8 = 500 is below 1000, and decodes to about 1000 px.
            while (longSide / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = decode(path, options);
            if (bitmap == null) {
                return null;
            }
            // Sampling divides only by powers of two, so any remaining excess is removed by
            // scaling. A 1000 px long side with maxSize 800 gives scale 0.8 and an 800 px result,
            // while a scale of 1 or more returns the decoded bitmap as it is.
            float scale = maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale >= 1f) {
                return bitmap;
            }
            // Each side is rounded and kept at no less than 1 px, so a very thin image never asks
            // createScaledBitmap for a zero-sized bitmap.
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }

        @Nullable
        private static Bitmap decode(@NotNull String path, @NotNull BitmapFactory.Options options) {
            try (InputStream in = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                return null;
            }
        }

        /**
         * 缩略图: 与 decodeSampled 相同
         */
        @Nullable
        public static Bitmap decodeBitmap(@NotNull String path, float size) {
            return decodeSampled(path, size);
        }

        /**
         * JPEG 编码
         */
        @NotNull
        public static byte[] toByteArray(@NotNull Bitmap bitmap) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 90 out of 100. JPEG has no alpha channel, so transparent pixels lose their
            // transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.toByteArray();
        }

        /**
         * 居中裁成正方形的缩略图
         */
        @NotNull
        public static Bitmap createThumbnail(@NotNull Bitmap bitmap) {
            // extractThumbnail scales the shorter side to 150 px and crops the longer side around
            // the centre.
            return ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
        }
    }
}

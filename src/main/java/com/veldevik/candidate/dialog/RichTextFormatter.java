/*
 * Turns text marked with kFont tags into a styled CharSequence. format walks the tag matches in
 * order and copies the text between them unchanged. It appends each tag's inner text without the
 * tags and spans that range with the colour, size and styles read from the tag's attributes.
 * Callers reach format through the static Companion instance.
 */
package com.veldevik.candidate.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本: 把 {@code <kFont color=#RRGGBB size=15 style=underline>文字</kFont>} 标记转为带颜色、字号(sp)、
 * 样式(underline / bold / italic, 可用 | 连接)的文字; 标记外的文字原样保留.
 */
public final class RichTextFormatter {

    public static final Companion Companion = new Companion();

    /**
     * The lazy body ends a tag at the first closing tag, and DOTALL lets it run across lines.
     * Attribute text cannot contain '>'.
     */
    private static final Pattern FONT_TAG = Pattern.compile("<kFont([^>]*)>(.*?)</kFont>", Pattern.DOTALL);
    /**
     * The name is word characters. The value may be quoted but stops at a quote, space or '>', so
     * color="#FF0000" gives name color and value #FF0000.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*[\"']?([^\"'\\s>]+)[\"']?");

    private RichTextFormatter() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * @param defaultColor 标记中没有 color 时标记内文字的颜色, null 为不设颜色
         */
        @NotNull
        public final CharSequence format(@NotNull String source, @Nullable @ColorInt Integer defaultColor) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Matcher matcher = FONT_TAG.matcher(source);
            // last is the source index just after the previous tag, while start and end below
            // index the builder.
            int last = 0;
            while (matcher.find()) {
                builder.append(source, last, matcher.start());
                int start = builder.length();
                builder.append(matcher.group(2));
                int end = builder.length();
                Integer color = defaultColor;
                Matcher attribute = ATTRIBUTE.matcher(matcher.group(1));
                while (attribute.find()) {
                    String value = attribute.group(2);
                    switch (attribute.group(1)) {
                        case "color":
                            // A later color attribute overrides an earlier one and the default. An
                            // unknown colour string makes parseColor throw.
                            color = Color.parseColor(value);
                            break;
                        case "size":
                            // The value is parsed as a float and rounded, so size=14.6 gives 15. A
                            // non-numeric value throws NumberFormatException.
                            builder.setSpan(new AbsoluteSizeSpan(Math.round(Float.parseFloat(value)), true), start, end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            break;
                        case "style":
                            // Styles are split on | and compared case-sensitively, and unknown
                            // names are skipped, so style=bold|Italic only makes the text bold.
                            for (String style : value.split("\\|")) {
                                Object span = "underline".equals(style) ? new UnderlineSpan()
                                        : "bold".equals(style) ? new StyleSpan(Typeface.BOLD)
                                        : "italic".equals(style) ? new StyleSpan(Typeface.ITALIC) : null;
                                if (span != null) {
                                    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (color != null) {
                    builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                last = matcher.end();
            }
            // Text after the last tag is copied as is, and so is the whole source when it has no
            // tag.
            builder.append(source, last, source.length());
            return builder;
        }

        /**
         * format 的默认参数形式: mask 第 2 位表示 defaultColor 取默认值 null
         */
        @NotNull
        public static CharSequence format$default(@NotNull Companion companion, @NotNull String source, @Nullable Integer defaultColor,
                                                  int mask, @Nullable Object marker) {
            // A mask with the 2 bit set, such as 2 or 3, replaces the given defaultColor with
            // null, while mask 0 passes it through.
            return companion.format(source, (mask & 2) != 0 ? null : defaultColor);
        }
    }
}

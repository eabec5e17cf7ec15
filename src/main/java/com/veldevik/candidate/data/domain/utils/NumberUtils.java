package com.veldevik.candidate.data.domain.utils;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

/**
 * 数值相关的工具
 */
public abstract class NumberUtils {

    /**
     * 数值转换
     *
     * @param double_ 数值
     */
    public static double parseDouble(@NotNull String double_) {
        // Any parse failure returns 0, including blank or non-numeric text, so 0 cannot be told
        // apart from a failure. Surrounding spaces are trimmed, so " 42 " gives 42.
        double ret = 0;
        try {
            ret = Double.parseDouble(double_.trim());
        } catch (Exception ignored) {
        }
        return ret;
    }

    /**
     * 数值转换
     *
     * @param double_ 数值
     */
    public static int parseInt(String double_) {
        // A null argument also returns 0, because the NullPointerException from trim is caught
        // too.
        int ret = 0;
        try {
            ret = Integer.parseInt(double_.trim());
        } catch (Exception ignored) {
        }
        return ret;
    }

    /**
     * 数值转换
     *
     * @param double_ 数值
     */
    public static long parseLong(String double_) {
        long ret = 0;
        try {
            ret = Long.parseLong(double_.trim());
        } catch (Exception ignored) {
        }
        return ret;
    }

    /**
     * 负责比例数值的格式化输出,小数位由系统控制
     *
     * @param numerator   分子
     * @param denominator 分母
     * @return 比例格式化后的数值
     */
    public static String formatRatio(int numerator, int denominator) {
        return formatRatio((double) numerator, (double) denominator, -1);
    }

    /**
     * 负责比例数值的格式化输出
     *
     * @param numerator   分子
     * @param denominator 分母
     * @return 比例格式化后的数值
     */
    public static String formatRatio(long numerator, long denominator) {
        return formatRatio((double) numerator, (double) denominator, -1);
    }

    /**
     * 负责比例数值的格式化输出,小数位由系统控制
     *
     * @param numerator   分子
     * @param denominator 分母
     * @return 比例格式化后的数值
     */
    public static String formatRatio(double numerator, double denominator) {
        return formatRatio(numerator, denominator, -1);
    }

    /**
     * 负责比例数值的格式化输出
     *
     * @param numerator   分子
     * @param denominator 分母
     * @param decimals    管理保留的小数位数
     * @return 比例格式化后的数值
     */
    public static String formatRatio(double numerator, double denominator, int decimals) {
        // A zero denominator yields Infinity or NaN instead of throwing, and that value is what
        // gets formatted.
        double ratio = numerator / denominator;
        return formatNumber(ratio, decimals);
    }

    /**
     * 格式化输出数字
     *
     * @param value 输入数字
     * @return 格式化后的数字
     */
    public static String formatNumber(double value) {
        return formatNumber(value, -1);
    }

    /**
     * 格式化输出数字
     *
     * @param value    输入数字
     * @param decimals 保留的小数位数
     * @return 格式化后的数字
     */
    public static String formatNumber(double value, int decimals) {
        String ret = null;

        // A positive decimals count uses String.format with the default locale. For example, 1/3
        // with 2 gives "0.33", and the decimal separator may differ by locale.
        if (decimals > 0) {
            // 按照指定的小数位显示
            String pattern = "%." + decimals + "f";
            ret = String.format(pattern, value);
        } else {
            // 小数位动态控制
            String pattern = "#";
            // With 0, the "#" pattern rounds to a whole number, half-even, so 2.5 gives "2". A
            // negative value allows up to two places and drops trailing zeros: 0.3333 gives "0.33"
            // and 1.5 gives "1.5".
            if (decimals < 0)
                pattern = "0.##";
            DecimalFormat df = new DecimalFormat(pattern);
            ret = df.format(value);
        }
        return ret;
    }


}

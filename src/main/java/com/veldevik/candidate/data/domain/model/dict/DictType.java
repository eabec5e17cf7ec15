/*
 * Enumerates the dictionary categories, each with a fixed integer code and a label, and lets
 * callers turn a stored code back into a category. The nested Companion, reached through the
 * static Companion field, scans every constant for a matching code. findByCode returns null when
 * nothing matches, while getByCodeOrDefault falls back to DT_UN.
 */
package com.veldevik.candidate.data.domain.model.dict;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum  DictType implements Serializable {
    /**
     * Code 0 doubles as the fallback for any unmatched code, so getByCodeOrDefault(0) and
     * getByCodeOrDefault(99) both return this constant, and a caller cannot tell them apart.
     */
    DT_UN(0, "未知"),
    /**
     * 学历字典
     */
    USER_EDU_DEGREE(1, "学历"),
    /**
     * 语言字典
     */
    USER_LANG(2, "语言"),
    /**
     * 用户学校分类字典
     */
    USER_SCHOOL_GRADE(3, "学校类型"),
    /**
     * 用户技能字典
     */
    USER_SKILL(4, "用户技能"),
    /**
     * 用户证书字典
     */
    USER_CERTIFICATION(5, "用户证书"),
    /**
     * 简历信息性别字段
     */
    RESUME_GENDER(6, "性别"),
    /**
     * 企业：企业性质
     */
    ORGANIZATION_ENTITY_NATURE_CODE(7, "企业性质"),
    /**
     * 行业职能/职位分类
     */
    POSITION_CATEGORY(8, "行业职能/职位分类"),
    /**
     * 企业：融资轮数
     */
    ORGANIZATION_ENTITY_FINANCING_STATUS(9, "融资轮数"),
    /**
     * 企业：员工规模
     */
    ORGANIZATION_ENTITY_EMP_SCALE(10, "员工规模"),
    /**
     * 公司：行业
     */
    ORG_INDUSTRY(11, "公司行业"),
    /**
     * 期望行业
     */
    AI_INDUSTRY(12, "期望行业"),
    /**
     * 教育：专业
     */
    USER_SCHOOL_MAJOR(13, "专业"),
    /**
     * 职位：职能/期望职位
     */
    FUNCTION(14, "职能/期望职位"),
    /**
     * 职位：职位行业
     */
    POSITION_INDUSTRY(15, "职位行业");
    ;

    public static final Companion Companion = new Companion(null);
    private final int code;
    private final String desc;

    private DictType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final DictType findByCode(int code) {
            // Linear scan in declaration order that returns the first constant with an equal code.
            // The codes 0 through 15 are distinct, so 8 gives POSITION_CATEGORY and 16 gives null.
            DictType[] types;
            int length = (types = values()).length;

            for(int i = 0; i < length; ++i) {
                DictType it = types[i];
                if (code == it.getCode()) {
                    return it;
                }
            }
            return null;
        }

        @NotNull
        public final DictType getByCodeOrDefault(int code) {
            DictType type = this.findByCode(code);
            return type != null ? type : DictType.DT_UN;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Translates enum constants into small positive integers that switch statements can branch on, one
 * int array per switch. Each array is indexed by a constant's ordinal() and holds a case number
 * starting at 1, filled once in the static initializer when the class is first used. A reader
 * looks up table[value.ordinal()] and switches on the result. Ordinals that are never assigned
 * keep the int default of 0, which matches no numbered case.
 */
package com.veldevik.candidate.data.domain.utils;

import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;

import proto.candidate.api.common.enums.UserRoleEnum;

/**
 * Ordinal lookup tables used by switch statements over enum values.
 */
public final class ImTextContentTypeSwitchMap {
    /**
     * Sized by values().length, so every ImTextContentType ordinal is a valid index even if
     * constants are added. Its initializer runs before the static block because field initializers
     * and static blocks execute in textual order, and the block relies on this array already
     * existing.
     */
    public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType = new int[ImTextContentType.values().length];
    /**
     * Assigned in the static block rather than at declaration, which final static fields permit as
     * long as each is assigned exactly once before initialization ends.
     */
    public static final int[] $SwitchMap$proto$candidate$api$common$enums$UserRoleEnum;
    /**
     * Covers the same ImTextContentType ordinals as the first table but gives them different case
     * numbers. The two tables belong to different switches and must not be swapped.
     */
    public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$;
    /**
     * Only IMAGE gets a nonzero entry, so a switch using this table sees 1 for IMAGE and 0 for
     * every other constant.
     */
    public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$;

    static {
        // Case numbers are labels only and need not follow declaration order. For example, TEXT's
        // ordinal reads 2 here and 1 in the second ImTextContentType table.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.UNKNOWN.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.TEXT.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.NEW_DISCUSS_PROJECT.ordinal()] = 3;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.SWITCH_DISCUSS_PROJECT.ordinal()] = 4;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.INVITE_DELIVER_RESUME.ordinal()] = 5;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.AGREE_DELIVER_RESUME.ordinal()] = 6;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.REJECT_DELIVER_RESUME.ordinal()] = 7;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.INVITE_INTERVIEW.ordinal()] = 8;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.AGREE_INTERVIEW.ordinal()] = 9;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.REJECT_INTERVIEW.ordinal()] = 10;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.SIMPLE_CONFIRM.ordinal()] = 11;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.TIP.ordinal()] = 12;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.CANCELMSG.ordinal()] = 13;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.IMAGE.ordinal()] = 14;
        // Allocated just before it is filled. Indexing it any earlier in this block would throw a
        // NullPointerException.
        $SwitchMap$proto$candidate$api$common$enums$UserRoleEnum = new int[UserRoleEnum.values().length];
        $SwitchMap$proto$candidate$api$common$enums$UserRoleEnum[UserRoleEnum.URE_UN.ordinal()] = 1;
        $SwitchMap$proto$candidate$api$common$enums$UserRoleEnum[UserRoleEnum.URE_HH.ordinal()] = 2;
        $SwitchMap$proto$candidate$api$common$enums$UserRoleEnum[UserRoleEnum.URE_CW.ordinal()] = 3;
        $SwitchMap$proto$candidate$api$common$enums$UserRoleEnum[UserRoleEnum.URE_HR.ordinal()] = 4;
        // UNRECOGNIZED gets its own case, 5, alongside the four named roles, so a switch can
        // single it out instead of falling to 0.
        $SwitchMap$proto$candidate$api$common$enums$UserRoleEnum[UserRoleEnum.UNRECOGNIZED.ordinal()] = 5;
        // Fourteen constants receive the numbers 1 to 14 in a different order from the first
        // table.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$ = new int[ImTextContentType.values().length];
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.TEXT.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.IMAGE.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.TIP.ordinal()] = 3;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.INVITE_DELIVER_RESUME.ordinal()] = 4;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.AGREE_DELIVER_RESUME.ordinal()] = 5;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.REJECT_DELIVER_RESUME.ordinal()] = 6;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.INVITE_INTERVIEW.ordinal()] = 7;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.AGREE_INTERVIEW.ordinal()] = 8;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.REJECT_INTERVIEW.ordinal()] = 9;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.NEW_DISCUSS_PROJECT.ordinal()] = 10;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.SIMPLE_CONFIRM.ordinal()] = 11;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.SWITCH_DISCUSS_PROJECT.ordinal()] = 12;
        // UNKNOWN is numbered 13 here but 1 in the first table. Editing one table does not change
        // the other.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.UNKNOWN.ordinal()] = 13;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.CANCELMSG.ordinal()] = 14;
        // Uses the same values().length sizing as the other ImTextContentType tables, so indexing
        // by any constant's ordinal stays in bounds.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$ = new int[ImTextContentType.values().length];
        // This is the only entry written into this table.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$[ImTextContentType.IMAGE.ordinal()] = 1;
    }
}

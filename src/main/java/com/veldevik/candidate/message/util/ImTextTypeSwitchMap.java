/*
 * Holds three lookup tables that turn ImTextContentType constants into small case numbers. Each
 * array is sized to the enum's constant count and indexed by a constant's ordinal(), so the tables
 * still work if constants are reordered. The static initializer fills each table with numbers from
 * 1 upward for the constants it lists, and every other constant reads 0. Each table lists a
 * different subset in a different order, so one constant can map to different numbers in each.
 */
package com.veldevik.candidate.message.util;

import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;

public final class ImTextTypeSwitchMap {
    public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType = new int[ImTextContentType.values().length];
    public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$;
    public static final int[] $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$;

    static {
        // IMAGE is 1 here but 3 in the third table, so a lookup must use the table built for its
        // own set of cases.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.INVITE_INTERVIEW.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.NEW_DISCUSS_PROJECT.ordinal()] = 3;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType[ImTextContentType.SWITCH_DISCUSS_PROJECT.ordinal()] = 4;
        // The second and third tables are created in this block; their final fields allow it
        // because each is assigned exactly once here.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$ = new int[ImTextContentType.values().length];
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.NEW_DISCUSS_PROJECT.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.SWITCH_DISCUSS_PROJECT.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.INVITE_INTERVIEW.ordinal()] = 3;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.AGREE_DELIVER_RESUME.ordinal()] = 4;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$[ImTextContentType.REJECT_INTERVIEW.ordinal()] = 5;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$ = new int[ImTextContentType.values().length];
        // Example: TEXT gives 1 here and 0 in the other two tables, since neither of them lists
        // it.
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$[ImTextContentType.TEXT.ordinal()] = 1;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$[ImTextContentType.SIMPLE_CONFIRM.ordinal()] = 2;
        $SwitchMap$com$veldevik$candidate$data$domain$message$modeltype$ImTextContentType$$[ImTextContentType.IMAGE.ordinal()] = 3;
    }
}

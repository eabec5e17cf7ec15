/*
 * Turns each SQLDelight Query emitted by an observable into a list of AutoValueMessage rows by
 * executing the query at that moment and mapping every row with AutoValueMapper; the shared
 * INSTANCE holds no state.
 */
package com.veldevik.candidate.data.core.cache;

import com.ixlanor.app.imkitsrc.model.auto.utils.AutoValueMapper;
import com.veldevik.candidate.data.domain.message.auto.AutoValueImMessage;
import com.veldevik.candidate.domain.message.ImMessageEntity;
import com.squareup.sqldelight.Query;

import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

final class MessageTransformer implements Function<Query<? extends ImMessageEntity>, List<AutoValueImMessage>> {
    public static final MessageTransformer INSTANCE = new MessageTransformer();

    MessageTransformer() {
    }

    @Override
    @NotNull
    public final List<AutoValueImMessage> apply(@NotNull Query<? extends ImMessageEntity> query) {
        // Executing here, not when subscribing, means each re-emission reads the table's current
        // rows.
        List<? extends ImMessageEntity> rows = query.executeAsList();
        ArrayList<AutoValueImMessage> arrayList = new ArrayList<>(rows.size());
        for (ImMessageEntity row : rows) {
            arrayList.add(AutoValueMapper.INSTANCE.transFer(row));
        }
        return arrayList;
    }
}

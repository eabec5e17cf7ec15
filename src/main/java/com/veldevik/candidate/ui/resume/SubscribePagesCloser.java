/*
 * A shared one-argument callback that, on each call, asks AppManager2 to finish activities of
 * SubscribeActivity and returns Unit.
 */
package com.veldevik.candidate.ui.resume;

import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubscribePagesCloser extends Lambda implements Function1 {
    public static final SubscribePagesCloser INSTANCE = new SubscribePagesCloser();

    /**
     * The flag is ignored, so the pages close for true and false alike.
     */
    public final void close(boolean z) {
        AppManager2.instance.finishActivitiesOf(SubscribeActivity.class);
    }

    SubscribePagesCloser() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean for this cast to succeed.
        close(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

package com.veldevik.candidate.ui.resume;

import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton callback taking one Boolean; each call finishes SubscribeActivity through AppManager2.
 */
final class SubscribeStarter extends Lambda implements Function1 {
    public static final SubscribeStarter INSTANCE = new SubscribeStarter();

    public final void launch(boolean z) {
        // The flag is not read, so true and false take the same path.
        AppManager2.instance.finishActivitiesOf(SubscribeActivity.class);
    }

    SubscribeStarter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument throws here while unboxing.
        launch(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

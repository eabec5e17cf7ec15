/*
 * Builds an Im_user_profile.Impl from seven column values. It is the default mapper for
 * query_all_user, passed through AllProfileMapper, which supplies the arguments from each cursor
 * row.
 */
package com.veldevik.candidate.data.db;

import com.veldevik.candidate.domain.beans.Im_user_profile;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ProfileFactory extends FunctionReference implements Function7 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    @Override
    public Object invoke(Object imid, Object id, Object name, Object channels, Object companyId, Object companyName, Object avatar) {
        // The first two arguments are cast to Number and unboxed, so a null there would throw;
        // AllProfileMapper checks both columns before calling.
        return create(((Number) imid).longValue(), ((Number) id).longValue(), (String) name, (String) channels, (String) companyId, (String) companyName, (String) avatar);
    }

    @NotNull
    public final Im_user_profile.Impl create(long imid, long id, @Nullable String name, @Nullable String channels, @Nullable String companyId, @Nullable String companyName, @Nullable String avatar) {
        return new Im_user_profile.Impl(imid, id, name, channels, companyId, companyName, avatar);
    }

    ProfileFactory() {
        super(7);
    }

    /**
     * These three overrides describe the reference as the Im_user_profile.Impl constructor taking
     * two longs and five strings, for Kotlin reflection, and must stay in step with create's
     * parameters.
     */
    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Im_user_profile.Impl.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V";
    }
}

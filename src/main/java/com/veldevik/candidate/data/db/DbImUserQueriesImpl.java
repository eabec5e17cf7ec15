package com.veldevik.candidate.data.db;

import com.veldevik.candidate.domain.message.DbImUserQueries;
import com.veldevik.candidate.domain.beans.Im_user_profile;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u001e\n\u0002\b\u0004\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002:\u0003)*+B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0015\u001a\u00020\u0016H\u0016JQ\u0010\u0017\u001a\u00020\u00162\b\u0010\u0018\u001a\u0004\u0018\u00010\u00192\u0006\u0010\u001a\u001a\u00020\u00192\b\u0010\u001b\u001a\u0004\u0018\u00010\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u001c2\b\u0010\u001e\u001a\u0004\u0018\u00010\u001c2\b\u0010\u001f\u001a\u0004\u0018\u00010\u001c2\b\u0010 \u001a\u0004\u0018\u00010\u001cH\u0016\u00a2\u0006\u0002\u0010!J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\"0\nH\u0016J\u00c5\u0001\u0010\b\u001a\b\u0012\u0004\u0012\u0002H#0\n\"\b\b\0\u0010#*\u00020$2\u00aa\u0001\u0010%\u001a\u00a5\u0001\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u0018\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001a\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001b\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001d\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001e\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001f\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b( \u0012\u0004\u0012\u0002H#0&H\u0016J\u001c\u0010\r\u001a\b\u0012\u0004\u0012\u00020\"0\n2\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190(H\u0016J\u00d3\u0001\u0010\r\u001a\b\u0012\u0004\u0012\u0002H#0\n\"\b\b\0\u0010#*\u00020$2\f\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00190(2\u00aa\u0001\u0010%\u001a\u00a5\u0001\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u0018\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001a\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001b\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001d\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001e\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001f\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b( \u0012\u0004\u0012\u0002H#0&H\u0016J\u0016\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\"0\n2\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u00cd\u0001\u0010\u000f\u001a\b\u0012\u0004\u0012\u0002H#0\n\"\b\b\0\u0010#*\u00020$2\u0006\u0010\u0018\u001a\u00020\u00192\u00aa\u0001\u0010%\u001a\u00a5\u0001\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u0018\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001a\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001b\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001d\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001e\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b(\u001f\u0012\u0015\u0012\u0013\u0018\u00010\u001c\u00a2\u0006\f\b'\u0012\b\b\u001b\u0012\u0004\b\b( \u0012\u0004\u0012\u0002H#0&H\u0016J\u0016\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00190\n2\u0006\u0010\u0018\u001a\u00020\u0019H\u0016J\u000e\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00190\nH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\b\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001e\u0010\r\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\fR\u001e\u0010\u000f\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\fR\u001e\u0010\u0011\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\fR\u001e\u0010\u0013\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\n0\tX\u0080\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\f\u00a8\u0006,", d2 = {"Lcom/veldevik/candidate/data/data/DbImUserQueriesImpl;",
        "Lcom/squareup/sqldelight/TransacterImpl;", "Lcom/veldevik/candidate/domain/beans/DbImUserQueries;", "database",
        "Lcom/veldevik/candidate/data/data/ImDbImpl;", "driver", "Lcom/squareup/sqldelight/db/SqlDriver;",
        "(Lcom/veldevik/candidate/data/data/ImDbImpl;Lcom/squareup/sqldelight/db/SqlDriver;)V", "query_all_user", "",
        "Lcom/squareup/sqldelight/Query;", "getQuery_all_user$data_release", "()Ljava/util/List;", "query_list_user",
        "getQuery_list_user$data_release", "query_user", "getQuery_user$data_release", "query_user_exist",
        "getQuery_user_exist$data_release", "query_user_inited", "getQuery_user_inited$data_release",
        "delete_im_user_data", "", "insert_or_update", "imid", "", "id", "name", "", "channels", "companyId",
        "companyName", "avatar",
        "(Ljava/lang/Long;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
        "Lcom/veldevik/candidate/domain/beans/Im_user_profile;", "T", "", "mapper", "Lkotlin/Function7;",
        "Lkotlin/ParameterName;", "", "Query_list_user", "Query_user", "Query_user_exist", "data_release"}, k = 1, mv = {1,
        1, 15})
final class DbImUserQueriesImpl extends TransacterImpl implements DbImUserQueries {
    private final ImDbImpl database;
    private final SqlDriver driver;
    @NotNull
    private final List<Query<?>> query_all_user;
    @NotNull
    private final List<Query<?>> query_user;
    @NotNull
    private final List<Query<?>> query_user_exist;
    @NotNull
    private final List<Query<?>> query_list_user;
    @NotNull
    private final List<Query<?>> query_user_inited;

    @Override
    @NotNull
    public Query<Im_user_profile> query_all_user() {
        return query_all_user(ProfileFactory.INSTANCE);
    }

    @NotNull
    public final List<Query<?>> getQuery_all_user() {
        return this.query_all_user;
    }

    @Override
    @NotNull
    public <T> Query<T> query_all_user(@NotNull Function7<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return QueryKt.Query(-2011564101, this.query_all_user, this.driver, "DbImUser.sq", "query_all_user", "SELECT * FROM im_user_profile", new AllProfileMapper(mapper));
    }

    @NotNull
    public final List<Query<?>> getQuery_list_user() {
        return this.query_list_user;
    }

    @NotNull
    public final List<Query<?>> getQuery_user() {
        return this.query_user;
    }

    @NotNull
    public final List<Query<?>> getQuery_user_exist() {
        return this.query_user_exist;
    }

    @NotNull
    public final List<Query<?>> getQuery_user_inited() {
        return this.query_user_inited;
    }

    public static final ImDbImpl accessDatabase(DbImUserQueriesImpl queries) {
        return queries.database;
    }

    @Override
    public void delete_im_user_data() {
        this.driver.execute(-1858642244, "DELETE FROM im_user_profile", 0, null);
        // Collects every query that reads im_user_profile so it gets notified.
        final class AllQueriesSupplier extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            @Override
            @NotNull
            public final List<Query<?>> invoke() {
                return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this)
                        .getDbImUserQueries().getQuery_all_user(), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_user()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_user_exist()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_list_user()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_user_inited()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedProfileQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedListQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedItemQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedPageQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedCountQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedSearchQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedLatestQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedDetailQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupListQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupItemQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupCountQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupSearchQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupDetailQueries());
            }

            AllQueriesSupplier() {
                super(0);
            }
        }
        notifyQueries(-1858642244, new AllQueriesSupplier());
    }

    @Override
    public void insert_or_update(@Nullable Long imid, long id, @Nullable String name, @Nullable String channels, @Nullable String companyId, @Nullable String companyName, @Nullable String avatar) {
        this.driver.execute(-375160742, "REPLACE INTO im_user_profile(imid,id,name,channels,companyId,companyName,avatar)\nVALUES(?1,?2,?3,?4,?5,?6,?7)", 7, new InsertUserBinder(imid, id, name, channels, companyId, companyName, avatar));
        // Collects every query that reads im_user_profile so it gets notified.
        final class UpdatedQueriesSupplier extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            @Override
            @NotNull
            public final List<Query<?>> invoke() {
                return CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this)
                        .getDbImUserQueries().getQuery_all_user(), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_user()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_user_exist()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_list_user()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getDbImUserQueries().getQuery_user_inited()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedProfileQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedListQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedItemQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedPageQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedCountQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedSearchQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedLatestQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileJoinQueries().getJoinedDetailQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupListQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupItemQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupCountQueries()), (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupSearchQueries()),
                        (Iterable) DbImUserQueriesImpl.accessDatabase(DbImUserQueriesImpl.this).getProfileLookupQueries().getLookupDetailQueries());
            }

            UpdatedQueriesSupplier() {
                super(0);
            }
        }
        notifyQueries(-375160742, new UpdatedQueriesSupplier());
    }

    @Override
    @NotNull
    public <T> Query<T> query_list_user(@NotNull Collection<Long> imid, @NotNull Function7<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(imid, "imid");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new Query_list_user<>(imid, new ProfileListMapper(mapper));
    }

    @Override
    @NotNull
    public Query<Im_user_profile> query_user(long imid) {
        return query_user(imid, ProfileUserFactory.INSTANCE);
    }

    @Override
    @NotNull
    public <T> Query<T> query_user(long imid, @NotNull Function7<? super Long, ? super Long, ? super String, ? super String, ? super String, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return new Query_user<>(imid, new ProfileMapper(mapper));
    }

    @Override
    @NotNull
    public Query<Im_user_profile> query_list_user(@NotNull Collection<Long> imid) {
        Intrinsics.checkParameterIsNotNull(imid, "imid");
        return query_list_user(imid, ProfileListFactory.INSTANCE);
    }

    @Override
    @NotNull
    public Query<Long> query_user_exist(long imid) {
        return new Query_user_exist<>(imid, UserIdMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Query<Long> query_user_inited() {
        return QueryKt.Query(-1589775535, this.query_user_inited, this.driver, "DbImUser.sq", "query_user_inited", "SELECT COUNT(*) FROM im_user_profile", CountMapper.INSTANCE);
    }

    public static final SqlDriver accessDriver(DbImUserQueriesImpl queries) {
        return queries.driver;
    }

    public DbImUserQueriesImpl(@NotNull ImDbImpl database, @NotNull SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.query_all_user = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.query_user = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.query_user_exist = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.query_list_user = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
        this.query_user_inited = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
    }

    public static final String accessCreateArguments(DbImUserQueriesImpl queries, int count, int offset) {
        return queries.createArguments(count, offset);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B!\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\bH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/veldevik/candidate/data/data/DbImUserQueriesImpl$Query_user;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "imid", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/veldevik/candidate/data/data/DbImUserQueriesImpl;JLkotlin/jvm/functions/Function1;)V", "execute",
            "toString", "", "data_release"}, k = 1, mv = {1, 1, 15})
    private final class Query_user<T> extends Query<T> {
        private final long imid;

        public Query_user(long imid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(DbImUserQueriesImpl.this.getQuery_user(), mapper);
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.imid = imid;
        }

        public static final long getImid(Query_user query) {
            return query.imid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            final class UserImidBinder extends Lambda implements Function1 {
                public final void bind(@NotNull SqlPreparedStatement statement) {
                    Intrinsics.checkParameterIsNotNull(statement, "$receiver");
                    statement.bindLong(1, Long.valueOf(Query_user.getImid(Query_user.this)));
                }

                @Override
                public Object invoke(Object o) {
                    bind((SqlPreparedStatement) o);
                    return Unit.INSTANCE;
                }

                UserImidBinder() {
                    super(1);
                }
            }
            return DbImUserQueriesImpl.accessDriver(DbImUserQueriesImpl.this).executeQuery(-2018528035, "SELECT * FROM im_user_profile\nWHERE imid = ?1", 1, new UserImidBinder());
        }

        @Override
        @NotNull
        public String toString() {
            return "DbImUser.sq:query_user";
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B!\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\tJ\b\u0010\n\u001a\u00020\bH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/veldevik/candidate/data/data/DbImUserQueriesImpl$Query_user_exist;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "imid", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/veldevik/candidate/data/data/DbImUserQueriesImpl;JLkotlin/jvm/functions/Function1;)V", "execute",
            "toString", "", "data_release"}, k = 1, mv = {1, 1, 15})
    private final class Query_user_exist<T> extends Query<T> {
        private final long imid;

        public Query_user_exist(long imid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(DbImUserQueriesImpl.this.getQuery_user_exist(), mapper);
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.imid = imid;
        }

        public static final long getImid(Query_user_exist query) {
            return query.imid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            final class ExistImidBinder extends Lambda implements Function1 {
                public final void bind(@NotNull SqlPreparedStatement statement) {
                    Intrinsics.checkParameterIsNotNull(statement, "$receiver");
                    statement.bindLong(1, Long.valueOf(Query_user_exist.getImid(Query_user_exist.this)));
                }

                @Override
                public Object invoke(Object o) {
                    bind((SqlPreparedStatement) o);
                    return Unit.INSTANCE;
                }

                ExistImidBinder() {
                    super(1);
                }
            }
            return DbImUserQueriesImpl.accessDriver(DbImUserQueriesImpl.this).executeQuery(-54679275, "SELECT COUNT(*) FROM im_user_profile WHERE imid = ?1", 1, new ExistImidBinder());
        }

        @Override
        @NotNull
        public String toString() {
            return "DbImUser.sq:query_user_exist";
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u001e\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\b\u0082\u0004\u0018\0*\n\b\0\u0010\u0001 \u0001*\u00020\u00022\b\u0012\u0004\u0012\u0002H\u00010\u0003B'\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u0012\u0012\u0010\u0007\u001a\u000e\u0012\u0004\u0012\u00020\t\u0012\u0004\u0012\u00028\u00000\b\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000b\u001a\u00020\tH\u0016J\b\u0010\f\u001a\u00020\rH\u0016R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", d2 = {"Lcom/veldevik/candidate/data/data/DbImUserQueriesImpl$Query_list_user;",
            "T", "", "Lcom/squareup/sqldelight/Query;", "imid", "", "", "mapper", "Lkotlin/Function1;",
            "Lcom/squareup/sqldelight/db/SqlCursor;",
            "(Lcom/veldevik/candidate/data/data/DbImUserQueriesImpl;Ljava/util/Collection;Lkotlin/jvm/functions/Function1;)V",
            "execute", "toString", "", "data_release"}, k = 1, mv = {1, 1, 15})
    private final class Query_list_user<T> extends Query<T> {
        private final Collection<Long> imid;

        public Query_list_user(@NotNull Collection<Long> imid, @NotNull Function1<? super SqlCursor, ? extends T> mapper) {
            super(DbImUserQueriesImpl.this.getQuery_list_user(), mapper);
            Intrinsics.checkParameterIsNotNull(imid, "imid");
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            this.imid = imid;
        }

        public static final Collection getImid(Query_list_user query) {
            return query.imid;
        }

        @Override
        @NotNull
        public SqlCursor execute() {
            String args = DbImUserQueriesImpl.accessCreateArguments(DbImUserQueriesImpl.this, this.imid.size(), 1);
            // Binds each imid to its placeholder, starting at index 1.
            final class ImidListBinder extends Lambda implements Function1 {
                public final void bind(@NotNull SqlPreparedStatement statement) {
                    Intrinsics.checkParameterIsNotNull(statement, "$receiver");
                    Iterator iterator = Query_list_user.getImid(Query_list_user.this).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int position = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        statement.bindLong(position, Long.valueOf(((Number) next).longValue()));
                        index = position;
                    }
                }

                @Override
                public Object invoke(Object o) {
                    bind((SqlPreparedStatement) o);
                    return Unit.INSTANCE;
                }

                ImidListBinder() {
                    super(1);
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n      |SELECT * FROM im_user_profile\n      |WHERE im_user_profile.imid IN ");
            stringBuilder.append(args);
            stringBuilder.append("\n      ");
            return DbImUserQueriesImpl.accessDriver(DbImUserQueriesImpl.this).executeQuery(null, StringsKt.trimMargin(stringBuilder.toString(), "|"), this.imid.size(), new ImidListBinder());
        }

        @Override
        @NotNull
        public String toString() {
            return "DbImUser.sq:query_list_user";
        }
    }
}

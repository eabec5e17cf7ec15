/*
 * Keeps the currently open per-user IM cache in a static field and exposes its session and message
 * DAO. The "current" getters return null when nothing is open. The context-taking getters call
 * openDatabase, which reopens the cache from the name and IM id that open last saved in
 * SharedPrefsConfig. open saves both values before it replaces the static reference, so a later
 * openDatabase can rebuild the same store. An encrypted form of the configured key can also be
 * written to prefs and checked against later.
 */
package com.veldevik.candidate.data.core.cache;

import android.content.Context;

import com.veldevik.candidate.data.core.database.dao.ImMessageDao;
import com.veldevik.candidate.data.domain.utils.AESUtils;
import com.veldevik.candidate.data.prefs.SharedPrefsConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import im.sdk.data.db.user.cache.ImSession;
import im.sdk.data.db.user.cache.ImUserCache;

public final class CacheHelper {
    @Nullable
    private static ImUserCache database;
    public static final CacheHelper INSTANCE = new CacheHelper();
    public static final CacheHelper instance = INSTANCE;
    
    @Nullable
    public final ImSession getCurrentSession() {
        ImUserCache current = database;
        return current != null ? current.getSession() : null;
    }
    
    @Nullable
    public final java.lang.Long getCurrentSessionId() {
        ImSession session = getCurrentSession();
        return session != null ? Long.valueOf(session.getId()) : null;
    }
    
    @Nullable
    public final ImMessageDao getCurrentChatCache() {
        ImUserCache current = database;
        return current != null ? current.getMessageDao() : null;
    }
    
    @Nullable
    public final ImUserCache getDatabase() {
        return database;
    }
    
    @NotNull
    public final ImUserCache openDatabase(@NotNull Context context) {
        // When nothing is open yet, the cache is rebuilt from the stored name and id; otherwise
        // the existing one is returned unchanged.
        ImUserCache current = database;
        if (current == null) {
            open(context, SharedPrefsConfig.INSTANCE.getImDateBaseName(context), SharedPrefsConfig.INSTANCE.getImDateBaseImId(context));
        } else if (current == null) {
            throw new NullPointerException("data base not inited!!");
        }
        return database;
    }
    
    public final void storeEncryptKey(@NotNull Context context) {
        SharedPrefsConfig spUtil = SharedPrefsConfig.INSTANCE;
        String encrypted = AESUtils.encrypt(spUtil.getImEncryptKey());
        spUtil.setImEncrypt(context, encrypted);
    }
    
    /**
     * Replaces any cache held before, and persists the name and id first so openDatabase can
     * reproduce this call later.
     */
    public final void open(@NotNull Context context, @NotNull java.lang.String imDataBaseName, long imId) {
        SharedPrefsConfig.INSTANCE.setImDateBaseName(context, imDataBaseName);
        SharedPrefsConfig.INSTANCE.setImDateBaseImId(context, imId);
        database = new ImUserCacheImpl(context, imDataBaseName, imId);
    }
    
    @NotNull
    public final ImSession getSession(@NotNull Context context) {
        return openDatabase(context).getSession();
    }
    
    public final long getSessionId(@NotNull Context context) {
        return getSession(context).getId();
    }
    
    @NotNull
    public final ImMessageDao getChatCache(@NotNull Context context) {
        return openDatabase(context).getMessageDao();
    }
    
    /**
     * Does nothing when no cache is open; unlike getChatCache, this never triggers an open.
     */
    public final void deleteChat(@NotNull java.lang.String chatId) {
        ImSession session = getCurrentSession();
        if (session != null) {
            session.deleteChat(chatId);
        }
    }
    
    public final void updateChatFlag(@NotNull java.lang.String chatId, boolean flag) {
        ImSession session = getCurrentSession();
        if (session != null) {
            session.updateChatFlag(chatId, flag);
        }
    }
    
    /**
     * Compares the stored string with a freshly computed encryption of the current key, and treats
     * two nulls as equal.
     */
    public final boolean isEncrpted(@NotNull Context context) {
        String stored = SharedPrefsConfig.INSTANCE.getImEncrypt(context);
        String expected = AESUtils.encrypt(SharedPrefsConfig.INSTANCE.getImEncryptKey());
        return stored == null ? expected == null : stored.equals(expected);
    }
    private CacheHelper() {
        super();
    }
}

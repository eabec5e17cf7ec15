/*
 * Stores one token per subclass in a single shared SecurePreferences file, under a key the
 * subclass chooses, so subclasses need distinct keys to keep separate tokens. Each call opens the
 * preferences anew and writes with commit, which blocks until the write is done.
 */
package com.veldevik.candidate.data.core.token;

import android.content.Context;

import com.securepreferences.SecurePreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps one token in an encrypted preferences file, under the key the subclass names. A missing
 * token loads as "".
 */
public abstract class SecurePreferencesTokenManager implements TokenManager {

   private static final String PREFS_NAME = "com_veldevik_candidate_token_preferences";

   @NotNull
   public abstract String getTokenKey();

   private SecurePreferences getPreferences(Context context) {
      return new SecurePreferences(context, "", PREFS_NAME);
   }

   @Override
   public void clearToken(@NotNull Context context) {
      // Stores "" instead of removing the key. loadToken returns "" in both cases.
      saveToken(context, "");
   }

   @Override
   public void saveToken(@NotNull Context context, @NotNull String token) {
      getPreferences(context).edit().putString(getTokenKey(), token).commit();
   }

   @Override
   public void deleteToken(@NotNull Context context) {
      getPreferences(context).edit().remove(getTokenKey()).commit();
   }

   @Override
   public void updateToken(@NotNull Context context, @NotNull String token) {
      saveToken(context, token);
   }

   @Override
   @NotNull
   public String loadToken(@NotNull Context context) {
      String token = getPreferences(context).getString(getTokenKey(), "");
      // Guards against a null read, so callers always get a String.
      return token != null ? token : "";
   }
}

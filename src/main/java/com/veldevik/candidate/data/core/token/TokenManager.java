/*
 * Contract for saving, updating, clearing, deleting and loading one token string, each call given
 * the Android Context it works against.
 */
package com.veldevik.candidate.data.core.token;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface TokenManager {
   void clearToken(@NotNull Context context);

   void saveToken(@NotNull Context context, @NotNull String token);

   void deleteToken(@NotNull Context context);

   void updateToken(@NotNull Context context, @NotNull String token);

   @NotNull
   String loadToken(@NotNull Context context);
}

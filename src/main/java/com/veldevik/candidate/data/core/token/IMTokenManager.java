package com.veldevik.candidate.data.core.token;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0011\b\u0002\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0014\u0010\u0002\u001a\u00020\u0003X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b", d2 = {"Lcom/veldevik/candidate/data/core/token/IMTokenManager;", "Lcom/veldevik/candidate/data/core/token/SecurePreferencesTokenManager;", "tokenKey", "", "(Ljava/lang/String;)V", "getTokenKey", "()Ljava/lang/String;", "Companion", "data_release"}, k = 1, mv = {1, 1, 15})
public final class IMTokenManager extends SecurePreferencesTokenManager {
   public static final IMTokenManager.Companion Companion = new IMTokenManager.Companion(null);
   @NotNull
   private static final Lazy instanceLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, IMTokenManagerInitializer.INSTANCE);
   @NotNull
   private final String tokenKey;

   private IMTokenManager(String tokenKey) {
      this.tokenKey = tokenKey;
   }

   public static final Lazy access$getInstanceLazy$cp() {
      return instanceLazy$delegate;
   }

   @Override
   @NotNull
   public String getTokenKey() {
      return this.tokenKey;
   }

   // Default-argument constructor: bit 0 of the mask selects the default token key.
   IMTokenManager(String tokenKey, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "com_ixlanor_radish_bounty_key_IM_authorization" : tokenKey);
   }

   public static final class Companion {
      static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance",
              "getInstance()Lcom/veldevik/candidate/data/core/token/TokenManager;"))};

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final TokenManager getInstance() {
         Lazy lazy = IMTokenManager.access$getInstanceLazy$cp();
         Companion companion = IMTokenManager.Companion;
         KProperty property = $$delegatedProperties[0];
         return (TokenManager) lazy.getValue();
      }
   }
}

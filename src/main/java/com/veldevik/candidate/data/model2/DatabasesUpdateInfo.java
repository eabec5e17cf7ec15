/*
 * Immutable pair of flags saying whether dictionary data and area data need updating. Instances
 * compare by value through equals and hashCode, and new ones with changed flags come from copy or
 * copy$default.
 */
package com.veldevik.candidate.data.model2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DatabasesUpdateInfo {
   private final boolean dictUpdate;
   private final boolean areaUpdate;

   public DatabasesUpdateInfo(boolean dictUpdate, boolean areaUpdate) {
      this.dictUpdate = dictUpdate;
      this.areaUpdate = areaUpdate;
   }

   public final boolean getAreaUpdate() {
      return this.areaUpdate;
   }

   public final boolean getDictUpdate() {
      return this.dictUpdate;
   }

   /**
    * component1 and component2 return the flags in constructor order, dictUpdate first, so
    * positional unpacking matches the constructor.
    */
   public final boolean component1() {
      return this.dictUpdate;
   }

   public final boolean component2() {
      return this.areaUpdate;
   }

   @NotNull
   public final DatabasesUpdateInfo copy(boolean dictUpdate, boolean areaUpdate) {
      return new DatabasesUpdateInfo(dictUpdate, areaUpdate);
   }

   // Arguments whose bit is set in mask are taken from the given instance
   public static DatabasesUpdateInfo copy$default(DatabasesUpdateInfo info, boolean dictUpdate, boolean areaUpdate, int mask, Object marker) {
      if ((mask & 1) != 0) {
         dictUpdate = info.dictUpdate;
      }

      if ((mask & 2) != 0) {
         areaUpdate = info.areaUpdate;
      }

      // With mask 3 both flags come from info, so the result equals info but is a new instance.
      return info.copy(dictUpdate, areaUpdate);
   }

   @Override
   @NotNull
   public String toString() {
      return "DatabasesUpdateInfo(dictUpdate=" + this.dictUpdate + ", areaUpdate=" + this.areaUpdate + ")";
   }

   @Override
   public int hashCode() {
      // The hash is dict*31 + area, giving 0, 1, 31 or 32 for the four combinations, so unequal
      // instances never collide; for example dictUpdate true and areaUpdate false give 1*31 + 0 =
      // 31.
      int dict = this.dictUpdate ? 1 : 0;
      int result = dict * 31;
      int area = this.areaUpdate ? 1 : 0;
      return result + area;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         return other instanceof DatabasesUpdateInfo && this.dictUpdate == ((DatabasesUpdateInfo)other).dictUpdate && this.areaUpdate == ((DatabasesUpdateInfo)other).areaUpdate;
      } else {
         return true;
      }
   }
}

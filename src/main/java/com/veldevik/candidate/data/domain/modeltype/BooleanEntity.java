/*
 * Encodes a boolean as the ints 1 and 0 for JSON. The JsonAdapter annotation sends Gson to
 * BooleanEntityDeserializer, which hands its parent class the list of constants. Companion
 * converts from ints and booleans.
 */
package com.veldevik.candidate.data.domain.modeltype;

import com.google.gson.annotations.JsonAdapter;
import com.veldevik.candidate.data.domain.utils.EnumDeserializers;

@JsonAdapter(BooleanEntity.BooleanEntityDeserializer.class)
public enum  BooleanEntity implements EnumDeserializers.SerializableEnum {
    TRUE(1),
    FALSE(0);


    private final int val;
    @Override
    public int getId(){
        return val;
    }

    BooleanEntity(int val){
        this.val = val;
    }
    public final int getVal() {
        return val;
    }

    public final boolean getBooleanValue(){
        return TRUE == this;
    }

    public static final BooleanEntity.Companion Companion = new BooleanEntity.Companion();

    public static final class Companion {
        /**
         * Only 1 maps to TRUE; any other value, e.g. 0, 2 or -1, gives FALSE.
         */
        public final BooleanEntity fromValue(int value) {
            return  value== TRUE.getVal() ? TRUE : FALSE;
        }
        public final BooleanEntity fromBoolean(boolean value){
            // TRUE.getBooleanValue() is true, so true gives TRUE and false gives FALSE.
            return  value == TRUE.getBooleanValue() ? TRUE : FALSE;
        }
        private Companion() {
        }
    }


    public final static class BooleanEntityDeserializer extends EnumDeserializers.IntEnumEnumSerializer<BooleanEntity> {

        @Override
        protected BooleanEntity[] getSerializableValues() {
            return BooleanEntity.values();
        }
    }

}

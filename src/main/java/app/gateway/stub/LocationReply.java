package app.gateway.stub;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A message with no fields of its own; it only nests LocationList and LocationItem. Its field
 * table is empty, so its encoded form is always empty.
 */
public  final class LocationReply extends GeneratedMessageLite<LocationReply, LocationReply.LocationReplyBuilder> implements LocationReplyOrBuilder {
    private static final LocationReply DEFAULT_INSTANCE;
    /**
     * volatile is required by the double-checked locking in GET_PARSER: without it another thread
     * could see a non-null PARSER before its construction is visible.
     */
    private static volatile Parser<LocationReply> PARSER;

    private LocationReply() {
    }

    /**
     * Every parse entry point hands DEFAULT_INSTANCE to GeneratedMessageLite. The
     * ExtensionRegistryLite overloads forward the extension registry, and the parseDelimitedFrom
     * pair goes through parseDelimitedFrom instead of parseFrom.
     */
    public static LocationReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationReply parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocationReply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocationReply parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationReply parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocationReply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocationReplyBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static LocationReplyBuilder newBuilder(LocationReply locationReply) {
        return ((LocationReplyBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(locationReply);
    }

    static {
        // Built once at class load and stored before d0() runs. Every builder and parser starts
        // from this shared instance, so nothing may write into it.
        LocationReply locationReply = new LocationReply();
        DEFAULT_INSTANCE = locationReply;
        GeneratedMessageLite.registerDefaultInstance(LocationReply.class, locationReply);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationReply();
            case NEW_BUILDER:
                return new LocationReplyBuilder();
            // No fields: the encoded form is always empty.
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the unlocked test keeps the common path lock-free, and the
                // second test inside the lock stops two racing threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (LocationReply.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<LocationReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LocationReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds repeated field 1 of LocationItem values, kept in insertion order.
     */
    public  static final class LocationList extends GeneratedMessageLite<LocationList, LocationList.LocationListBuilder> implements LocationListOrBuilder {
        public static final int ITEM_FIELD_NUMBER = 1;
        private static final LocationList DEFAULT_INSTANCE;
        private static volatile Parser<LocationList> PARSER;
        /**
         * Starts as the list from emptyProtobufList(). Every mutator except clearItems goes through
         * ensureItemsIsMutable before writing to it.
         */
        private Internal.ProtobufList<LocationItem> items = GeneratedMessageLite.emptyProtobufList();

        private LocationList() {
        }
        @Override
        public List<LocationItem> getItemList() {
            return this.items;
        }

        public List<? extends LocationItemOrBuilder> getItemOrBuilderList() {
            return this.items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public LocationItem getItem(int i) {
            return this.items.get(i);
        }

        public LocationItemOrBuilder getItemOrBuilder(int i) {
            return this.items.get(i);
        }

        /**
         * Swaps in the list from mutableCopy(items) whenever items.isModifiable() is false, so no
         * write ever goes into a list that reports false there.
         */
        private void ensureItemsIsMutable() {
            if (!this.items.isModifiable()) {
                this.items = GeneratedMessageLite.mutableCopy(this.items);
            }
        }

        /**
         * Null is rejected before the list is touched, so a failed call leaves items unchanged.
         */
        private void setItem(int i, LocationItem locationItem) {
            if (locationItem == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items.set(i, locationItem);
        }

        /**
         * No explicit null check here: a null builder still fails with NullPointerException at
         * c0(), after ensureItemsIsMutable has already run.
         */
        private void setItem(int i, LocationItem.LocationItemBuilder locationItemBuilder) {
            ensureItemsIsMutable();
            this.items.set(i, locationItemBuilder.build());
        }

        private void addItem(LocationItem locationItem) {
            if (locationItem == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items.add(locationItem);
        }

        public static LocationList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationList parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationListBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LocationListBuilder newBuilder(LocationList locationList) {
            return ((LocationListBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(locationList);
        }

        static {
            LocationList locationList = new LocationList();
            DEFAULT_INSTANCE = locationList;
            GeneratedMessageLite.registerDefaultInstance(LocationList.class, locationList);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocationList();
                case NEW_BUILDER:
                    return new LocationListBuilder();
                // Field 1 is the repeated LocationItem list held in items.
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[]{"items", LocationItem.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LocationList.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Parser<LocationList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static LocationList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final static class LocationListBuilder extends GeneratedMessageLite.Builder<LocationList, LocationListBuilder> implements LocationListOrBuilder {
            @Override
            public List<LocationItem> getItemList() {
                // Read-only view, so callers cannot change the list behind the builder's back;
                // changes must go through the methods below.
                return Collections.unmodifiableList(((LocationList) this.instance).getItemList());
            }

            @Override
            public int getItemCount() {
                return this.instance.getItemCount();
            }

            @Override
            public LocationItem getItem(int i) {
                return this.instance.getItem(i);
            }

            public LocationListBuilder setItem(int i, LocationItem locationItem) {
                // Every mutator calls copyOnWrite() before touching this.instance. New mutators should keep that
                // order.
                copyOnWrite();
                ((LocationList) this.instance).setItem(i, locationItem);
                return this;
            }

            public LocationListBuilder setItem(int i, LocationItem.LocationItemBuilder locationItemBuilder) {
                copyOnWrite();
                ((LocationList) this.instance).setItem(i, locationItemBuilder);
                return this;
            }

            public LocationListBuilder addItem(LocationItem locationItem) {
                copyOnWrite();
                ((LocationList) this.instance).addItem(locationItem);
                return this;
            }

            public LocationListBuilder addItem(int i, LocationItem locationItem) {
                copyOnWrite();
                ((LocationList) this.instance).addItem(i, locationItem);
                return this;
            }

            public LocationListBuilder addItem(LocationItem.LocationItemBuilder locationItemBuilder) {
                copyOnWrite();
                ((LocationList) this.instance).addItem(locationItemBuilder);
                return this;
            }

            public LocationListBuilder addItem(int i, LocationItem.LocationItemBuilder locationItemBuilder) {
                copyOnWrite();
                ((LocationList) this.instance).addItem(i, locationItemBuilder);
                return this;
            }

            public LocationListBuilder addAllItems(Iterable<? extends LocationItem> iterable) {
                copyOnWrite();
                ((LocationList) this.instance).addAllItems(iterable);
                return this;
            }

            public LocationListBuilder clearItems() {
                copyOnWrite();
                ((LocationList) this.instance).clearItems();
                return this;
            }

            public LocationListBuilder removeItem(int i) {
                copyOnWrite();
                ((LocationList) this.instance).removeItem(i);
                return this;
            }

            private LocationListBuilder() {
                super(LocationList.DEFAULT_INSTANCE);
            }
        }

        private void addItem(int i, LocationItem locationItem) {
            if (locationItem == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items.add(i, locationItem);
        }

        private void addItem(LocationItem.LocationItemBuilder locationItemBuilder) {
            ensureItemsIsMutable();
            this.items.add(locationItemBuilder.build());
        }

        private void addItem(int i, LocationItem.LocationItemBuilder locationItemBuilder) {
            ensureItemsIsMutable();
            this.items.add(i, locationItemBuilder.build());
        }

        private void addAllItems(Iterable<? extends LocationItem> iterable) {
            ensureItemsIsMutable();
            AbstractMessageLite.addAll(iterable, this.items);
        }

        private void clearItems() {
            // Replaces the list outright instead of clearing it in place, so no mutable copy is
            // needed first.
            this.items = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeItem(int i) {
            ensureItemsIsMutable();
            this.items.remove(i);
        }
    }

    public interface LocationListOrBuilder extends MessageLiteOrBuilder {
        LocationItem getItem(int i);

        int getItemCount();

        List<LocationItem> getItemList();
    }

    /**
     * Field 1 is the int code, and field 2 is the string desc. Both are omitted from the output
     * while they equal their defaults, 0 and "".
     */
    public  static final class LocationItem extends GeneratedMessageLite<LocationItem, LocationItem.LocationItemBuilder> implements LocationItemOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 2;
        private static final LocationItem DEFAULT_INSTANCE;
        private static volatile Parser<LocationItem> PARSER;
        private int code;
        private String desc = "";

        private LocationItem() {
        }

        @Override
        public int getCode() {
            return this.code;
        }

        private void setCode(int i) {
            this.code = i;
        }

        private void clearCode() {
            this.code = 0;
        }

        @Override
        public String getDesc() {
            return this.desc;
        }

        @Override
        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(this.desc);
        }

        /**
         * Keeps desc non-null: the runtime calls isEmpty() on it when writing.
         */
        private void setDesc(String str) {
            if (str == null) {
                throw new NullPointerException();
            }
            this.desc = str;
        }

        private void clearDesc() {
            // Resets to the default instance's value rather than a literal, so the cleared state
            // matches a fresh message.
            this.desc = getDefaultInstance().getDesc();
        }

        private void setDescBytes(ByteString data) {
            if (data == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(data);
            this.desc = data.toStringUtf8();
        }

        public static LocationItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationItem parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationItem parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationItemBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LocationItemBuilder newBuilder(LocationItem locationItem) {
            return ((LocationItemBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(locationItem);
        }

        static {
            LocationItem locationItem = new LocationItem();
            DEFAULT_INSTANCE = locationItem;
            GeneratedMessageLite.registerDefaultInstance(LocationItem.class, locationItem);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocationItem();
                case NEW_BUILDER:
                    return new LocationItemBuilder();
                // Field 1 is the int32 code, field 2 the UTF-8 desc; 0 and "" are left off the
                // wire.
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208",
                            new Object[]{"code", "desc"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LocationItem.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Parser<LocationItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static LocationItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each setter calls copyOnWrite() before writing through to this.instance, the same order as in
         * LocationListBuilder.
         */
        public final static class LocationItemBuilder extends GeneratedMessageLite.Builder<LocationItem, LocationItemBuilder> implements LocationItemOrBuilder {
            @Override
            public int getCode() {
                return this.instance.getCode();
            }

            public LocationItemBuilder setCode(int i) {
                copyOnWrite();
                ((LocationItem) this.instance).setCode(i);
                return this;
            }

            public LocationItemBuilder clearCode() {
                copyOnWrite();
                ((LocationItem) this.instance).clearCode();
                return this;
            }

            @Override
            public String getDesc() {
                return this.instance.getDesc();
            }

            @Override
            public ByteString getDescBytes() {
                return this.instance.getDescBytes();
            }

            public LocationItemBuilder setDesc(String str) {
                copyOnWrite();
                ((LocationItem) this.instance).setDesc(str);
                return this;
            }

            public LocationItemBuilder clearDesc() {
                copyOnWrite();
                ((LocationItem) this.instance).clearDesc();
                return this;
            }

            public LocationItemBuilder setDescBytes(ByteString data) {
                copyOnWrite();
                ((LocationItem) this.instance).setDescBytes(data);
                return this;
            }

            private LocationItemBuilder() {
                super(LocationItem.DEFAULT_INSTANCE);
            }
        }
    }

    public interface LocationItemOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getDesc();

        ByteString getDescBytes();
    }

    /**
     * Declares no setters, because LocationReply has no fields to set.
     */
    public  final static class LocationReplyBuilder extends GeneratedMessageLite.Builder<LocationReply, LocationReplyBuilder> implements LocationReplyOrBuilder {
        private LocationReplyBuilder() {
            super(LocationReply.DEFAULT_INSTANCE);
        }
    }
}

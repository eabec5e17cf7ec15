package app.gateway.stub;

import e.e.f.c1;
import e.e.f.j1;
import e.e.f.k1;
import e.e.f.l2;
import e.e.f.r;
import e.e.f.r0;
import e.e.f.u;
import e.e.f.v;
import e.e.f.y1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * A message with no fields of its own; it only nests LocationList and LocationItem. I0 always
 * yields 0 and a(v) writes nothing, so its encoded form is always empty.
 */
public  final class LocationReply extends c1<LocationReply, LocationReply.LocationReplyBuilder> implements LocationReplyOrBuilder {
    private static final LocationReply DEFAULT_INSTANCE;
    /**
     * volatile is required by the double-checked locking in GET_PARSER: without it another thread
     * could see a non-null PARSER before its construction is visible.
     */
    private static volatile l2<LocationReply> PARSER;

    private LocationReply() {
    }

    @Override
    public int I0() {
        // c caches the size, with -1 meaning not yet computed. With no fields the size is 0, and
        // that 0 is stored so later calls return early.
        int i = this.c;
        if (i != -1) {
            return i;
        }
        this.c = 0;
        return 0;
    }

    @Override
    public void a(v output) throws IOException {
    }

    /**
     * Every parse entry point hands DEFAULT_INSTANCE to c1. The r0 overloads forward the extension
     * registry, and the parseDelimitedFrom pair goes through c1.b instead of c1.a.
     */
    public static LocationReply parseFrom(r data, r0 extensionRegistry) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationReply parseFrom(r data) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data);
    }

    public static LocationReply parseFrom(byte[] data) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data);
    }

    public static LocationReply parseFrom(byte[] data, r0 extensionRegistry) throws k1 {
        return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationReply parseFrom(InputStream inputStream) throws IOException {
        return c1.a(DEFAULT_INSTANCE, inputStream);
    }

    public static LocationReply parseFrom(InputStream inputStream, r0 extensionRegistry) throws IOException {
        return c1.a(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocationReply parseFrom(u input) throws IOException {
        return c1.a(DEFAULT_INSTANCE, input);
    }

    public static LocationReply parseFrom(u input, r0 extensionRegistry) throws IOException {
        return c1.a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationReply parseDelimitedFrom(InputStream inputStream) throws IOException {
        return c1.b(DEFAULT_INSTANCE, inputStream);
    }

    public static LocationReply parseDelimitedFrom(InputStream inputStream, r0 extensionRegistry) throws IOException {
        return c1.b(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocationReplyBuilder newBuilder() {
        return DEFAULT_INSTANCE.m0();
    }

    public static LocationReplyBuilder newBuilder(LocationReply locationReply) {
        return ((LocationReplyBuilder) DEFAULT_INSTANCE.m0()).b(locationReply);
    }

    static {
        // Built once at class load and stored before d0() runs. Every builder and parser starts
        // from this shared instance, so nothing may write into it.
        LocationReply locationReply = new LocationReply();
        DEFAULT_INSTANCE = locationReply;
        locationReply.d0();
    }

    @Override
    protected final Object a(c1.l_2 method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new LocationReplyBuilder();
            case VISIT: {
                c1.n_2 visitor = (c1.n_2) obj;
                LocationReply other = (LocationReply) obj2;
                c1.k_2 mergeVisitor = c1.k_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                u input = (u) obj;
                r0 extensionRegistry = (r0) obj2;
                boolean done = false;
                // No fields: every tag is skipped until the end of input or an unskippable tag.
                while (!done) {
                    try {
                        int tag = input.B();
                        if (tag != 0 && input.g(tag)) {
                            continue;
                        }
                        done = true;
                    } catch (k1 e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new k1(e.getMessage()).a(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the unlocked test keeps the common path lock-free, and the
                // second test inside the lock stops two racing threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (LocationReply.class) {
                        if (PARSER == null) {
                            PARSER = new c1.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static l2<LocationReply> parser() {
        return DEFAULT_INSTANCE.y0();
    }

    public static LocationReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds repeated field 1 of LocationItem values, kept in insertion order.
     */
    public  static final class LocationList extends c1<LocationList, LocationList.LocationListBuilder> implements LocationListOrBuilder {
        public static final int ITEM_FIELD_NUMBER = 1;
        private static final LocationList DEFAULT_INSTANCE;
        private static volatile l2<LocationList> PARSER;
        /**
         * Starts as the list from c1.td(). Every mutator except clearItems goes through
         * ensureItemsIsMutable before writing to it.
         */
        private j1.j_2<LocationItem> items = c1.td();

        private LocationList() {
        }
        @Override
        public int I0() {
            int i = this.c;
            if (i != -1) {
                return i;
            }
            // The size is the sum of each item's contribution, in list order. An empty list yields
            // 0, matching a(v), which then writes nothing.
            int size = 0;
            for (int index = 0; index < this.items.size(); index++) {
                size += v.f(1, this.items.get(index));
            }
            this.c = size;
            return size;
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
         * Swaps in the list from c1.a(items) whenever items.c() is false, so no write ever goes
         * into a list that reports false there.
         */
        private void ensureItemsIsMutable() {
            if (!this.items.c()) {
                this.items = c1.a(this.items);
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
            this.items.set(i, locationItemBuilder.c0());
        }

        private void addItem(LocationItem locationItem) {
            if (locationItem == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            this.items.add(locationItem);
        }

        @Override
        public void a(v output) throws IOException {
            // Writes each item as field 1 in list order. This must stay in step with I0, which
            // sums the same items.
            for (int i = 0; i < this.items.size(); i++) {
                output.b(1, this.items.get(i));
            }
        }

        public static LocationList parseFrom(r data, r0 extensionRegistry) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationList parseFrom(r data) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data);
        }

        public static LocationList parseFrom(byte[] data) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data);
        }

        public static LocationList parseFrom(byte[] data, r0 extensionRegistry) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationList parseFrom(InputStream inputStream) throws IOException {
            return c1.a(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationList parseFrom(InputStream inputStream, r0 extensionRegistry) throws IOException {
            return c1.a(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationList parseFrom(u input) throws IOException {
            return c1.a(DEFAULT_INSTANCE, input);
        }

        public static LocationList parseFrom(u input, r0 extensionRegistry) throws IOException {
            return c1.a(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return c1.b(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationList parseDelimitedFrom(InputStream inputStream, r0 extensionRegistry) throws IOException {
            return c1.b(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationListBuilder newBuilder() {
            return DEFAULT_INSTANCE.m0();
        }

        public static LocationListBuilder newBuilder(LocationList locationList) {
            return ((LocationListBuilder) DEFAULT_INSTANCE.m0()).b(locationList);
        }

        static {
            LocationList locationList = new LocationList();
            DEFAULT_INSTANCE = locationList;
            locationList.d0();
        }

        @Override
        protected final Object a(c1.l_2 method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocationList();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.items.a();
                    return null;
                case NEW_BUILDER:
                    return new LocationListBuilder();
                case VISIT: {
                    c1.n_2 visitor = (c1.n_2) obj;
                    LocationList other = (LocationList) obj2;
                    this.items = visitor.a(this.items, other.items);
                    c1.k_2 mergeVisitor = c1.k_2.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    u input = (u) obj;
                    r0 extensionRegistry = (r0) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tag is field number shifted left 3, OR wire type: 10 = (1 << 3) | 2.
                            // A tag of 0 ends the loop.
                            int tag = input.B();
                            if (tag != 0) {
                                // Field 1, length-delimited: one item.
                                if (tag == 10) {
                                    // Same guard as ensureItemsIsMutable, inlined. Without it the
                                    // first add could hit the shared starting list.
                                    if (!this.items.c()) {
                                        this.items = c1.a(this.items);
                                    }
                                    this.items.add(input.a(LocationItem.parser(), extensionRegistry));
                                    continue;
                                }
                                if (input.g(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (k1 e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new k1(e.getMessage()).a(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LocationList.class) {
                            if (PARSER == null) {
                                PARSER = new c1.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static l2<LocationList> parser() {
            return DEFAULT_INSTANCE.y0();
        }

        public static LocationList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final static class LocationListBuilder extends c1.b_2<LocationList, LocationListBuilder> implements LocationListOrBuilder {
            @Override
            public List<LocationItem> getItemList() {
                // Read-only view, so callers cannot change the list behind the builder's back;
                // changes must go through the methods below.
                return Collections.unmodifiableList(((LocationList) this.b).getItemList());
            }

            @Override
            public int getItemCount() {
                return this.b.getItemCount();
            }

            @Override
            public LocationItem getItem(int i) {
                return this.b.getItem(i);
            }

            public LocationListBuilder setItem(int i, LocationItem locationItem) {
                // Every mutator calls b() before touching this.b. New mutators should keep that
                // order.
                b();
                ((LocationList) this.b).setItem(i, locationItem);
                return this;
            }

            public LocationListBuilder setItem(int i, LocationItem.LocationItemBuilder locationItemBuilder) {
                b();
                ((LocationList) this.b).setItem(i, locationItemBuilder);
                return this;
            }

            public LocationListBuilder addItem(LocationItem locationItem) {
                b();
                ((LocationList) this.b).addItem(locationItem);
                return this;
            }

            public LocationListBuilder addItem(int i, LocationItem locationItem) {
                b();
                ((LocationList) this.b).addItem(i, locationItem);
                return this;
            }

            public LocationListBuilder addItem(LocationItem.LocationItemBuilder locationItemBuilder) {
                b();
                ((LocationList) this.b).addItem(locationItemBuilder);
                return this;
            }

            public LocationListBuilder addItem(int i, LocationItem.LocationItemBuilder locationItemBuilder) {
                b();
                ((LocationList) this.b).addItem(i, locationItemBuilder);
                return this;
            }

            public LocationListBuilder addAllItems(Iterable<? extends LocationItem> iterable) {
                b();
                ((LocationList) this.b).addAllItems(iterable);
                return this;
            }

            public LocationListBuilder clearItems() {
                b();
                ((LocationList) this.b).clearItems();
                return this;
            }

            public LocationListBuilder removeItem(int i) {
                b();
                ((LocationList) this.b).removeItem(i);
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
            this.items.add(locationItemBuilder.c0());
        }

        private void addItem(int i, LocationItem.LocationItemBuilder locationItemBuilder) {
            ensureItemsIsMutable();
            this.items.add(i, locationItemBuilder.c0());
        }

        private void addAllItems(Iterable<? extends LocationItem> iterable) {
            ensureItemsIsMutable();
            e.e.f.b_2.a(iterable, this.items);
        }

        private void clearItems() {
            // Replaces the list outright instead of clearing it in place, so no mutable copy is
            // needed first.
            this.items = c1.td();
        }

        private void removeItem(int i) {
            ensureItemsIsMutable();
            this.items.remove(i);
        }
    }

    public interface LocationListOrBuilder extends y1 {
        LocationItem getItem(int i);

        int getItemCount();

        List<LocationItem> getItemList();
    }

    /**
     * Field 1 is the int code, and field 2 is the string desc. Both are omitted from the output
     * while they equal their defaults, 0 and "".
     */
    public  static final class LocationItem extends c1<LocationItem, LocationItem.LocationItemBuilder> implements LocationItemOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 2;
        private static final LocationItem DEFAULT_INSTANCE;
        private static volatile l2<LocationItem> PARSER;
        private int code;
        private String desc = "";

        private LocationItem() {
        }

        @Override
        public int I0() {
            int i = this.c;
            if (i != -1) {
                return i;
            }
            int size = 0;
            // Default values add nothing. Example: code 0 with an empty desc gives size 0, and
            // code 5 with an empty desc counts only field 1.
            int code = this.code;
            if (code != 0) {
                size = 0 + v.j(1, code);
            }
            if (!this.desc.isEmpty()) {
                size += v.b(2, getDesc());
            }
            this.c = size;
            return size;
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
        public r getDescBytes() {
            return r.c(this.desc);
        }

        /**
         * Keeps desc non-null: I0, a(v) and VISIT all call isEmpty() on it.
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

        private void setDescBytes(r data) {
            if (data == null) {
                throw new NullPointerException();
            }
            e.e.f.b_2.a(data);
            this.desc = data.v();
        }

        @Override
        public void a(v output) throws IOException {
            // Skips exactly the defaults that I0 skips. If the two disagree, the computed size no
            // longer matches the bytes written.
            int i = this.code;
            if (i != 0) {
                output.c(1, i);
            }
            if (!this.desc.isEmpty()) {
                output.a(2, getDesc());
            }
        }

        public static LocationItem parseFrom(r data, r0 extensionRegistry) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationItem parseFrom(r data) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data);
        }

        public static LocationItem parseFrom(byte[] data) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data);
        }

        public static LocationItem parseFrom(byte[] data, r0 extensionRegistry) throws k1 {
            return c1.a(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationItem parseFrom(InputStream inputStream) throws IOException {
            return c1.a(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationItem parseFrom(InputStream inputStream, r0 extensionRegistry) throws IOException {
            return c1.a(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationItem parseFrom(u input) throws IOException {
            return c1.a(DEFAULT_INSTANCE, input);
        }

        public static LocationItem parseFrom(u input, r0 extensionRegistry) throws IOException {
            return c1.a(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationItem parseDelimitedFrom(InputStream inputStream) throws IOException {
            return c1.b(DEFAULT_INSTANCE, inputStream);
        }

        public static LocationItem parseDelimitedFrom(InputStream inputStream, r0 extensionRegistry) throws IOException {
            return c1.b(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static LocationItemBuilder newBuilder() {
            return DEFAULT_INSTANCE.m0();
        }

        public static LocationItemBuilder newBuilder(LocationItem locationItem) {
            return ((LocationItemBuilder) DEFAULT_INSTANCE.m0()).b(locationItem);
        }

        static {
            LocationItem locationItem = new LocationItem();
            DEFAULT_INSTANCE = locationItem;
            locationItem.d0();
        }

        @Override
        protected final Object a(c1.l_2 method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocationItem();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new LocationItemBuilder();
                case VISIT: {
                    c1.n_2 visitor = (c1.n_2) obj;
                    LocationItem other = (LocationItem) obj2;
                    // A field counts as present only when it differs from its default: code is
                    // nonzero, or desc is non-empty.
                    this.code = visitor.a(this.code != 0, this.code, other.code != 0, other.code);
                    this.desc = visitor.a(this.desc.isEmpty() ^ true, this.desc, other.desc.isEmpty() ^ true, other.desc);
                    c1.k_2 mergeVisitor = c1.k_2.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    u input = (u) obj;
                    r0 extensionRegistry = (r0) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 8 = (1 << 3) | 0 for the varint code, and 18 = (2 << 3) | 2 for the
                            // length-delimited desc.
                            int tag = input.B();
                            if (tag != 0) {
                                // Field 1, varint: code.
                                if (tag == 8) {
                                    // Plain assignment: if code appears more than once in the
                                    // input, the last value read wins.
                                    this.code = input.n();
                                    continue;
                                }
                                // Field 2, length-delimited: desc.
                                if (tag == 18) {
                                    this.desc = input.A();
                                    continue;
                                }
                                if (input.g(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (k1 e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new k1(e.getMessage()).a(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LocationItem.class) {
                            if (PARSER == null) {
                                PARSER = new c1.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static l2<LocationItem> parser() {
            return DEFAULT_INSTANCE.y0();
        }

        public static LocationItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each setter calls b() before writing through to this.b, the same order as in
         * LocationListBuilder.
         */
        public final static class LocationItemBuilder extends c1.b_2<LocationItem, LocationItemBuilder> implements LocationItemOrBuilder {
            @Override
            public int getCode() {
                return this.b.getCode();
            }

            public LocationItemBuilder setCode(int i) {
                b();
                ((LocationItem) this.b).setCode(i);
                return this;
            }

            public LocationItemBuilder clearCode() {
                b();
                ((LocationItem) this.b).clearCode();
                return this;
            }

            @Override
            public String getDesc() {
                return this.b.getDesc();
            }

            @Override
            public r getDescBytes() {
                return this.b.getDescBytes();
            }

            public LocationItemBuilder setDesc(String str) {
                b();
                ((LocationItem) this.b).setDesc(str);
                return this;
            }

            public LocationItemBuilder clearDesc() {
                b();
                ((LocationItem) this.b).clearDesc();
                return this;
            }

            public LocationItemBuilder setDescBytes(r data) {
                b();
                ((LocationItem) this.b).setDescBytes(data);
                return this;
            }

            private LocationItemBuilder() {
                super(LocationItem.DEFAULT_INSTANCE);
            }
        }
    }

    public interface LocationItemOrBuilder extends y1 {
        int getCode();

        String getDesc();

        r getDescBytes();
    }

    /**
     * Declares no setters, because LocationReply has no fields to set.
     */
    public  final static class LocationReplyBuilder extends c1.b_2<LocationReply, LocationReplyBuilder> implements LocationReplyOrBuilder {
        private LocationReplyBuilder() {
            super(LocationReply.DEFAULT_INSTANCE);
        }
    }
}

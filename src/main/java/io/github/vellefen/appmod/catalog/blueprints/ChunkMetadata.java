package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;

/**
 * Location and extent of one chunk of a document held in S3. All nine properties are required and
 * none has a default, so every one must be given before the struct can be built.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkMetadata")
@software.amazon.jsii.Jsii.Proxy(ChunkMetadata.Jsii$Proxy.class)
public interface ChunkMetadata extends software.amazon.jsii.JsiiSerializable {

    /**
     * Source S3 bucket.
     */
    @NotNull String getBucket();

    /**
     * Unique chunk identifier.
     */
    @NotNull String getChunkId();

    /**
     * Index of this chunk.
     */
    @NotNull Number getChunkIndex();

    /**
     * End page of this chunk.
     */
    @NotNull Number getEndPage();

    /**
     * Estimated token count.
     */
    @NotNull Number getEstimatedTokens();

    /**
     * Source document S3 key.
     */
    @NotNull String getKey();

    /**
     * Total pages in source document.
     */
    @NotNull Number getPageCount();

    /**
     * Start page of this chunk.
     */
    @NotNull Number getStartPage();

    /**
     * Total number of chunks in the document.
     */
    @NotNull Number getTotalChunks();

    /**
     * @return a {@link Builder} of {@link ChunkMetadata}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ChunkMetadata}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ChunkMetadata> {
        /**
         * Every field starts null. A builder can be reused, and each build() reads whatever values
         * are set at that moment.
         */
        String bucket;
        String chunkId;
        Number chunkIndex;
        Number endPage;
        Number estimatedTokens;
        String key;
        Number pageCount;
        Number startPage;
        Number totalChunks;

        /**
         * Sets the value of {@link ChunkMetadata#getBucket}
         * @param bucket Source S3 bucket. This parameter is required.
         * @return {@code this}
         */
        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getChunkId}
         * @param chunkId Unique chunk identifier. This parameter is required.
         * @return {@code this}
         */
        public Builder chunkId(String chunkId) {
            this.chunkId = chunkId;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getChunkIndex}
         * @param chunkIndex Index of this chunk. This parameter is required.
         * @return {@code this}
         */
        public Builder chunkIndex(Number chunkIndex) {
            // Any Number subtype is accepted and stored as given. Equality later depends on that
            // boxed type, so pass the same kind of number wherever chunks are compared.
            this.chunkIndex = chunkIndex;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getEndPage}
         * @param endPage End page of this chunk. This parameter is required.
         * @return {@code this}
         */
        public Builder endPage(Number endPage) {
            this.endPage = endPage;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getEstimatedTokens}
         * @param estimatedTokens Estimated token count. This parameter is required.
         * @return {@code this}
         */
        public Builder estimatedTokens(Number estimatedTokens) {
            this.estimatedTokens = estimatedTokens;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getKey}
         * @param key Source document S3 key. This parameter is required.
         * @return {@code this}
         */
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getPageCount}
         * @param pageCount Total pages in source document. This parameter is required.
         * @return {@code this}
         */
        public Builder pageCount(Number pageCount) {
            this.pageCount = pageCount;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getStartPage}
         * @param startPage Start page of this chunk. This parameter is required.
         * @return {@code this}
         */
        public Builder startPage(Number startPage) {
            this.startPage = startPage;
            return this;
        }

        /**
         * Sets the value of {@link ChunkMetadata#getTotalChunks}
         * @param totalChunks Total number of chunks in the document. This parameter is required.
         * @return {@code this}
         */
        public Builder totalChunks(Number totalChunks) {
            this.totalChunks = totalChunks;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ChunkMetadata}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ChunkMetadata build() {
            // Fails with NullPointerException when any property was left unset. The message names
            // only the first missing one, checked in the order bucket, chunkId, chunkIndex,
            // endPage, estimatedTokens, key, pageCount, startPage, totalChunks.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkMetadata}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkMetadata {

        private final String bucket;
        private final String chunkId;
        private final Number chunkIndex;
        private final Number endPage;
        private final Number estimatedTokens;
        private final String key;
        private final Number pageCount;
        private final Number startPage;
        private final Number totalChunks;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Each property is read from the kernel once and kept in a final field. Unlike the
            // builder path, these reads are stored as returned, without a null check.
            super(objRef);
            this.bucket = software.amazon.jsii.Kernel.get(this, "bucket", software.amazon.jsii.NativeType.forClass(String.class));
            this.chunkId = software.amazon.jsii.Kernel.get(this, "chunkId", software.amazon.jsii.NativeType.forClass(String.class));
            this.chunkIndex = software.amazon.jsii.Kernel.get(this, "chunkIndex", software.amazon.jsii.NativeType.forClass(Number.class));
            this.endPage = software.amazon.jsii.Kernel.get(this, "endPage", software.amazon.jsii.NativeType.forClass(Number.class));
            this.estimatedTokens = software.amazon.jsii.Kernel.get(this, "estimatedTokens", software.amazon.jsii.NativeType.forClass(Number.class));
            this.key = software.amazon.jsii.Kernel.get(this, "key", software.amazon.jsii.NativeType.forClass(String.class));
            this.pageCount = software.amazon.jsii.Kernel.get(this, "pageCount", software.amazon.jsii.NativeType.forClass(Number.class));
            this.startPage = software.amazon.jsii.Kernel.get(this, "startPage", software.amazon.jsii.NativeType.forClass(Number.class));
            this.totalChunks = software.amazon.jsii.Kernel.get(this, "totalChunks", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         * @param builder Builder used to create this instance.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The checks run in field order and stop at the first null, so when several properties
            // are missing only the first is reported.
            this.bucket = java.util.Objects.requireNonNull(builder.bucket, "bucket is required");
            this.chunkId = java.util.Objects.requireNonNull(builder.chunkId, "chunkId is required");
            this.chunkIndex = java.util.Objects.requireNonNull(builder.chunkIndex, "chunkIndex is required");
            this.endPage = java.util.Objects.requireNonNull(builder.endPage, "endPage is required");
            this.estimatedTokens = java.util.Objects.requireNonNull(builder.estimatedTokens, "estimatedTokens is required");
            this.key = java.util.Objects.requireNonNull(builder.key, "key is required");
            this.pageCount = java.util.Objects.requireNonNull(builder.pageCount, "pageCount is required");
            this.startPage = java.util.Objects.requireNonNull(builder.startPage, "startPage is required");
            this.totalChunks = java.util.Objects.requireNonNull(builder.totalChunks, "totalChunks is required");
        }

        @Override
        public final String getBucket() {
            return this.bucket;
        }

        @Override
        public final String getChunkId() {
            return this.chunkId;
        }

        @Override
        public final Number getChunkIndex() {
            return this.chunkIndex;
        }

        @Override
        public final Number getEndPage() {
            return this.endPage;
        }

        @Override
        public final Number getEstimatedTokens() {
            return this.estimatedTokens;
        }

        @Override
        public final String getKey() {
            return this.key;
        }

        @Override
        public final Number getPageCount() {
            return this.pageCount;
        }

        @Override
        public final Number getStartPage() {
            return this.startPage;
        }

        @Override
        public final Number getTotalChunks() {
            return this.totalChunks;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // All nine properties are written unconditionally, because the builder path guarantees
            // that none of them is null.
            data.set("bucket", om.valueToTree(this.getBucket()));
            data.set("chunkId", om.valueToTree(this.getChunkId()));
            data.set("chunkIndex", om.valueToTree(this.getChunkIndex()));
            data.set("endPage", om.valueToTree(this.getEndPage()));
            data.set("estimatedTokens", om.valueToTree(this.getEstimatedTokens()));
            data.set("key", om.valueToTree(this.getKey()));
            data.set("pageCount", om.valueToTree(this.getPageCount()));
            data.set("startPage", om.valueToTree(this.getStartPage()));
            data.set("totalChunks", om.valueToTree(this.getTotalChunks()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn names the struct type to the jsii kernel; keep it equal to the fqn in the
            // @Jsii annotation.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkMetadata"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing by getClass means this proxy never equals another implementation of
            // ChunkMetadata, even one with identical values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // The required fields are dereferenced without null guards. The builder constructor is
            // what ensures they are set.
            if (!bucket.equals(that.bucket)) return false;
            if (!chunkId.equals(that.chunkId)) return false;
            // Numbers compare by boxed type and value, so a chunkIndex of Integer 3 does not equal
            // Long 3. The same holds for the page and token counts below.
            if (!chunkIndex.equals(that.chunkIndex)) return false;
            if (!endPage.equals(that.endPage)) return false;
            if (!estimatedTokens.equals(that.estimatedTokens)) return false;
            if (!key.equals(that.key)) return false;
            if (!pageCount.equals(that.pageCount)) return false;
            if (!startPage.equals(that.startPage)) return false;
            return this.totalChunks.equals(that.totalChunks);
        }

        @Override
        public final int hashCode() {
            // Each step multiplies the running value by 31 and adds the next field's hash, in the
            // same order that equals checks the fields. For two fields a and b this gives
            // 31*h(a)+h(b). int overflow wraps around, which does no harm to a hash.
            int result = this.bucket.hashCode();
            result = 31 * result + (this.chunkId.hashCode());
            result = 31 * result + (this.chunkIndex.hashCode());
            result = 31 * result + (this.endPage.hashCode());
            result = 31 * result + (this.estimatedTokens.hashCode());
            result = 31 * result + (this.key.hashCode());
            result = 31 * result + (this.pageCount.hashCode());
            result = 31 * result + (this.startPage.hashCode());
            result = 31 * result + (this.totalChunks.hashCode());
            return result;
        }
    }
}

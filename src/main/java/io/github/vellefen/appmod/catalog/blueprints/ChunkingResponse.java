package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;

/**
 * Complete chunking response with all chunks and metadata.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkingResponse")
@software.amazon.jsii.Jsii.Proxy(ChunkingResponse.Jsii$Proxy.class)
public interface ChunkingResponse extends software.amazon.jsii.JsiiSerializable {

    /**
     * All chunks with metadata.
     */
    @NotNull java.util.List<ChunkMetadata> getChunks();

    /**
     * Chunking configuration that was used.
     */
    @NotNull ChunkingConfigUsed getConfig();

    /**
     * Document ID.
     */
    @NotNull java.lang.String getDocumentId();

    /**
     * Whether the document required chunking.
     */
    @NotNull java.lang.Boolean getRequiresChunking();

    /**
     * The chunking strategy that was used.
     */
    @NotNull java.lang.String getStrategy();

    /**
     * Token analysis summary for the document.
     */
    @NotNull TokenAnalysis getTokenAnalysis();

    /**
     * @return a {@link Builder} of {@link ChunkingResponse}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ChunkingResponse}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ChunkingResponse> {
        /**
         * Every field of the response is required, and build() rejects any left null.
         */
        java.util.List<ChunkMetadata> chunks;
        ChunkingConfigUsed config;
        java.lang.String documentId;
        java.lang.Boolean requiresChunking;
        java.lang.String strategy;
        TokenAnalysis tokenAnalysis;

        /**
         * Sets the value of {@link ChunkingResponse#getChunks}
         * @param chunks All chunks with metadata. This parameter is required.
         * @return {@code this}
         */
        public Builder chunks(java.util.List<? extends ChunkMetadata> chunks) {
            // The cast only narrows the static type of the wildcard list. The list object is kept
            // as passed, so later changes by the caller show up in getChunks and affect equals and
            // hashCode.
            this.chunks = (java.util.List<ChunkMetadata>) chunks;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingResponse#getConfig}
         * @param config Chunking configuration that was used. This parameter is required.
         * @return {@code this}
         */
        public Builder config(ChunkingConfigUsed config) {
            this.config = config;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingResponse#getDocumentId}
         * @param documentId Document ID. This parameter is required.
         * @return {@code this}
         */
        public Builder documentId(java.lang.String documentId) {
            this.documentId = documentId;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingResponse#getRequiresChunking}
         * @param requiresChunking Whether the document required chunking. This parameter is required.
         * @return {@code this}
         */
        public Builder requiresChunking(java.lang.Boolean requiresChunking) {
            this.requiresChunking = requiresChunking;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingResponse#getStrategy}
         * @param strategy The chunking strategy that was used. This parameter is required.
         * @return {@code this}
         */
        public Builder strategy(java.lang.String strategy) {
            this.strategy = strategy;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingResponse#getTokenAnalysis}
         * @param tokenAnalysis Token analysis summary for the document. This parameter is required.
         * @return {@code this}
         */
        public Builder tokenAnalysis(TokenAnalysis tokenAnalysis) {
            this.tokenAnalysis = tokenAnalysis;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ChunkingResponse}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ChunkingResponse build() {
            // Fails with NullPointerException at the first missing field, checked in the order
            // chunks, config, documentId, requiresChunking, strategy, tokenAnalysis.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkingResponse}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkingResponse {
        private final java.util.List<ChunkMetadata> chunks;
        private final ChunkingConfigUsed config;
        private final java.lang.String documentId;
        private final java.lang.Boolean requiresChunking;
        private final java.lang.String strategy;
        private final TokenAnalysis tokenAnalysis;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // chunks is read with a list type so each element comes back as ChunkMetadata. The
            // other property names must match the keys written in $jsii$toJson.
            this.chunks = software.amazon.jsii.Kernel.get(this, "chunks", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(ChunkMetadata.class)));
            this.config = software.amazon.jsii.Kernel.get(this, "config", software.amazon.jsii.NativeType.forClass(ChunkingConfigUsed.class));
            this.documentId = software.amazon.jsii.Kernel.get(this, "documentId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.requiresChunking = software.amazon.jsii.Kernel.get(this, "requiresChunking", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.strategy = software.amazon.jsii.Kernel.get(this, "strategy", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.tokenAnalysis = software.amazon.jsii.Kernel.get(this, "tokenAnalysis", software.amazon.jsii.NativeType.forClass(TokenAnalysis.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // An empty chunks list passes this check; only null is rejected.
            this.chunks = java.util.Objects.requireNonNull(builder.chunks, "chunks is required");
            this.config = java.util.Objects.requireNonNull(builder.config, "config is required");
            this.documentId = java.util.Objects.requireNonNull(builder.documentId, "documentId is required");
            this.requiresChunking = java.util.Objects.requireNonNull(builder.requiresChunking, "requiresChunking is required");
            this.strategy = java.util.Objects.requireNonNull(builder.strategy, "strategy is required");
            this.tokenAnalysis = java.util.Objects.requireNonNull(builder.tokenAnalysis, "tokenAnalysis is required");
        }

        @Override
        public final java.util.List<ChunkMetadata> getChunks() {
            return this.chunks;
        }

        @Override
        public final ChunkingConfigUsed getConfig() {
            return this.config;
        }

        @Override
        public final java.lang.String getDocumentId() {
            return this.documentId;
        }

        @Override
        public final java.lang.Boolean getRequiresChunking() {
            return this.requiresChunking;
        }

        @Override
        public final java.lang.String getStrategy() {
            return this.strategy;
        }

        @Override
        public final TokenAnalysis getTokenAnalysis() {
            return this.tokenAnalysis;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            var om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            var data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // No null checks are needed here because every field is required. The chunk list and
            // nested structs are converted by the jsii object mapper.
            data.set("chunks", om.valueToTree(this.getChunks()));
            data.set("config", om.valueToTree(this.getConfig()));
            data.set("documentId", om.valueToTree(this.getDocumentId()));
            data.set("requiresChunking", om.valueToTree(this.getRequiresChunking()));
            data.set("strategy", om.valueToTree(this.getStrategy()));
            data.set("tokenAnalysis", om.valueToTree(this.getTokenAnalysis()));

            var struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Must equal the fqn in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkingResponse"));
            struct.set("data", data);

            var obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Jsii$Proxy that = (Jsii$Proxy) o;

            // List equality is element by element in order, so the same chunks in a different
            // order make two responses unequal. All fields are dereferenced directly, relying on
            // the builder path's non-null checks.
            if (!chunks.equals(that.chunks)) return false;
            if (!config.equals(that.config)) return false;
            if (!documentId.equals(that.documentId)) return false;
            if (!requiresChunking.equals(that.requiresChunking)) return false;
            if (!strategy.equals(that.strategy)) return false;
            return this.tokenAnalysis.equals(that.tokenAnalysis);
        }

        @Override
        public final int hashCode() {
            // List hashCode also depends on element order, which keeps it consistent with equals.
            // The remaining fields fold as 31 * result + h in the same order as equals.
            int result = this.chunks.hashCode();
            result = 31 * result + (this.config.hashCode());
            result = 31 * result + (this.documentId.hashCode());
            result = 31 * result + (this.requiresChunking.hashCode());
            result = 31 * result + (this.strategy.hashCode());
            result = 31 * result + (this.tokenAnalysis.hashCode());
            return result;
        }
    }
}

package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Configuration for knowledge base creation.
 *
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CreateKnowledgeBaseConfiguration")
@software.amazon.jsii.Jsii.Proxy(CreateKnowledgeBaseConfiguration.Jsii$Proxy.class)
public interface CreateKnowledgeBaseConfiguration extends software.amazon.jsii.JsiiSerializable {

    /**
     * S3 bucket name for knowledge base data source.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getDataSourceBucketName();

    /**
     * Chunking strategy for document processing.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getChunkingStrategy() {
        // Optional; null means unset. The same holds for the other defaulted getters below.
        return null;
    }

    /**
     * S3 object key prefix for documents.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getDataSourcePrefix() {
        return null;
    }

    /**
     * Embedding model ID for vector generation.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getEmbeddingModelId() {
        return null;
    }

    /**
     * Maximum tokens per chunk.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Number getMaxTokens() {
        // No range check, and no check against overlapTokens, is made in this type.
        return null;
    }

    /**
     * Overlap tokens between chunks.
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Number getOverlapTokens() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link CreateKnowledgeBaseConfiguration}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link CreateKnowledgeBaseConfiguration}
     */
    final class Builder implements software.amazon.jsii.Builder<CreateKnowledgeBaseConfiguration> {
        /**
         * Package-private so the proxy constructor can read the fields directly.
         */
        java.lang.String dataSourceBucketName;

        java.lang.String chunkingStrategy;

        java.lang.String dataSourcePrefix;

        java.lang.String embeddingModelId;

        java.lang.Number maxTokens;

        java.lang.Number overlapTokens;

        /**
         * Sets the value of {@link CreateKnowledgeBaseConfiguration#getDataSourceBucketName}
         * @param dataSourceBucketName S3 bucket name for knowledge base data source. This parameter is required.
         * @return {@code this}
         */
        public Builder dataSourceBucketName(java.lang.String dataSourceBucketName) {
            this.dataSourceBucketName = dataSourceBucketName;
            return this;
        }

        /**
         * Sets the value of {@link CreateKnowledgeBaseConfiguration#getChunkingStrategy}
         * @param chunkingStrategy Chunking strategy for document processing.
         * @return {@code this}
         */
        public Builder chunkingStrategy(java.lang.String chunkingStrategy) {
            this.chunkingStrategy = chunkingStrategy;
            return this;
        }

        /**
         * Sets the value of {@link CreateKnowledgeBaseConfiguration#getDataSourcePrefix}
         * @param dataSourcePrefix S3 object key prefix for documents.
         * @return {@code this}
         */
        public Builder dataSourcePrefix(java.lang.String dataSourcePrefix) {
            this.dataSourcePrefix = dataSourcePrefix;
            return this;
        }

        /**
         * Sets the value of {@link CreateKnowledgeBaseConfiguration#getEmbeddingModelId}
         * @param embeddingModelId Embedding model ID for vector generation.
         * @return {@code this}
         */
        public Builder embeddingModelId(java.lang.String embeddingModelId) {
            this.embeddingModelId = embeddingModelId;
            return this;
        }

        /**
         * Sets the value of {@link CreateKnowledgeBaseConfiguration#getMaxTokens}
         * @param maxTokens Maximum tokens per chunk.
         * @return {@code this}
         */
        public Builder maxTokens(java.lang.Number maxTokens) {
            this.maxTokens = maxTokens;
            return this;
        }

        /**
         * Sets the value of {@link CreateKnowledgeBaseConfiguration#getOverlapTokens}
         * @param overlapTokens Overlap tokens between chunks.
         * @return {@code this}
         */
        public Builder overlapTokens(java.lang.Number overlapTokens) {
            this.overlapTokens = overlapTokens;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link CreateKnowledgeBaseConfiguration}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public CreateKnowledgeBaseConfiguration build() {
            // Throws NullPointerException with the message "dataSourceBucketName is required" when
            // the bucket name was never set. All other fields may stay null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link CreateKnowledgeBaseConfiguration}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements CreateKnowledgeBaseConfiguration {
        private final java.lang.String dataSourceBucketName;
        private final java.lang.String chunkingStrategy;
        private final java.lang.String dataSourcePrefix;
        private final java.lang.String embeddingModelId;
        private final java.lang.Number maxTokens;
        private final java.lang.Number overlapTokens;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each property is read once from the runtime here and cached in a final field.
            this.dataSourceBucketName = software.amazon.jsii.Kernel.get(this, "dataSourceBucketName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.chunkingStrategy = software.amazon.jsii.Kernel.get(this, "chunkingStrategy", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.dataSourcePrefix = software.amazon.jsii.Kernel.get(this, "dataSourcePrefix", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.embeddingModelId = software.amazon.jsii.Kernel.get(this, "embeddingModelId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.maxTokens = software.amazon.jsii.Kernel.get(this, "maxTokens", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.overlapTokens = software.amazon.jsii.Kernel.get(this, "overlapTokens", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only the bucket name is checked. The optional fields are copied as given, including
            // null.
            this.dataSourceBucketName = java.util.Objects.requireNonNull(builder.dataSourceBucketName, "dataSourceBucketName is required");
            this.chunkingStrategy = builder.chunkingStrategy;
            this.dataSourcePrefix = builder.dataSourcePrefix;
            this.embeddingModelId = builder.embeddingModelId;
            this.maxTokens = builder.maxTokens;
            this.overlapTokens = builder.overlapTokens;
        }

        @Override
        public final java.lang.String getDataSourceBucketName() {
            return this.dataSourceBucketName;
        }

        @Override
        public final java.lang.String getChunkingStrategy() {
            return this.chunkingStrategy;
        }

        @Override
        public final java.lang.String getDataSourcePrefix() {
            return this.dataSourcePrefix;
        }

        @Override
        public final java.lang.String getEmbeddingModelId() {
            return this.embeddingModelId;
        }

        @Override
        public final java.lang.Number getMaxTokens() {
            return this.maxTokens;
        }

        @Override
        public final java.lang.Number getOverlapTokens() {
            return this.overlapTokens;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Written without a null check because the bucket name is required. Optional fields
            // below are omitted when null rather than written as JSON null.
            data.set("dataSourceBucketName", om.valueToTree(this.getDataSourceBucketName()));
            if (this.getChunkingStrategy() != null) {
                data.set("chunkingStrategy", om.valueToTree(this.getChunkingStrategy()));
            }
            if (this.getDataSourcePrefix() != null) {
                data.set("dataSourcePrefix", om.valueToTree(this.getDataSourcePrefix()));
            }
            if (this.getEmbeddingModelId() != null) {
                data.set("embeddingModelId", om.valueToTree(this.getEmbeddingModelId()));
            }
            if (this.getMaxTokens() != null) {
                data.set("maxTokens", om.valueToTree(this.getMaxTokens()));
            }
            if (this.getOverlapTokens() != null) {
                data.set("overlapTokens", om.valueToTree(this.getOverlapTokens()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn identifies the struct type to the runtime and must match the fqn in the
            // @Jsii annotation.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.CreateKnowledgeBaseConfiguration"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Requires the exact same class, so other implementations of the interface are never
            // equal to this one.
            if (o == null || getClass() != o.getClass()) return false;

            final CreateKnowledgeBaseConfiguration.Jsii$Proxy that = (CreateKnowledgeBaseConfiguration.Jsii$Proxy) o;

            // Dereferences the bucket name directly, relying on it being non-null.
            if (!dataSourceBucketName.equals(that.dataSourceBucketName)) return false;
            if (this.chunkingStrategy != null ? !this.chunkingStrategy.equals(that.chunkingStrategy) : that.chunkingStrategy != null) return false;
            if (this.dataSourcePrefix != null ? !this.dataSourcePrefix.equals(that.dataSourcePrefix) : that.dataSourcePrefix != null) return false;
            if (this.embeddingModelId != null ? !this.embeddingModelId.equals(that.embeddingModelId) : that.embeddingModelId != null) return false;
            // Number values use their own equals, so an Integer 512 and a Long 512 compare as not
            // equal. The same applies to overlapTokens below.
            if (this.maxTokens != null ? !this.maxTokens.equals(that.maxTokens) : that.maxTokens != null) return false;
            return this.overlapTokens != null ? this.overlapTokens.equals(that.overlapTokens) : that.overlapTokens == null;
        }

        @Override
        public final int hashCode() {
            // Starts from the bucket name hash, then multiplies by 31 per field with null counted
            // as 0. Example: hashes 7, null, null, null, 3, null give ((((7*31)*31)*31)*31+3)*31 =
            // 200404150.
            int result = this.dataSourceBucketName.hashCode();
            result = 31 * result + (this.chunkingStrategy != null ? this.chunkingStrategy.hashCode() : 0);
            result = 31 * result + (this.dataSourcePrefix != null ? this.dataSourcePrefix.hashCode() : 0);
            result = 31 * result + (this.embeddingModelId != null ? this.embeddingModelId.hashCode() : 0);
            result = 31 * result + (this.maxTokens != null ? this.maxTokens.hashCode() : 0);
            result = 31 * result + (this.overlapTokens != null ? this.overlapTokens.hashCode() : 0);
            return result;
        }
    }
}

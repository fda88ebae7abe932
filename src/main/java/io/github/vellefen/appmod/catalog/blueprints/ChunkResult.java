package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcome for one chunk: its identity, plus an optional classification result, processing result
 * and error message. Nothing here requires exactly one of the three; any combination, including
 * none, can be built.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkResult")
@software.amazon.jsii.Jsii.Proxy(ChunkResult.Jsii$Proxy.class)
public interface ChunkResult extends software.amazon.jsii.JsiiSerializable {

    /**
     * Unique chunk identifier.
     */
    @NotNull String getChunkId();

    /**
     * Chunk index.
     */
    @NotNull Number getChunkIndex();

    /**
     * Classification result, if any.
     */
    @Nullable default ChunkClassificationResult getClassificationResult() {
        // Implementations that do not override this report no classification, and the key is left
        // out of the serialized form.
        return null;
    }

    /**
     * Error message, if any.
     */
    @Nullable default String getError() {
        return null;
    }

    /**
     * Processing result, if any.
     */
    @Nullable default ChunkProcessingResult getProcessingResult() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ChunkResult}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ChunkResult}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ChunkResult> {
        /**
         * Only chunkId and chunkIndex must be set before build(). The other three fields may stay
         * null.
         */
        String chunkId;
        Number chunkIndex;
        ChunkClassificationResult classificationResult;
        String error;
        ChunkProcessingResult processingResult;

        /**
         * Sets the value of {@link ChunkResult#getChunkId}
         * @param chunkId Unique chunk identifier. This parameter is required.
         * @return {@code this}
         */
        public Builder chunkId(String chunkId) {
            this.chunkId = chunkId;
            return this;
        }

        /**
         * Sets the value of {@link ChunkResult#getChunkIndex}
         * @param chunkIndex Chunk index. This parameter is required.
         * @return {@code this}
         */
        public Builder chunkIndex(Number chunkIndex) {
            this.chunkIndex = chunkIndex;
            return this;
        }

        /**
         * Sets the value of {@link ChunkResult#getClassificationResult}
         * @param classificationResult Classification result, if any.
         * @return {@code this}
         */
        public Builder classificationResult(ChunkClassificationResult classificationResult) {
            this.classificationResult = classificationResult;
            return this;
        }

        /**
         * Sets the value of {@link ChunkResult#getError}
         * @param error Error message, if any.
         * @return {@code this}
         */
        public Builder error(String error) {
            this.error = error;
            return this;
        }

        /**
         * Sets the value of {@link ChunkResult#getProcessingResult}
         * @param processingResult Processing result, if any.
         * @return {@code this}
         */
        public Builder processingResult(ChunkProcessingResult processingResult) {
            this.processingResult = processingResult;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ChunkResult}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ChunkResult build() {
            // Fails with NullPointerException if chunkId or chunkIndex is missing, and chunkId is
            // checked first.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkResult}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkResult {

        private final String chunkId;
        private final Number chunkIndex;
        private final ChunkClassificationResult classificationResult;
        private final String error;
        private final ChunkProcessingResult processingResult;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.chunkId = software.amazon.jsii.Kernel.get(this, "chunkId", software.amazon.jsii.NativeType.forClass(String.class));
            this.chunkIndex = software.amazon.jsii.Kernel.get(this, "chunkIndex", software.amazon.jsii.NativeType.forClass(Number.class));
            // Nested results are read from the kernel as their own struct types, and are read once
            // when this proxy is created.
            this.classificationResult = software.amazon.jsii.Kernel.get(this, "classificationResult", software.amazon.jsii.NativeType.forClass(ChunkClassificationResult.class));
            this.error = software.amazon.jsii.Kernel.get(this, "error", software.amazon.jsii.NativeType.forClass(String.class));
            this.processingResult = software.amazon.jsii.Kernel.get(this, "processingResult", software.amazon.jsii.NativeType.forClass(ChunkProcessingResult.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         * @param builder Builder used to create this instance.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.chunkId = java.util.Objects.requireNonNull(builder.chunkId, "chunkId is required");
            this.chunkIndex = java.util.Objects.requireNonNull(builder.chunkIndex, "chunkIndex is required");
            // The optional fields are copied without any checks, and null means "absent".
            this.classificationResult = builder.classificationResult;
            this.error = builder.error;
            this.processingResult = builder.processingResult;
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
        public final ChunkClassificationResult getClassificationResult() {
            return this.classificationResult;
        }

        @Override
        public final String getError() {
            return this.error;
        }

        @Override
        public final ChunkProcessingResult getProcessingResult() {
            return this.processingResult;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("chunkId", om.valueToTree(this.getChunkId()));
            data.set("chunkIndex", om.valueToTree(this.getChunkIndex()));
            // Absent optional results are left out of the data object instead of being written as
            // null. A reader must therefore treat a missing key as "not set".
            if (this.getClassificationResult() != null) {
                data.set("classificationResult", om.valueToTree(this.getClassificationResult()));
            }
            if (this.getError() != null) {
                data.set("error", om.valueToTree(this.getError()));
            }
            if (this.getProcessingResult() != null) {
                data.set("processingResult", om.valueToTree(this.getProcessingResult()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkResult"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!chunkId.equals(that.chunkId)) return false;
            if (!chunkIndex.equals(that.chunkIndex)) return false;
            // This is a null-safe comparison: two nulls match, while null against a value does
            // not. Non-null nested results are compared by their own equals, field by field.
            if (this.classificationResult != null ? !this.classificationResult.equals(that.classificationResult) : that.classificationResult != null) return false;
            if (this.error != null ? !this.error.equals(that.error) : that.error != null) return false;
            return this.processingResult != null ? this.processingResult.equals(that.processingResult) : that.processingResult == null;
        }

        @Override
        public final int hashCode() {
            int result = this.chunkId.hashCode();
            result = 31 * result + (this.chunkIndex.hashCode());
            // Absent optional values add 0. With only chunkId and chunkIndex set, the hash is
            // (31*h(chunkId)+h(chunkIndex))*29791, because 31 cubed is 29791.
            result = 31 * result + (this.classificationResult != null ? this.classificationResult.hashCode() : 0);
            result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
            result = 31 * result + (this.processingResult != null ? this.processingResult.hashCode() : 0);
            return result;
        }
    }
}

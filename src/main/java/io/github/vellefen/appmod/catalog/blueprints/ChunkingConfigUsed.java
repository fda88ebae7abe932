package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chunking configuration used for processing.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkingConfigUsed")
@software.amazon.jsii.Jsii.Proxy(ChunkingConfigUsed.Jsii$Proxy.class)
public interface ChunkingConfigUsed extends software.amazon.jsii.JsiiSerializable {

    /**
     * The chunking strategy that was used.
     */
    @NotNull java.lang.String getStrategy();

    /**
     * Total pages in the document.
     */
    @NotNull java.lang.Number getTotalPages();

    /**
     * Total tokens in the document.
     */
    @NotNull java.lang.Number getTotalTokens();

    /**
     * Page count per chunk.
     */
    default @Nullable java.lang.Number getChunkSize() {
        // Optional properties default to null, so an implementation that does not override them
        // reports them as not set. $jsii$toJson then leaves their keys out of the output.
        return null;
    }

    /**
     * Maximum pages per chunk.
     */
    default @Nullable java.lang.Number getMaxPagesPerChunk() {
        return null;
    }

    /**
     * Maximum tokens per chunk.
     */
    default @Nullable java.lang.Number getMaxTokensPerChunk() {
        return null;
    }

    /**
     * Pages to overlap between chunks.
     */
    default @Nullable java.lang.Number getOverlapPages() {
        return null;
    }

    /**
     * Tokens to overlap between chunks.
     */
    default @Nullable java.lang.Number getOverlapTokens() {
        return null;
    }

    /**
     * Processing mode used.
     */
    default @Nullable java.lang.String getProcessingMode() {
        return null;
    }

    /**
     * Target tokens per chunk.
     */
    default @Nullable java.lang.Number getTargetTokensPerChunk() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ChunkingConfigUsed}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ChunkingConfigUsed}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ChunkingConfigUsed> {
        /**
         * Fields hold whatever the setters last received, including null. The required strategy,
         * totalPages and totalTokens are checked only when build() runs, not when they are set.
         */
        java.lang.String strategy;
        java.lang.Number totalPages;
        java.lang.Number totalTokens;
        java.lang.Number chunkSize;
        java.lang.Number maxPagesPerChunk;
        java.lang.Number maxTokensPerChunk;
        java.lang.Number overlapPages;
        java.lang.Number overlapTokens;
        java.lang.String processingMode;
        java.lang.Number targetTokensPerChunk;

        /**
         * Sets the value of {@link ChunkingConfigUsed#getStrategy}
         * @param strategy The chunking strategy that was used. This parameter is required.
         * @return {@code this}
         */
        public Builder strategy(java.lang.String strategy) {
            // Each setter overwrites any earlier value and returns this for chaining. Passing null
            // clears the field, and for a required field that makes build() fail.
            this.strategy = strategy;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getTotalPages}
         * @param totalPages Total pages in the document. This parameter is required.
         * @return {@code this}
         */
        public Builder totalPages(java.lang.Number totalPages) {
            this.totalPages = totalPages;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getTotalTokens}
         * @param totalTokens Total tokens in the document. This parameter is required.
         * @return {@code this}
         */
        public Builder totalTokens(java.lang.Number totalTokens) {
            this.totalTokens = totalTokens;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getChunkSize}
         * @param chunkSize Page count per chunk.
         * @return {@code this}
         */
        public Builder chunkSize(java.lang.Number chunkSize) {
            this.chunkSize = chunkSize;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getMaxPagesPerChunk}
         * @param maxPagesPerChunk Maximum pages per chunk.
         * @return {@code this}
         */
        public Builder maxPagesPerChunk(java.lang.Number maxPagesPerChunk) {
            this.maxPagesPerChunk = maxPagesPerChunk;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getMaxTokensPerChunk}
         * @param maxTokensPerChunk Maximum tokens per chunk.
         * @return {@code this}
         */
        public Builder maxTokensPerChunk(java.lang.Number maxTokensPerChunk) {
            this.maxTokensPerChunk = maxTokensPerChunk;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getOverlapPages}
         * @param overlapPages Pages to overlap between chunks.
         * @return {@code this}
         */
        public Builder overlapPages(java.lang.Number overlapPages) {
            this.overlapPages = overlapPages;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getOverlapTokens}
         * @param overlapTokens Tokens to overlap between chunks.
         * @return {@code this}
         */
        public Builder overlapTokens(java.lang.Number overlapTokens) {
            this.overlapTokens = overlapTokens;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getProcessingMode}
         * @param processingMode Processing mode used.
         * @return {@code this}
         */
        public Builder processingMode(java.lang.String processingMode) {
            this.processingMode = processingMode;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfigUsed#getTargetTokensPerChunk}
         * @param targetTokensPerChunk Target tokens per chunk.
         * @return {@code this}
         */
        public Builder targetTokensPerChunk(java.lang.Number targetTokensPerChunk) {
            this.targetTokensPerChunk = targetTokensPerChunk;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ChunkingConfigUsed}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ChunkingConfigUsed build() {
            // Validation happens in the proxy constructor. A builder missing a required field
            // throws NullPointerException naming the first one missing, checked in the order
            // strategy, totalPages, totalTokens. Field values are copied into final fields here,
            // so later setter calls on the same builder do not change an instance already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkingConfigUsed}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkingConfigUsed {
        private final java.lang.String strategy;
        private final java.lang.Number totalPages;
        private final java.lang.Number totalTokens;
        private final java.lang.Number chunkSize;
        private final java.lang.Number maxPagesPerChunk;
        private final java.lang.Number maxTokensPerChunk;
        private final java.lang.Number overlapPages;
        private final java.lang.Number overlapTokens;
        private final java.lang.String processingMode;
        private final java.lang.Number targetTokensPerChunk;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when the value comes from the jsii kernel. Each property name string must match
            // the struct's property name exactly and agree with the keys written in $jsii$toJson.
            // This path does not apply the required-field checks of the builder path.
            super(objRef);
            this.strategy = software.amazon.jsii.Kernel.get(this, "strategy", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.totalPages = software.amazon.jsii.Kernel.get(this, "totalPages", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.totalTokens = software.amazon.jsii.Kernel.get(this, "totalTokens", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.chunkSize = software.amazon.jsii.Kernel.get(this, "chunkSize", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.maxPagesPerChunk = software.amazon.jsii.Kernel.get(this, "maxPagesPerChunk", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.maxTokensPerChunk = software.amazon.jsii.Kernel.get(this, "maxTokensPerChunk", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.overlapPages = software.amazon.jsii.Kernel.get(this, "overlapPages", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.overlapTokens = software.amazon.jsii.Kernel.get(this, "overlapTokens", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.processingMode = software.amazon.jsii.Kernel.get(this, "processingMode", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.targetTokensPerChunk = software.amazon.jsii.Kernel.get(this, "targetTokensPerChunk", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Required fields go through requireNonNull so equals and hashCode can dereference
            // them without checks. Optional fields keep null to mean not set.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.strategy = java.util.Objects.requireNonNull(builder.strategy, "strategy is required");
            this.totalPages = java.util.Objects.requireNonNull(builder.totalPages, "totalPages is required");
            this.totalTokens = java.util.Objects.requireNonNull(builder.totalTokens, "totalTokens is required");
            this.chunkSize = builder.chunkSize;
            this.maxPagesPerChunk = builder.maxPagesPerChunk;
            this.maxTokensPerChunk = builder.maxTokensPerChunk;
            this.overlapPages = builder.overlapPages;
            this.overlapTokens = builder.overlapTokens;
            this.processingMode = builder.processingMode;
            this.targetTokensPerChunk = builder.targetTokensPerChunk;
        }

        @Override
        public final java.lang.String getStrategy() {
            return this.strategy;
        }

        @Override
        public final java.lang.Number getTotalPages() {
            return this.totalPages;
        }

        @Override
        public final java.lang.Number getTotalTokens() {
            return this.totalTokens;
        }

        @Override
        public final java.lang.Number getChunkSize() {
            return this.chunkSize;
        }

        @Override
        public final java.lang.Number getMaxPagesPerChunk() {
            return this.maxPagesPerChunk;
        }

        @Override
        public final java.lang.Number getMaxTokensPerChunk() {
            return this.maxTokensPerChunk;
        }

        @Override
        public final java.lang.Number getOverlapPages() {
            return this.overlapPages;
        }

        @Override
        public final java.lang.Number getOverlapTokens() {
            return this.overlapTokens;
        }

        @Override
        public final java.lang.String getProcessingMode() {
            return this.processingMode;
        }

        @Override
        public final java.lang.Number getTargetTokensPerChunk() {
            return this.targetTokensPerChunk;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            var om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            var data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Required fields are always written. Optional fields are written only when non-null,
            // so an unset value is absent from the JSON rather than present as an explicit null.
            data.set("strategy", om.valueToTree(this.getStrategy()));
            data.set("totalPages", om.valueToTree(this.getTotalPages()));
            data.set("totalTokens", om.valueToTree(this.getTotalTokens()));
            if (this.getChunkSize() != null) {
                data.set("chunkSize", om.valueToTree(this.getChunkSize()));
            }
            if (this.getMaxPagesPerChunk() != null) {
                data.set("maxPagesPerChunk", om.valueToTree(this.getMaxPagesPerChunk()));
            }
            if (this.getMaxTokensPerChunk() != null) {
                data.set("maxTokensPerChunk", om.valueToTree(this.getMaxTokensPerChunk()));
            }
            if (this.getOverlapPages() != null) {
                data.set("overlapPages", om.valueToTree(this.getOverlapPages()));
            }
            if (this.getOverlapTokens() != null) {
                data.set("overlapTokens", om.valueToTree(this.getOverlapTokens()));
            }
            if (this.getProcessingMode() != null) {
                data.set("processingMode", om.valueToTree(this.getProcessingMode()));
            }
            if (this.getTargetTokensPerChunk() != null) {
                data.set("targetTokensPerChunk", om.valueToTree(this.getTargetTokensPerChunk()));
            }

            // The result has the shape {"$jsii.struct": {"fqn": ..., "data": ...}}. The fqn string
            // must stay identical to the one in the @Jsii annotation so the same struct type is
            // identified on both sides.
            var struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkingConfigUsed"));
            struct.set("data", data);

            var obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Using getClass rather than instanceof means only another proxy of exactly this class
            // can be equal. A different implementation of the interface holding the same values
            // compares unequal.
            if (o == null || getClass() != o.getClass()) return false;

            Jsii$Proxy that = (Jsii$Proxy) o;

            // Number fields compare with the boxed type's own equals, so the runtime class
            // matters: Integer 5 and Double 5.0 are not equal. Required fields are dereferenced
            // directly, relying on the non-null guarantee of the builder path.
            if (!strategy.equals(that.strategy)) return false;
            if (!totalPages.equals(that.totalPages)) return false;
            if (!totalTokens.equals(that.totalTokens)) return false;
            // Optional fields match when both are null or both hold equal values.
            if (this.chunkSize != null ? !this.chunkSize.equals(that.chunkSize) : that.chunkSize != null) return false;
            if (this.maxPagesPerChunk != null ? !this.maxPagesPerChunk.equals(that.maxPagesPerChunk) : that.maxPagesPerChunk != null) return false;
            if (this.maxTokensPerChunk != null ? !this.maxTokensPerChunk.equals(that.maxTokensPerChunk) : that.maxTokensPerChunk != null) return false;
            if (this.overlapPages != null ? !this.overlapPages.equals(that.overlapPages) : that.overlapPages != null) return false;
            if (this.overlapTokens != null ? !this.overlapTokens.equals(that.overlapTokens) : that.overlapTokens != null) return false;
            if (this.processingMode != null ? !this.processingMode.equals(that.processingMode) : that.processingMode != null) return false;
            return this.targetTokensPerChunk != null ? this.targetTokensPerChunk.equals(that.targetTokensPerChunk) : that.targetTokensPerChunk == null;
        }

        @Override
        public final int hashCode() {
            // Uses the same fields as equals, folded as result = 31 * result + h, with a null
            // optional field contributing 0. For example, hashes 3 and 5 for the first two fields
            // give 31 * 3 + 5 = 98. Any field added to equals must be added here too. int overflow
            // wraps silently.
            int result = this.strategy.hashCode();
            result = 31 * result + (this.totalPages.hashCode());
            result = 31 * result + (this.totalTokens.hashCode());
            result = 31 * result + (this.chunkSize != null ? this.chunkSize.hashCode() : 0);
            result = 31 * result + (this.maxPagesPerChunk != null ? this.maxPagesPerChunk.hashCode() : 0);
            result = 31 * result + (this.maxTokensPerChunk != null ? this.maxTokensPerChunk.hashCode() : 0);
            result = 31 * result + (this.overlapPages != null ? this.overlapPages.hashCode() : 0);
            result = 31 * result + (this.overlapTokens != null ? this.overlapTokens.hashCode() : 0);
            result = 31 * result + (this.processingMode != null ? this.processingMode.hashCode() : 0);
            result = 31 * result + (this.targetTokensPerChunk != null ? this.targetTokensPerChunk.hashCode() : 0);
            return result;
        }
    }
}

package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.Nullable;

/**
 * Chunking Configuration for PDF Pages - Controls how PDF pages are chunked
 * for concurrent processing
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkingConfig")
@software.amazon.jsii.Jsii.Proxy(ChunkingConfig.Jsii$Proxy.class)
public interface ChunkingConfig extends software.amazon.jsii.JsiiSerializable {

    /**
     * Aggregation strategy for chunk results.
     */
    @Nullable
    default String getAggregationStrategy() {
        // Every property is optional. Null means unset, and $jsii$toJson leaves unset properties
        // out of the serialized data rather than writing JSON null.
        return null;
    }

    /**
     * Number of pages per PDF chunk for processing.
     * 
     */
    @Nullable
    default Number getChunkSize() {
        return null;
    }

    /**
     * Maximum number of chunks to process concurrently for page-based strategy.
     * 
     */
    @Nullable
    default Number getMaxConcurrency() {
        return null;
    }

    /**
     * Maximum number of PDF pages allowed per chunk.
     * 
     */
    @Nullable
    default Number getMaxPagesPerChunk() {
        return null;
    }

    /**
     * Maximum number of tokens allowed per chunk for PDF processing.
     * 
     */
    @Nullable
    default Number getMaxTokensPerChunk() {
        return null;
    }

    /**
     * Minimum number of successful chunks required for page-based strategy.
     * 
     */
    @Nullable
    default Number getMinSuccessThreshold() {
        return null;
    }

    /**
     * Number of overlapping pages between chunks to preserve context.
     * 
     */
    @Nullable
    default Number getOverlapPages() {
        return null;
    }

    /**
     * Number of overlapping tokens between chunks to preserve context.
     * 
     */
    @Nullable
    default Number getOverlapTokens() {
        return null;
    }

    /**
     * Page count threshold to determine processing mode.
     * 
     */
    @Nullable
    default Number getPageThreshold() {
        return null;
    }

    /**
     * Processing mode preference.
     */
    @Nullable
    default String getProcessingMode() {
        return null;
    }

    /**
     * Chunking strategy for PDF page processing.
     */
    @Nullable
    default String getStrategy() {
        return null;
    }

    /**
     * Target number of tokens per chunk for balanced processing.
     * 
     */
    @Nullable
    default Number getTargetTokensPerChunk() {
        return null;
    }

    /**
     * Token count threshold to determine if a document is small or large scale.
     * 
     */
    @Nullable
    default Number getTokenThreshold() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ChunkingConfig}
     */
    static Builder builder() {
        // Each call returns a fresh, empty builder. Calling build() without any setters gives an
        // instance whose getters all return null.
        return new Builder();
    }

    /**
     * A builder for {@link ChunkingConfig}.
     */
    final class Builder implements software.amazon.jsii.Builder<ChunkingConfig> {
        /**
         * Fields start null, and no setter checks its argument. Negative, zero or fractional
         * numbers and any string pass through unchanged. Passing null to a setter clears a value
         * set earlier.
         */
        String aggregationStrategy;
        /**
         * Numbers are held as the general Number type, so the caller's concrete class (Integer,
         * Long, Double) is kept. That class matters for equals further down.
         */
        Number chunkSize;
        Number maxConcurrency;
        Number maxPagesPerChunk;
        Number maxTokensPerChunk;
        Number minSuccessThreshold;
        Number overlapPages;
        Number overlapTokens;
        Number pageThreshold;
        String processingMode;
        String strategy;
        Number targetTokensPerChunk;
        Number tokenThreshold;

        /**
         * Sets the value of {@link ChunkingConfig#getAggregationStrategy}
         * 
         * @param aggregationStrategy Aggregation strategy for chunk results.
         * @return {@code this}
         */
        public Builder aggregationStrategy(String aggregationStrategy) {
            this.aggregationStrategy = aggregationStrategy;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getChunkSize}
         * 
         * @param chunkSize Number of pages per PDF chunk for processing.
         * @return {@code this}
         */
        public Builder chunkSize(Number chunkSize) {
            this.chunkSize = chunkSize;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getMaxConcurrency}
         * 
         * @param maxConcurrency Maximum number of chunks to process concurrently for page-based strategy.
         * @return {@code this}
         */
        public Builder maxConcurrency(Number maxConcurrency) {
            this.maxConcurrency = maxConcurrency;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getMaxPagesPerChunk}
         * 
         * @param maxPagesPerChunk Maximum number of PDF pages allowed per chunk.
         * @return {@code this}
         */
        public Builder maxPagesPerChunk(Number maxPagesPerChunk) {
            this.maxPagesPerChunk = maxPagesPerChunk;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getMaxTokensPerChunk}
         * 
         * @param maxTokensPerChunk Maximum number of tokens allowed per chunk for PDF processing.
         * @return {@code this}
         */
        public Builder maxTokensPerChunk(Number maxTokensPerChunk) {
            this.maxTokensPerChunk = maxTokensPerChunk;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getMinSuccessThreshold}
         * 
         * @param minSuccessThreshold Minimum number of successful chunks required for page-based strategy.
         * @return {@code this}
         */
        public Builder minSuccessThreshold(Number minSuccessThreshold) {
            this.minSuccessThreshold = minSuccessThreshold;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getOverlapPages}
         * 
         * @param overlapPages Number of overlapping pages between chunks to preserve context.
         * @return {@code this}
         */
        public Builder overlapPages(Number overlapPages) {
            this.overlapPages = overlapPages;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getOverlapTokens}
         * 
         * @param overlapTokens Number of overlapping tokens between chunks to preserve context.
         * @return {@code this}
         */
        public Builder overlapTokens(Number overlapTokens) {
            this.overlapTokens = overlapTokens;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getPageThreshold}
         * 
         * @param pageThreshold Page count threshold to determine processing mode.
         * @return {@code this}
         */
        public Builder pageThreshold(Number pageThreshold) {
            this.pageThreshold = pageThreshold;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getProcessingMode}
         * 
         * @param processingMode Processing mode preference.
         * @return {@code this}
         */
        public Builder processingMode(String processingMode) {
            this.processingMode = processingMode;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getStrategy}
         * 
         * @param strategy Chunking strategy for PDF page processing.
         * @return {@code this}
         */
        public Builder strategy(String strategy) {
            this.strategy = strategy;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getTargetTokensPerChunk}
         * 
         * @param targetTokensPerChunk Target number of tokens per chunk for balanced processing.
         * @return {@code this}
         */
        public Builder targetTokensPerChunk(Number targetTokensPerChunk) {
            this.targetTokensPerChunk = targetTokensPerChunk;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingConfig#getTokenThreshold}
         * 
         * @param tokenThreshold Token count threshold to determine if a document is small or large scale.
         * @return {@code this}
         */
        public Builder tokenThreshold(Number tokenThreshold) {
            this.tokenThreshold = tokenThreshold;
            return this;
        }

        /**
         * Builds the configured instance.
         * 
         * @return a new instance of {@link ChunkingConfig}
         */
        @Override
        public ChunkingConfig build() {
            // Each call creates a new instance that copies the builder's current field references.
            // Later setter calls do not change instances already built, so one builder can produce
            // several differing instances.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkingConfig}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkingConfig {

        /**
         * These fields are fixed at construction. The getters below return them without going back
         * to the builder or the jsii kernel.
         */
        private final String aggregationStrategy;
        private final Number chunkSize;
        private final Number maxConcurrency;
        private final Number maxPagesPerChunk;
        private final Number maxTokensPerChunk;
        private final Number minSuccessThreshold;
        private final Number overlapPages;
        private final Number overlapTokens;
        private final Number pageThreshold;
        private final String processingMode;
        private final String strategy;
        private final Number targetTokensPerChunk;
        private final Number tokenThreshold;

        /**
         * Constructor that initializes the object based on values retrieved from the
         * JsiiObject.
         * 
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each property is read from the kernel once, here, and later reads use the stored
            // value. The property name strings must stay identical to the keys written in
            // $jsii$toJson.
            this.aggregationStrategy = software.amazon.jsii.Kernel.get(this, "aggregationStrategy", software.amazon.jsii.NativeType.forClass(String.class));
            this.chunkSize = software.amazon.jsii.Kernel.get(this, "chunkSize", software.amazon.jsii.NativeType.forClass(Number.class));
            this.maxConcurrency = software.amazon.jsii.Kernel.get(this, "maxConcurrency", software.amazon.jsii.NativeType.forClass(Number.class));
            this.maxPagesPerChunk = software.amazon.jsii.Kernel.get(this, "maxPagesPerChunk", software.amazon.jsii.NativeType.forClass(Number.class));
            this.maxTokensPerChunk = software.amazon.jsii.Kernel.get(this, "maxTokensPerChunk", software.amazon.jsii.NativeType.forClass(Number.class));
            this.minSuccessThreshold = software.amazon.jsii.Kernel.get(this, "minSuccessThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
            this.overlapPages = software.amazon.jsii.Kernel.get(this, "overlapPages", software.amazon.jsii.NativeType.forClass(Number.class));
            this.overlapTokens = software.amazon.jsii.Kernel.get(this, "overlapTokens", software.amazon.jsii.NativeType.forClass(Number.class));
            this.pageThreshold = software.amazon.jsii.Kernel.get(this, "pageThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
            this.processingMode = software.amazon.jsii.Kernel.get(this, "processingMode", software.amazon.jsii.NativeType.forClass(String.class));
            this.strategy = software.amazon.jsii.Kernel.get(this, "strategy", software.amazon.jsii.NativeType.forClass(String.class));
            this.targetTokensPerChunk = software.amazon.jsii.Kernel.get(this, "targetTokensPerChunk", software.amazon.jsii.NativeType.forClass(Number.class));
            this.tokenThreshold = software.amazon.jsii.Kernel.get(this, "tokenThreshold", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed
         * by the {@link Builder}.
         */
        protected Jsii$Proxy(final ChunkingConfig.Builder builder) {
            // In this mode the values come from the builder's fields instead of being fetched
            // through an object reference.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.aggregationStrategy = builder.aggregationStrategy;
            this.chunkSize = builder.chunkSize;
            this.maxConcurrency = builder.maxConcurrency;
            this.maxPagesPerChunk = builder.maxPagesPerChunk;
            this.maxTokensPerChunk = builder.maxTokensPerChunk;
            this.minSuccessThreshold = builder.minSuccessThreshold;
            this.overlapPages = builder.overlapPages;
            this.overlapTokens = builder.overlapTokens;
            this.pageThreshold = builder.pageThreshold;
            this.processingMode = builder.processingMode;
            this.strategy = builder.strategy;
            this.targetTokensPerChunk = builder.targetTokensPerChunk;
            this.tokenThreshold = builder.tokenThreshold;
        }

        @Override
        public final String getAggregationStrategy() {
            return this.aggregationStrategy;
        }

        @Override
        public final Number getChunkSize() {
            return this.chunkSize;
        }

        @Override
        public final Number getMaxConcurrency() {
            return this.maxConcurrency;
        }

        @Override
        public final Number getMaxPagesPerChunk() {
            return this.maxPagesPerChunk;
        }

        @Override
        public final Number getMaxTokensPerChunk() {
            return this.maxTokensPerChunk;
        }

        @Override
        public final Number getMinSuccessThreshold() {
            return this.minSuccessThreshold;
        }

        @Override
        public final Number getOverlapPages() {
            return this.overlapPages;
        }

        @Override
        public final Number getOverlapTokens() {
            return this.overlapTokens;
        }

        @Override
        public final Number getPageThreshold() {
            return this.pageThreshold;
        }

        @Override
        public final String getProcessingMode() {
            return this.processingMode;
        }

        @Override
        public final String getStrategy() {
            return this.strategy;
        }

        @Override
        public final Number getTargetTokensPerChunk() {
            return this.targetTokensPerChunk;
        }

        @Override
        public final Number getTokenThreshold() {
            return this.tokenThreshold;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The mapper is used only to turn each value and the fqn string into JSON nodes.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Properties are written only when non-null. In the serialized form an explicit null
            // and a never-set value look the same.
            if (this.getAggregationStrategy() != null) {
                data.set("aggregationStrategy", om.valueToTree(this.getAggregationStrategy()));
            }
            if (this.getChunkSize() != null) {
                data.set("chunkSize", om.valueToTree(this.getChunkSize()));
            }
            if (this.getMaxConcurrency() != null) {
                data.set("maxConcurrency", om.valueToTree(this.getMaxConcurrency()));
            }
            if (this.getMaxPagesPerChunk() != null) {
                data.set("maxPagesPerChunk", om.valueToTree(this.getMaxPagesPerChunk()));
            }
            if (this.getMaxTokensPerChunk() != null) {
                data.set("maxTokensPerChunk", om.valueToTree(this.getMaxTokensPerChunk()));
            }
            if (this.getMinSuccessThreshold() != null) {
                data.set("minSuccessThreshold", om.valueToTree(this.getMinSuccessThreshold()));
            }
            if (this.getOverlapPages() != null) {
                data.set("overlapPages", om.valueToTree(this.getOverlapPages()));
            }
            if (this.getOverlapTokens() != null) {
                data.set("overlapTokens", om.valueToTree(this.getOverlapTokens()));
            }
            if (this.getPageThreshold() != null) {
                data.set("pageThreshold", om.valueToTree(this.getPageThreshold()));
            }
            if (this.getProcessingMode() != null) {
                data.set("processingMode", om.valueToTree(this.getProcessingMode()));
            }
            if (this.getStrategy() != null) {
                data.set("strategy", om.valueToTree(this.getStrategy()));
            }
            if (this.getTargetTokensPerChunk() != null) {
                data.set("targetTokensPerChunk", om.valueToTree(this.getTargetTokensPerChunk()));
            }
            if (this.getTokenThreshold() != null) {
                data.set("tokenThreshold", om.valueToTree(this.getTokenThreshold()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must equal the one in the @Jsii annotation on the interface. The result has
            // the shape {"$jsii.struct": {"fqn": ..., "data": {...}}}, where data holds only the
            // set properties.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkingConfig"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because of the getClass comparison, an instance can equal only another Jsii$Proxy. A
            // different ChunkingConfig implementation with the same values is never equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Each field is compared with its own equals, and two nulls count as equal. Numbers of
            // different classes differ even when they are numerically equal: a chunkSize of
            // Integer 10 and one of Double 10.0 make two configs unequal.
            if (this.aggregationStrategy != null ? !this.aggregationStrategy.equals(that.aggregationStrategy) : that.aggregationStrategy != null) return false;
            if (this.chunkSize != null ? !this.chunkSize.equals(that.chunkSize) : that.chunkSize != null) return false;
            if (this.maxConcurrency != null ? !this.maxConcurrency.equals(that.maxConcurrency) : that.maxConcurrency != null) return false;
            if (this.maxPagesPerChunk != null ? !this.maxPagesPerChunk.equals(that.maxPagesPerChunk) : that.maxPagesPerChunk != null) return false;
            if (this.maxTokensPerChunk != null ? !this.maxTokensPerChunk.equals(that.maxTokensPerChunk) : that.maxTokensPerChunk != null) return false;
            if (this.minSuccessThreshold != null ? !this.minSuccessThreshold.equals(that.minSuccessThreshold) : that.minSuccessThreshold != null) return false;
            if (this.overlapPages != null ? !this.overlapPages.equals(that.overlapPages) : that.overlapPages != null) return false;
            if (this.overlapTokens != null ? !this.overlapTokens.equals(that.overlapTokens) : that.overlapTokens != null) return false;
            if (this.pageThreshold != null ? !this.pageThreshold.equals(that.pageThreshold) : that.pageThreshold != null) return false;
            if (this.processingMode != null ? !this.processingMode.equals(that.processingMode) : that.processingMode != null) return false;
            if (this.strategy != null ? !this.strategy.equals(that.strategy) : that.strategy != null) return false;
            if (this.targetTokensPerChunk != null ? !this.targetTokensPerChunk.equals(that.targetTokensPerChunk) : that.targetTokensPerChunk != null) return false;
            // The last field's comparison is returned directly, so the result is true only when
            // every field has matched.
            return this.tokenThreshold != null ? this.tokenThreshold.equals(that.tokenThreshold) : that.tokenThreshold == null;
        }

        @Override
        public final int hashCode() {
            // The hash uses the same fields as equals, with 0 for null, so equal instances hash
            // alike. For example, with only tokenThreshold set to Integer 7, result stays 0
            // through every step until the last, giving 7. With every field null the hash is 0.
            // Repeated multiplication by 31 overflows and wraps for larger values, which still
            // gives a consistent hash.
            int result = this.aggregationStrategy != null ? this.aggregationStrategy.hashCode() : 0;
            result = 31 * result + (this.chunkSize != null ? this.chunkSize.hashCode() : 0);
            result = 31 * result + (this.maxConcurrency != null ? this.maxConcurrency.hashCode() : 0);
            result = 31 * result + (this.maxPagesPerChunk != null ? this.maxPagesPerChunk.hashCode() : 0);
            result = 31 * result + (this.maxTokensPerChunk != null ? this.maxTokensPerChunk.hashCode() : 0);
            result = 31 * result + (this.minSuccessThreshold != null ? this.minSuccessThreshold.hashCode() : 0);
            result = 31 * result + (this.overlapPages != null ? this.overlapPages.hashCode() : 0);
            result = 31 * result + (this.overlapTokens != null ? this.overlapTokens.hashCode() : 0);
            result = 31 * result + (this.pageThreshold != null ? this.pageThreshold.hashCode() : 0);
            result = 31 * result + (this.processingMode != null ? this.processingMode.hashCode() : 0);
            result = 31 * result + (this.strategy != null ? this.strategy.hashCode() : 0);
            result = 31 * result + (this.targetTokensPerChunk != null ? this.targetTokensPerChunk.hashCode() : 0);
            result = 31 * result + (this.tokenThreshold != null ? this.tokenThreshold.hashCode() : 0);
            return result;
        }
    }
}

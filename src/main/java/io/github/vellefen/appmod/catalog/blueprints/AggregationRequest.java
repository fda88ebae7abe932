package io.github.vellefen.appmod.catalog.blueprints;

import java.util.List;

/**
 * Aggregation request input.
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AggregationRequest")
@software.amazon.jsii.Jsii.Proxy(AggregationRequest.Jsii$Proxy.class)
public interface AggregationRequest extends software.amazon.jsii.JsiiSerializable {

    /**
     * Array of parallel processing results from chunks.
     */
    @org.jetbrains.annotations.NotNull List<ChunkResult> getChunkResults();

    /**
     * Document identifier for tracking.
     */
    @org.jetbrains.annotations.NotNull String getDocumentId();

    /**
     * Aggregation strategy configuration.
     */
    @org.jetbrains.annotations.Nullable default String getAggregationStrategy() {
        // A null return means no strategy was given. Callers must handle null.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AggregationRequest}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AggregationRequest}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AggregationRequest> {
        List<ChunkResult> chunkResults;
        String documentId;
        String aggregationStrategy;

        /**
         * Sets the value of {@link AggregationRequest#getChunkResults}
         * @param chunkResults Array of parallel processing results from chunks. This parameter is required.
         * @return {@code this}
         */
        public Builder chunkResults(List<? extends ChunkResult> chunkResults) {
            // The cast only widens the element type. The list is stored by reference, so later
            // caller changes show through.
            this.chunkResults = (List<ChunkResult>) chunkResults;
            return this;
        }

        /**
         * Sets the value of {@link AggregationRequest#getDocumentId}
         * @param documentId Document identifier for tracking. This parameter is required.
         * @return {@code this}
         */
        public Builder documentId(String documentId) {
            this.documentId = documentId;
            return this;
        }

        /**
         * Sets the value of {@link AggregationRequest#getAggregationStrategy}
         * @param aggregationStrategy Aggregation strategy configuration.
         * @return {@code this}
         */
        public Builder aggregationStrategy(String aggregationStrategy) {
            this.aggregationStrategy = aggregationStrategy;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AggregationRequest}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AggregationRequest build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AggregationRequest}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AggregationRequest {
        private final List<ChunkResult> chunkResults;
        private final String documentId;
        private final String aggregationStrategy;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.chunkResults = software.amazon.jsii.Kernel.get(this, "chunkResults", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(ChunkResult.class)));
            this.documentId = software.amazon.jsii.Kernel.get(this, "documentId", software.amazon.jsii.NativeType.forClass(String.class));
            // This value may be null, because aggregationStrategy is optional.
            this.aggregationStrategy = software.amazon.jsii.Kernel.get(this, "aggregationStrategy", software.amazon.jsii.NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.chunkResults = java.util.Objects.requireNonNull(builder.chunkResults, "chunkResults is required");
            this.documentId = java.util.Objects.requireNonNull(builder.documentId, "documentId is required");
            // There is no requireNonNull here because the strategy is optional. Only chunkResults
            // and documentId make build() throw.
            this.aggregationStrategy = builder.aggregationStrategy;
        }

        @Override
        public final List<ChunkResult> getChunkResults() {
            return this.chunkResults;
        }

        @Override
        public final String getDocumentId() {
            return this.documentId;
        }

        @Override
        public final String getAggregationStrategy() {
            return this.aggregationStrategy;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("chunkResults", om.valueToTree(this.getChunkResults()));
            data.set("documentId", om.valueToTree(this.getDocumentId()));
            // When the strategy is null, the key is left out of the data object rather than
            // written as a JSON null.
            if (this.getAggregationStrategy() != null) {
                data.set("aggregationStrategy", om.valueToTree(this.getAggregationStrategy()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AggregationRequest"));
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

            if (!chunkResults.equals(that.chunkResults)) return false;
            if (!documentId.equals(that.documentId)) return false;
            // This comparison handles null: two null strategies count as equal, and null never
            // equals a set value.
            return this.aggregationStrategy != null ? this.aggregationStrategy.equals(that.aggregationStrategy) : that.aggregationStrategy == null;
        }

        @Override
        public final int hashCode() {
            int result = this.chunkResults.hashCode();
            result = 31 * result + (this.documentId.hashCode());
            // A null strategy contributes 0 to the hash, which matches how equals treats two nulls
            // as equal.
            result = 31 * result + (this.aggregationStrategy != null ? this.aggregationStrategy.hashCode() : 0);
            return result;
        }
    }
}

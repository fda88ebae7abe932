package io.github.vellefen.appmod.catalog.blueprints;

import java.util.List;

/**
 * Aggregated result from all chunks.
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AggregatedResult")
@software.amazon.jsii.Jsii.Proxy(AggregatedResult.Jsii$Proxy.class)
public interface AggregatedResult extends software.amazon.jsii.JsiiSerializable {

    /**
     * Chunks summary statistics.
     */
    @org.jetbrains.annotations.NotNull ChunksSummary getChunksSummary();

    /**
     * Overall document classification.
     */
    @org.jetbrains.annotations.NotNull String getClassification();

    /**
     * Classification confidence.
     */
    @org.jetbrains.annotations.NotNull Number getClassificationConfidence();

    /**
     * Document identifier.
     */
    @org.jetbrains.annotations.NotNull String getDocumentId();

    /**
     * Aggregated entities.
     */
    @org.jetbrains.annotations.NotNull List<Entity> getEntities();

    /**
     * Whether the result is partial.
     */
    @org.jetbrains.annotations.NotNull Boolean getPartialResult();

    /**
     * @return a {@link Builder} of {@link AggregatedResult}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AggregatedResult}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AggregatedResult> {
        /**
         * These fields are package-private so the Jsii$Proxy builder constructor can read them
         * directly. Each one stays null until its setter is called.
         */
        ChunksSummary chunksSummary;
        String classification;
        Number classificationConfidence;
        String documentId;
        List<Entity> entities;
        Boolean partialResult;

        /**
         * Sets the value of {@link AggregatedResult#getChunksSummary}
         * @param chunksSummary Chunks summary statistics. This parameter is required.
         * @return {@code this}
         */
        public Builder chunksSummary(ChunksSummary chunksSummary) {
            this.chunksSummary = chunksSummary;
            return this;
        }

        /**
         * Sets the value of {@link AggregatedResult#getClassification}
         * @param classification Overall document classification. This parameter is required.
         * @return {@code this}
         */
        public Builder classification(String classification) {
            this.classification = classification;
            return this;
        }

        /**
         * Sets the value of {@link AggregatedResult#getClassificationConfidence}
         * @param classificationConfidence Classification confidence. This parameter is required.
         * @return {@code this}
         */
        public Builder classificationConfidence(Number classificationConfidence) {
            this.classificationConfidence = classificationConfidence;
            return this;
        }

        /**
         * Sets the value of {@link AggregatedResult#getDocumentId}
         * @param documentId Document identifier. This parameter is required.
         * @return {@code this}
         */
        public Builder documentId(String documentId) {
            this.documentId = documentId;
            return this;
        }

        /**
         * Sets the value of {@link AggregatedResult#getEntities}
         * @param entities Aggregated entities. This parameter is required.
         * @return {@code this}
         */
        public Builder entities(List<? extends Entity> entities) {
            // The unchecked cast only widens the element type. The caller's list is stored as it
            // is, not copied, so later changes to it show through in the built object.
            this.entities = (List<Entity>) entities;
            return this;
        }

        /**
         * Sets the value of {@link AggregatedResult#getPartialResult}
         * @param partialResult Whether the result is partial. This parameter is required.
         * @return {@code this}
         */
        public Builder partialResult(Boolean partialResult) {
            this.partialResult = partialResult;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AggregatedResult}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AggregatedResult build() {
            // All six fields are required. The first one left null, checked from chunksSummary
            // through partialResult, throws a NullPointerException that names it.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AggregatedResult}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AggregatedResult {
        private final ChunksSummary chunksSummary;
        private final String classification;
        private final Number classificationConfidence;
        private final String documentId;
        private final List<Entity> entities;
        private final Boolean partialResult;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each property is read from the kernel once, here, and cached. Unlike the builder
            // path, nothing here checks for null.
            this.chunksSummary = software.amazon.jsii.Kernel.get(this, "chunksSummary", software.amazon.jsii.NativeType.forClass(ChunksSummary.class));
            this.classification = software.amazon.jsii.Kernel.get(this, "classification", software.amazon.jsii.NativeType.forClass(String.class));
            this.classificationConfidence = software.amazon.jsii.Kernel.get(this, "classificationConfidence", software.amazon.jsii.NativeType.forClass(Number.class));
            this.documentId = software.amazon.jsii.Kernel.get(this, "documentId", software.amazon.jsii.NativeType.forClass(String.class));
            this.entities = software.amazon.jsii.Kernel.get(this, "entities", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(Entity.class)));
            this.partialResult = software.amazon.jsii.Kernel.get(this, "partialResult", software.amazon.jsii.NativeType.forClass(Boolean.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The checks run in declaration order, so only the first missing field is reported.
            // Fields after it are not checked.
            this.chunksSummary = java.util.Objects.requireNonNull(builder.chunksSummary, "chunksSummary is required");
            this.classification = java.util.Objects.requireNonNull(builder.classification, "classification is required");
            this.classificationConfidence = java.util.Objects.requireNonNull(builder.classificationConfidence, "classificationConfidence is required");
            this.documentId = java.util.Objects.requireNonNull(builder.documentId, "documentId is required");
            this.entities = java.util.Objects.requireNonNull(builder.entities, "entities is required");
            this.partialResult = java.util.Objects.requireNonNull(builder.partialResult, "partialResult is required");
        }

        @Override
        public final ChunksSummary getChunksSummary() {
            return this.chunksSummary;
        }

        @Override
        public final String getClassification() {
            return this.classification;
        }

        @Override
        public final Number getClassificationConfidence() {
            return this.classificationConfidence;
        }

        @Override
        public final String getDocumentId() {
            return this.documentId;
        }

        @Override
        public final List<Entity> getEntities() {
            return this.entities;
        }

        @Override
        public final Boolean getPartialResult() {
            return this.partialResult;
        }

        /**
         * The JSON shape is {"$jsii.struct": {"fqn": ..., "data": {...}}}. All six keys are always
         * written, because none of these fields is optional.
         */
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("chunksSummary", om.valueToTree(this.getChunksSummary()));
            data.set("classification", om.valueToTree(this.getClassification()));
            data.set("classificationConfidence", om.valueToTree(this.getClassificationConfidence()));
            data.set("documentId", om.valueToTree(this.getDocumentId()));
            data.set("entities", om.valueToTree(this.getEntities()));
            data.set("partialResult", om.valueToTree(this.getPartialResult()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must match the one in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AggregatedResult"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // getClass() is compared rather than instanceof, so another implementation of
            // AggregatedResult never equals this one.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Fields are dereferenced without null checks. This relies on every field being
            // non-null, which the builder constructor guarantees.
            if (!chunksSummary.equals(that.chunksSummary)) return false;
            if (!classification.equals(that.classification)) return false;
            // Number.equals also compares the boxed type. For example, an Integer 1 and a Double
            // 1.0 are not equal here.
            if (!classificationConfidence.equals(that.classificationConfidence)) return false;
            if (!documentId.equals(that.documentId)) return false;
            if (!entities.equals(that.entities)) return false;
            return this.partialResult.equals(that.partialResult);
        }

        @Override
        public final int hashCode() {
            // The fields are folded as h = 31 * h + next, in the same order equals compares them.
            // Equal objects therefore hash equally.
            int result = this.chunksSummary.hashCode();
            result = 31 * result + (this.classification.hashCode());
            result = 31 * result + (this.classificationConfidence.hashCode());
            result = 31 * result + (this.documentId.hashCode());
            result = 31 * result + (this.entities.hashCode());
            result = 31 * result + (this.partialResult.hashCode());
            return result;
        }
    }
}

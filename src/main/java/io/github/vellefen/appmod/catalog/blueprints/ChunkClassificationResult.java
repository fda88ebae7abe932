package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Result of document chunk classification.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkClassificationResult")
@software.amazon.jsii.Jsii.Proxy(ChunkClassificationResult.Jsii$Proxy.class)
public interface ChunkClassificationResult extends software.amazon.jsii.JsiiSerializable {

    /**
     * Document type classification.
     */
    @NotNull String getDocumentClassification();

    /**
     * Classification confidence.
     */
    @Nullable default Number getConfidence() {
        // Implementations that do not override this report no confidence, and the struct is then
        // serialized without a confidence key.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ChunkClassificationResult}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ChunkClassificationResult}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ChunkClassificationResult> {
        String documentClassification;
        Number confidence;

        /**
         * Sets the value of {@link ChunkClassificationResult#getDocumentClassification}
         * @param documentClassification Document type classification. This parameter is required.
         * @return {@code this}
         */
        public Builder documentClassification(String documentClassification) {
            this.documentClassification = documentClassification;
            return this;
        }

        /**
         * Sets the value of {@link ChunkClassificationResult#getConfidence}
         * @param confidence Classification confidence.
         * @return {@code this}
         */
        public Builder confidence(Number confidence) {
            this.confidence = confidence;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ChunkClassificationResult}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ChunkClassificationResult build() {
            // The required-field check runs in the proxy constructor, so a missing
            // documentClassification fails here with NullPointerException and not in the setter.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkClassificationResult}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkClassificationResult {

        private final String documentClassification;
        private final Number confidence;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Both values are read from the kernel once and kept in final fields, so the getters
            // return what was present when this proxy was made.
            super(objRef);
            this.documentClassification = software.amazon.jsii.Kernel.get(this, "documentClassification", software.amazon.jsii.NativeType.forClass(String.class));
            this.confidence = software.amazon.jsii.Kernel.get(this, "confidence", software.amazon.jsii.NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         * @param builder Builder used to create this instance.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only documentClassification is checked here; confidence may stay null and means "not
            // given".
            this.documentClassification = java.util.Objects.requireNonNull(builder.documentClassification, "documentClassification is required");
            this.confidence = builder.confidence;
        }

        @Override
        public final String getDocumentClassification() {
            return this.documentClassification;
        }

        @Override
        public final Number getConfidence() {
            return this.confidence;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("documentClassification", om.valueToTree(this.getDocumentClassification()));
            // A null confidence is left out of the data object instead of being written as JSON
            // null.
            if (this.getConfidence() != null) {
                data.set("confidence", om.valueToTree(this.getConfidence()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn names the struct type to the jsii kernel; keep it equal to the fqn in the
            // @Jsii annotation on the interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkClassificationResult"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing by getClass means a proxy never equals another implementation of this
            // interface, even one holding the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!documentClassification.equals(that.documentClassification)) return false;
            // Number.equals compares the boxed type as well as the value, so a confidence of
            // Integer 1 does not equal Double 1.0.
            return this.confidence != null ? this.confidence.equals(that.confidence) : that.confidence == null;
        }

        @Override
        public final int hashCode() {
            int result = this.documentClassification.hashCode();
            // A null confidence adds 0, so with no confidence the hash is 31 times the hash of
            // documentClassification.
            result = 31 * result + (this.confidence != null ? this.confidence.hashCode() : 0);
            return result;
        }
    }
}

/*
 * Describes the outcome of a token analysis that found a document needs no chunking, as an
 * immutable value of four required properties passed between Java and the jsii runtime. A Builder
 * collects the values and build() wraps them in a Jsii$Proxy, whose constructor rejects any that
 * are missing. The runtime can also create a proxy from an object reference. The proxy serializes
 * all four properties under a struct wrapper and defines value equality over them.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Response when no chunking is required.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.NoChunkingResponse")
@software.amazon.jsii.Jsii.Proxy(NoChunkingResponse.Jsii$Proxy.class)
public interface NoChunkingResponse extends software.amazon.jsii.JsiiSerializable {

    /**
     * Document unique identifier.
     */
    @org.jetbrains.annotations.NotNull String getDocumentId();

    /**
     * Reason why chunking is not required.
     */
    @org.jetbrains.annotations.NotNull String getReason();

    /**
     * Indicates chunking is not required.
     */
    @org.jetbrains.annotations.NotNull Boolean getRequiresChunking();

    /**
     * Token analysis result.
     */
    @org.jetbrains.annotations.NotNull TokenAnalysis getTokenAnalysis();

    /**
     * @return a {@link Builder} of {@link NoChunkingResponse}
     */
    static Builder builder() {
        // Each call starts an empty builder; none of the four values has a default, so every
        // setter must be called before build().
        return new Builder();
    }

    /**
     * A builder for {@link NoChunkingResponse}
     */
    final class Builder implements software.amazon.jsii.Builder<NoChunkingResponse> {
        String documentId;
        String reason;
        Boolean requiresChunking;
        TokenAnalysis tokenAnalysis;
        /**
         * Setters overwrite earlier values and return this builder for chaining; null is accepted
         * at this point and is only rejected at build().
         */
        public Builder documentId(String documentId) {
            this.documentId = documentId;
            return this;
        }

        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder requiresChunking(Boolean requiresChunking) {
            this.requiresChunking = requiresChunking;
            return this;
        }

        public Builder tokenAnalysis(TokenAnalysis tokenAnalysis) {
            this.tokenAnalysis = tokenAnalysis;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NoChunkingResponse}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public NoChunkingResponse build() {
            // The checks run in the proxy constructor in field order, so with both reason and
            // tokenAnalysis missing, the NullPointerException message is "reason is required".
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NoChunkingResponse}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements NoChunkingResponse {
        private final String documentId;
        private final String reason;
        private final Boolean requiresChunking;
        private final TokenAnalysis tokenAnalysis;

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // requireNonNull throws at the first null and names that property; once one check
            // fails, the fields after it are not checked.
            this.documentId = java.util.Objects.requireNonNull(builder.documentId, "documentId is required");
            this.reason = java.util.Objects.requireNonNull(builder.reason, "reason is required");
            this.requiresChunking = java.util.Objects.requireNonNull(builder.requiresChunking, "requiresChunking is required");
            this.tokenAnalysis = java.util.Objects.requireNonNull(builder.tokenAnalysis, "tokenAnalysis is required");
        }

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // This path reads the four values by name from the runtime object and, unlike the
            // builder path, does no null checks.
            super(objRef);
            this.documentId = this.jsiiGet("documentId", String.class);
            this.reason = this.jsiiGet("reason", String.class);
            this.requiresChunking = this.jsiiGet("requiresChunking", Boolean.class);
            this.tokenAnalysis = this.jsiiGet("tokenAnalysis", TokenAnalysis.class);
        }

        @Override
        public final String getDocumentId() {
            return this.documentId;
        }

        @Override
        public final String getReason() {
            return this.reason;
        }

        @Override
        public final Boolean getRequiresChunking() {
            return this.requiresChunking;
        }

        @Override
        public final TokenAnalysis getTokenAnalysis() {
            return this.tokenAnalysis;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // All four properties are written unconditionally because the builder path guarantees
            // they are set; nulls are not skipped here the way they are for optional properties.
            data.set("documentId", om.valueToTree(this.getDocumentId()));
            data.set("reason", om.valueToTree(this.getReason()));
            data.set("requiresChunking", om.valueToTree(this.getRequiresChunking()));
            data.set("tokenAnalysis", om.valueToTree(this.getTokenAnalysis()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn identifies this struct type to the runtime and matches the name in the @Jsii
            // annotation.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.NoChunkingResponse"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because of the exact class check, only another Jsii$Proxy can be equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Fields are dereferenced directly, relying on the non-null rule that the builder
            // constructor enforces; the comparison stops at the first field that differs.
            if (!documentId.equals(that.documentId)) return false;
            if (!reason.equals(that.reason)) return false;
            if (!requiresChunking.equals(that.requiresChunking)) return false;
            return this.tokenAnalysis.equals(that.tokenAnalysis);
        }

        @Override
        public final int hashCode() {
            // Hashes are combined in field order with multiplier 31 and no null guard, matching
            // equals so that equal responses hash alike.
            int result = this.documentId.hashCode();
            result = 31 * result + (this.reason.hashCode());
            result = 31 * result + (this.requiresChunking.hashCode());
            result = 31 * result + (this.tokenAnalysis.hashCode());
            return result;
        }
    }
}

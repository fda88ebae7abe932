package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request to chunk a document.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ChunkingRequest")
@software.amazon.jsii.Jsii.Proxy(ChunkingRequest.Jsii$Proxy.class)
public interface ChunkingRequest extends software.amazon.jsii.JsiiSerializable {

    /**
     * Per-page content of the document.
     */
    @NotNull DocumentContent getContent();

    /**
     * MIME type of the source document.
     */
    @NotNull java.lang.String getContentType();

    /**
     * Document ID.
     */
    @NotNull java.lang.String getDocumentId();

    /**
     * Optional chunking configuration.
     */
    default @Nullable ChunkingConfig getConfig() {
        // config is optional. A null value means no chunking configuration was supplied, and
        // $jsii$toJson then omits the key.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ChunkingRequest}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ChunkingRequest}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ChunkingRequest> {
        DocumentContent content;
        java.lang.String contentType;
        java.lang.String documentId;
        /**
         * content, contentType and documentId are required but are only checked at build(). config
         * may stay null.
         */
        ChunkingConfig config;

        /**
         * Sets the value of {@link ChunkingRequest#getContent}
         * @param content Per-page content of the document. This parameter is required.
         * @return {@code this}
         */
        public Builder content(DocumentContent content) {
            this.content = content;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingRequest#getContentType}
         * @param contentType MIME type of the source document. This parameter is required.
         * @return {@code this}
         */
        public Builder contentType(java.lang.String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingRequest#getDocumentId}
         * @param documentId Document ID. This parameter is required.
         * @return {@code this}
         */
        public Builder documentId(java.lang.String documentId) {
            this.documentId = documentId;
            return this;
        }

        /**
         * Sets the value of {@link ChunkingRequest#getConfig}
         * @param config Optional chunking configuration.
         * @return {@code this}
         */
        public Builder config(ChunkingConfig config) {
            this.config = config;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ChunkingRequest}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public ChunkingRequest build() {
            // Throws NullPointerException for the first missing required field, checked in the
            // order content, contentType, documentId.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ChunkingRequest}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ChunkingRequest {
        private final DocumentContent content;
        private final java.lang.String contentType;
        private final java.lang.String documentId;
        private final ChunkingConfig config;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Property names read from the kernel must match the keys written in $jsii$toJson. The
            // nested content and config are read as their own struct types.
            super(objRef);
            this.content = software.amazon.jsii.Kernel.get(this, "content", software.amazon.jsii.NativeType.forClass(DocumentContent.class));
            this.contentType = software.amazon.jsii.Kernel.get(this, "contentType", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.documentId = software.amazon.jsii.Kernel.get(this, "documentId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.config = software.amazon.jsii.Kernel.get(this, "config", software.amazon.jsii.NativeType.forClass(ChunkingConfig.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.content = java.util.Objects.requireNonNull(builder.content, "content is required");
            this.contentType = java.util.Objects.requireNonNull(builder.contentType, "contentType is required");
            this.documentId = java.util.Objects.requireNonNull(builder.documentId, "documentId is required");
            this.config = builder.config;
        }

        @Override
        public final DocumentContent getContent() {
            return this.content;
        }

        @Override
        public final java.lang.String getContentType() {
            return this.contentType;
        }

        @Override
        public final java.lang.String getDocumentId() {
            return this.documentId;
        }

        @Override
        public final ChunkingConfig getConfig() {
            return this.config;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            var om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            var data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("content", om.valueToTree(this.getContent()));
            data.set("contentType", om.valueToTree(this.getContentType()));
            data.set("documentId", om.valueToTree(this.getDocumentId()));
            // config is the only optional field, so it is the only key that can be missing from
            // the output. The nested structs are turned into trees by the jsii object mapper.
            if (this.getConfig() != null) {
                data.set("config", om.valueToTree(this.getConfig()));
            }

            var struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Must equal the fqn in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ChunkingRequest"));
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

            // Nested structs compare through their own equals. content, contentType and documentId
            // are dereferenced without checks, relying on the builder path's requireNonNull.
            if (!content.equals(that.content)) return false;
            if (!contentType.equals(that.contentType)) return false;
            if (!documentId.equals(that.documentId)) return false;
            return this.config != null ? this.config.equals(that.config) : that.config == null;
        }

        @Override
        public final int hashCode() {
            // Fields are folded in the same order as equals. A null config adds 0, so for a
            // request without config the last step is 31 * result + 0.
            int result = this.content.hashCode();
            result = 31 * result + (this.contentType.hashCode());
            result = 31 * result + (this.documentId.hashCode());
            result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
            return result;
        }
    }
}

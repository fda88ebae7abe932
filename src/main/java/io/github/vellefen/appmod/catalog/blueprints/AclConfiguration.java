package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Access control for knowledge base retrieval.
 *
 * When set on a knowledge base, retrieval keeps only the results whose metadata
 * attribute {@code metadataKey} is one of the caller's groups.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AclConfiguration")
@software.amazon.jsii.Jsii.Proxy(AclConfiguration.Jsii$Proxy.class)
public interface AclConfiguration extends software.amazon.jsii.JsiiSerializable {

    /**
     * Metadata attribute matched against the caller's groups. Default: group
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getMetadataKey() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AclConfiguration}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AclConfiguration}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AclConfiguration> {
        java.lang.String metadataKey;

        /**
         * Sets the value of {@link AclConfiguration#getMetadataKey}
         * @param metadataKey Metadata attribute matched against the caller's groups. Default: group
         * @return {@code this}
         */
        public Builder metadataKey(java.lang.String metadataKey) {
            this.metadataKey = metadataKey;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AclConfiguration}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AclConfiguration build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AclConfiguration}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AclConfiguration {
        private final java.lang.String metadataKey;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.metadataKey = software.amazon.jsii.Kernel.get(this, "metadataKey", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.metadataKey = builder.metadataKey;
        }

        @Override
        public final java.lang.String getMetadataKey() {
            return this.metadataKey;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            if (this.getMetadataKey() != null) {
                data.set("metadataKey", om.valueToTree(this.getMetadataKey()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AclConfiguration"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final AclConfiguration.Jsii$Proxy that = (AclConfiguration.Jsii$Proxy) o;

            return this.metadataKey != null ? this.metadataKey.equals(that.metadataKey) : that.metadataKey == null;
        }

        @Override
        public final int hashCode() {
            int result = (this.metadataKey != null ? this.metadataKey.hashCode() : 0);
            return result;
        }
    }
}

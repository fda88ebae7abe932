package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Vector store of a knowledge base that is created (S3 Vectors).
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.VectorStoreConfiguration")
@software.amazon.jsii.Jsii.Proxy(VectorStoreConfiguration.Jsii$Proxy.class)
public interface VectorStoreConfiguration extends software.amazon.jsii.JsiiSerializable {

    /**
     * Dimensions of the vectors. Default: 1024
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getDimensions() {
        return null;
    }

    /**
     * Name of the vector index. Default: a name derived from the construct
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getIndexName() {
        return null;
    }

    /**
     * ARN of an existing S3 vector bucket. Default: a new vector bucket is made
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getVectorBucketArn() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link VectorStoreConfiguration}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link VectorStoreConfiguration}
     */
    public static final class Builder implements software.amazon.jsii.Builder<VectorStoreConfiguration> {
        java.lang.Number dimensions;
        java.lang.String indexName;
        java.lang.String vectorBucketArn;

        /**
         * Sets the value of {@link VectorStoreConfiguration#getDimensions}
         * @param dimensions Dimensions of the vectors. Default: 1024
         * @return {@code this}
         */
        public Builder dimensions(java.lang.Number dimensions) {
            this.dimensions = dimensions;
            return this;
        }

        /**
         * Sets the value of {@link VectorStoreConfiguration#getIndexName}
         * @param indexName Name of the vector index. Default: a name derived from the construct
         * @return {@code this}
         */
        public Builder indexName(java.lang.String indexName) {
            this.indexName = indexName;
            return this;
        }

        /**
         * Sets the value of {@link VectorStoreConfiguration#getVectorBucketArn}
         * @param vectorBucketArn ARN of an existing S3 vector bucket. Default: a new vector bucket is made
         * @return {@code this}
         */
        public Builder vectorBucketArn(java.lang.String vectorBucketArn) {
            this.vectorBucketArn = vectorBucketArn;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link VectorStoreConfiguration}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public VectorStoreConfiguration build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link VectorStoreConfiguration}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements VectorStoreConfiguration {
        private final java.lang.Number dimensions;
        private final java.lang.String indexName;
        private final java.lang.String vectorBucketArn;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.dimensions = software.amazon.jsii.Kernel.get(this, "dimensions", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.indexName = software.amazon.jsii.Kernel.get(this, "indexName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.vectorBucketArn = software.amazon.jsii.Kernel.get(this, "vectorBucketArn", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.dimensions = builder.dimensions;
            this.indexName = builder.indexName;
            this.vectorBucketArn = builder.vectorBucketArn;
        }

        @Override
        public final java.lang.Number getDimensions() {
            return this.dimensions;
        }

        @Override
        public final java.lang.String getIndexName() {
            return this.indexName;
        }

        @Override
        public final java.lang.String getVectorBucketArn() {
            return this.vectorBucketArn;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            if (this.getDimensions() != null) {
                data.set("dimensions", om.valueToTree(this.getDimensions()));
            }
            if (this.getIndexName() != null) {
                data.set("indexName", om.valueToTree(this.getIndexName()));
            }
            if (this.getVectorBucketArn() != null) {
                data.set("vectorBucketArn", om.valueToTree(this.getVectorBucketArn()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.VectorStoreConfiguration"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final VectorStoreConfiguration.Jsii$Proxy that = (VectorStoreConfiguration.Jsii$Proxy) o;

            if (this.dimensions != null ? !this.dimensions.equals(that.dimensions) : that.dimensions != null) return false;
            if (this.indexName != null ? !this.indexName.equals(that.indexName) : that.indexName != null) return false;
            return this.vectorBucketArn != null ? this.vectorBucketArn.equals(that.vectorBucketArn) : that.vectorBucketArn == null;
        }

        @Override
        public final int hashCode() {
            int result = (this.dimensions != null ? this.dimensions.hashCode() : 0);
            result = 31 * result + (this.indexName != null ? this.indexName.hashCode() : 0);
            result = 31 * result + (this.vectorBucketArn != null ? this.vectorBucketArn.hashCode() : 0);
            return result;
        }
    }
}

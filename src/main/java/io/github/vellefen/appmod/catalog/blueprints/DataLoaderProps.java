package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Properties for the DataLoader construct.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.DataLoaderProps")
@software.amazon.jsii.Jsii.Proxy(DataLoaderProps.Jsii$Proxy.class)
public interface DataLoaderProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The databaseConfig
     * <p>
     * Configuration for the database to load data into.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig getDatabaseConfig();

    /**
     * The fileInputs
     * <p>
     * Files to be processed and loaded into the database.
     */
    @org.jetbrains.annotations.NotNull java.util.List<io.github.vellefen.appmod.catalog.blueprints.FileInput> getFileInputs();

    /**
     * The memorySize
     * <p>
     * Memory size for the Lambda function processing the data.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Number getMemorySize() {
        // Null means the value was not given. $jsii$toJson then leaves the key out.
        return null;
    }

    /**
     * The removalPolicy
     * <p>
     * Desired removal policy for supporting resources (s3 bucket, step function, etc).
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
        // Null means not given, and the key is left out of the JSON.
        return null;
    }

    /**
     * The timeout
     * <p>
     * Time allowed for the Lambda function to process the data.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getTimeout() {
        // Null means not given, and the key is left out of the JSON.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link DataLoaderProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link DataLoaderProps}
     */
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.DataLoaderProps> {
        /**
         * Fields are mutable, so a builder can be reused. Each build() makes a new proxy from the
         * values held at that moment.
         */
        java.util.List<io.github.vellefen.appmod.catalog.blueprints.FileInput> fileInputs;
        java.lang.Number memorySize;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        software.amazon.awscdk.Duration timeout;

        /**
         * Sets the value of {@link DataLoaderProps#getDatabaseConfig}
         * @param databaseConfig Configuration for the database to load data into. This parameter is required.
         * @return {@code this}
         */
        public Builder databaseConfig(io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig databaseConfig) {
            this.databaseConfig = databaseConfig;
            return this;
        }
        /**
         * Declared after its setter. Field order has no effect in Java.
         */
        io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig databaseConfig;

        /**
         * Sets the value of {@link DataLoaderProps#getFileInputs}
         * @param fileInputs Files to be processed and loaded into the database. This parameter is required.
         * @return {@code this}
         */
        public Builder fileInputs(java.util.List<? extends io.github.vellefen.appmod.catalog.blueprints.FileInput> fileInputs) {
            // The unchecked cast is sound for reading. The caller's list is kept by reference, not
            // copied, so later changes to it show in props built from it.
            this.fileInputs = (java.util.List<io.github.vellefen.appmod.catalog.blueprints.FileInput>)fileInputs;
            return this;
        }

        /**
         * Sets the value of {@link DataLoaderProps#getMemorySize}
         * @param memorySize Memory size for the Lambda function processing the data.
         * @return {@code this}
         */
        public Builder memorySize(java.lang.Number memorySize) {
            this.memorySize = memorySize;
            return this;
        }

        /**
         * Sets the value of {@link DataLoaderProps#getRemovalPolicy}
         * @param removalPolicy Desired removal policy for supporting resources (s3 bucket, step function, etc).
         * @return {@code this}
         */
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link DataLoaderProps#getTimeout}
         * @param timeout Time allowed for the Lambda function to process the data.
         * @return {@code this}
         */
        public Builder timeout(software.amazon.awscdk.Duration timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link DataLoaderProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.DataLoaderProps build() {
            // Required fields are checked in the proxy constructor, so a NullPointerException
            // comes from this call.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link DataLoaderProps}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.appmod.catalog.blueprints.DataLoaderProps {
        private final io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig databaseConfig;
        private final java.util.List<io.github.vellefen.appmod.catalog.blueprints.FileInput> fileInputs;
        private final java.lang.Number memorySize;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.Duration timeout;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Every property is read from the runtime once, here, and cached. The getters then
            // return the cached values.
            super(objRef);
            this.databaseConfig = software.amazon.jsii.Kernel.get(this, "databaseConfig", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig.class));
            // listOf makes each element arrive as a FileInput.
            this.fileInputs = software.amazon.jsii.Kernel.get(this, "fileInputs", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.FileInput.class)));
            this.memorySize = software.amazon.jsii.Kernel.get(this, "memorySize", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.timeout = software.amazon.jsii.Kernel.get(this, "timeout", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Values come from the builder, not from the runtime.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only the two required fields are checked. The optional ones may stay null.
            this.databaseConfig = java.util.Objects.requireNonNull(builder.databaseConfig, "databaseConfig is required");
            this.fileInputs = java.util.Objects.requireNonNull(builder.fileInputs, "fileInputs is required");
            this.memorySize = builder.memorySize;
            this.removalPolicy = builder.removalPolicy;
            this.timeout = builder.timeout;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig getDatabaseConfig() {
            return this.databaseConfig;
        }

        @Override
        public final java.util.List<io.github.vellefen.appmod.catalog.blueprints.FileInput> getFileInputs() {
            return this.fileInputs;
        }

        @Override
        public final java.lang.Number getMemorySize() {
            return this.memorySize;
        }

        @Override
        public final software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final software.amazon.awscdk.Duration getTimeout() {
            return this.timeout;
        }

        /**
         * Produces {"$jsii.struct": {"fqn": "...DataLoaderProps", "data": {...}}}. With only the
         * required fields set, data has just databaseConfig and fileInputs.
         */
        @SuppressWarnings("unchecked")
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("databaseConfig", om.valueToTree(this.getDatabaseConfig()));
            data.set("fileInputs", om.valueToTree(this.getFileInputs()));
            // An unset optional field is left out instead of written as null.
            if (this.getMemorySize() != null) {
                data.set("memorySize", om.valueToTree(this.getMemorySize()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getTimeout() != null) {
                data.set("timeout", om.valueToTree(this.getTimeout()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Must match the fqn in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.DataLoaderProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Required fields are dereferenced without a null check, since the builder constructor
         * guarantees them.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing getClass means only another Jsii$Proxy can be equal, never another
            // DataLoaderProps implementation.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!databaseConfig.equals(that.databaseConfig)) return false;
            if (!fileInputs.equals(that.fileInputs)) return false;
            // A null-safe compare, so two unset values count as equal.
            if (this.memorySize != null ? !this.memorySize.equals(that.memorySize) : that.memorySize != null) return false;
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            return this.timeout != null ? this.timeout.equals(that.timeout) : that.timeout == null;
        }

        @Override
        public final int hashCode() {
            // Fields are combined in declaration order with factor 31, and null counts as 0. For
            // hashes 1, 2, 0, 0, 0 the result is ((((1*31+2)*31)*31)*31) = 983103. Overflow wraps
            // silently.
            int result = this.databaseConfig.hashCode();
            result = 31 * result + (this.fileInputs.hashCode());
            result = 31 * result + (this.memorySize != null ? this.memorySize.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.timeout != null ? this.timeout.hashCode() : 0);
            return result;
        }
    }
}

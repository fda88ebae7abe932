package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Location of an agent tool in Amazon S3, taken from the tool's asset.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgentToolsLocationDefinition")
@software.amazon.jsii.Jsii.Proxy(AgentToolsLocationDefinition.Jsii$Proxy.class)
public interface AgentToolsLocationDefinition extends software.amazon.jsii.JsiiSerializable {

    /**
     * Name of the bucket that holds the tool.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getBucketName();

    /**
     * Whether the asset is a single file.
     */
    @org.jetbrains.annotations.NotNull java.lang.Boolean getIsFile();

    /**
     * Whether the asset is a zip archive.
     */
    @org.jetbrains.annotations.NotNull java.lang.Boolean getIsZipArchive();

    /**
     * S3 object key of the tool.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getKey();

    /**
     * @return a {@link Builder} of {@link AgentToolsLocationDefinition}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AgentToolsLocationDefinition}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AgentToolsLocationDefinition> {
        java.lang.String bucketName;
        java.lang.Boolean isFile;
        java.lang.Boolean isZipArchive;
        java.lang.String key;

        /**
         * Sets the value of {@link AgentToolsLocationDefinition#getBucketName}
         * @param bucketName Name of the bucket that holds the tool. This parameter is required.
         * @return {@code this}
         */
        public Builder bucketName(java.lang.String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        /**
         * Sets the value of {@link AgentToolsLocationDefinition#getIsFile}
         * @param isFile Whether the asset is a single file. This parameter is required.
         * @return {@code this}
         */
        public Builder isFile(java.lang.Boolean isFile) {
            this.isFile = isFile;
            return this;
        }

        /**
         * Sets the value of {@link AgentToolsLocationDefinition#getIsZipArchive}
         * @param isZipArchive Whether the asset is a zip archive. This parameter is required.
         * @return {@code this}
         */
        public Builder isZipArchive(java.lang.Boolean isZipArchive) {
            this.isZipArchive = isZipArchive;
            return this;
        }

        /**
         * Sets the value of {@link AgentToolsLocationDefinition#getKey}
         * @param key S3 object key of the tool. This parameter is required.
         * @return {@code this}
         */
        public Builder key(java.lang.String key) {
            this.key = key;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgentToolsLocationDefinition}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AgentToolsLocationDefinition build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AgentToolsLocationDefinition}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AgentToolsLocationDefinition {
        private final java.lang.String bucketName;
        private final java.lang.Boolean isFile;
        private final java.lang.Boolean isZipArchive;
        private final java.lang.String key;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.bucketName = software.amazon.jsii.Kernel.get(this, "bucketName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.isFile = software.amazon.jsii.Kernel.get(this, "isFile", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.isZipArchive = software.amazon.jsii.Kernel.get(this, "isZipArchive", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.key = software.amazon.jsii.Kernel.get(this, "key", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.bucketName = java.util.Objects.requireNonNull(builder.bucketName, "bucketName is required");
            this.isFile = java.util.Objects.requireNonNull(builder.isFile, "isFile is required");
            this.isZipArchive = java.util.Objects.requireNonNull(builder.isZipArchive, "isZipArchive is required");
            this.key = java.util.Objects.requireNonNull(builder.key, "key is required");
        }

        @Override
        public final java.lang.String getBucketName() {
            return this.bucketName;
        }

        @Override
        public final java.lang.Boolean getIsFile() {
            return this.isFile;
        }

        @Override
        public final java.lang.Boolean getIsZipArchive() {
            return this.isZipArchive;
        }

        @Override
        public final java.lang.String getKey() {
            return this.key;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("bucketName", om.valueToTree(this.getBucketName()));
            data.set("isFile", om.valueToTree(this.getIsFile()));
            data.set("isZipArchive", om.valueToTree(this.getIsZipArchive()));
            data.set("key", om.valueToTree(this.getKey()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AgentToolsLocationDefinition"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final AgentToolsLocationDefinition.Jsii$Proxy that = (AgentToolsLocationDefinition.Jsii$Proxy) o;

            if (!(this.bucketName.equals(that.bucketName))) return false;
            if (!(this.isFile.equals(that.isFile))) return false;
            if (!(this.isZipArchive.equals(that.isZipArchive))) return false;
            return this.key.equals(that.key);
        }

        @Override
        public final int hashCode() {
            int result = this.bucketName.hashCode();
            result = 31 * result + this.isFile.hashCode();
            result = 31 * result + this.isZipArchive.hashCode();
            result = 31 * result + this.key.hashCode();
            return result;
        }
    }
}

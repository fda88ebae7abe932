package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Configuration props for S3SessionManager.
 *
 * @stability deprecated
 */
@Deprecated
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.S3SessionManagerProps")
@software.amazon.jsii.Jsii.Proxy(S3SessionManagerProps.Jsii$Proxy.class)
public interface S3SessionManagerProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Creates a builder for {@link S3SessionManagerProps}
     */
    @Deprecated
    static Builder builder() {
        // Every property is optional; an unset one reads as null.
        return new Builder();
    }

    /**
     * @return an optional bucket where sessions should be stored.
     * @stability deprecated
     */
    @Deprecated
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.IBucket getBucket() {
        return null;
    }

    /**
     * @return an optional KMS key used to encrypt the session data.
     * @stability deprecated
     */
    @Deprecated
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.kms.IKey getEncryptionKey() {
        return null;
    }

    /**
     * @return an optional removal policy for the bucket or KMS key.
     * @stability deprecated
     */
    @Deprecated
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
        return null;
    }

    /**
     * @return the TTL duration of messages in a session.
     * @stability deprecated
     */
    @Deprecated
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getSessionTTL() {
        return null;
    }

    /**
     * A builder for {@link S3SessionManagerProps}
     */
    @Deprecated
    public final static class Builder implements software.amazon.jsii.Builder<S3SessionManagerProps> {
        /**
         * Package-private so Jsii$Proxy(Builder) can read them directly.
         */
        software.amazon.awscdk.services.s3.IBucket bucket;
        software.amazon.awscdk.services.kms.IKey encryptionKey;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        software.amazon.awscdk.Duration sessionTtl;

        /**
         * Sets the value of {@link S3SessionManagerProps#getBucket}
         * @param bucket an optional bucket where sessions should be stored.
         * @return {@code this}
         */
        @Deprecated
        public Builder bucket(software.amazon.awscdk.services.s3.IBucket bucket) {
            this.bucket = bucket;
            return this;
        }

        /**
         * Sets the value of {@link S3SessionManagerProps#getEncryptionKey}
         * @param encryptionKey an optional KMS key used to encrypt the session data.
         * @return {@code this}
         */
        @Deprecated
        public Builder encryptionKey(software.amazon.awscdk.services.kms.IKey encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Sets the value of {@link S3SessionManagerProps#getRemovalPolicy}
         * @param removalPolicy an optional removal policy for the bucket or KMS key.
         * @return {@code this}
         */
        @Deprecated
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link S3SessionManagerProps#getSessionTTL}
         * @param sessionTtl the TTL duration of messages in a session.
         * @return {@code this}
         */
        @Deprecated
        public Builder sessionTtl(software.amazon.awscdk.Duration sessionTtl) {
            // The builder method is sessionTtl while the getter is getSessionTTL; both refer to
            // this same field.
            this.sessionTtl = sessionTtl;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link S3SessionManagerProps}
         */
        @Override
        @Deprecated
        public S3SessionManagerProps build() {
            // Copies the current references into a new object; later builder calls do not change
            // an object already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link S3SessionManagerProps}
     */
    @Deprecated
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements S3SessionManagerProps {
        private final software.amazon.awscdk.services.s3.IBucket bucket;
        private final software.amazon.awscdk.services.kms.IKey encryptionKey;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.Duration sessionTtl;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.bucket = software.amazon.jsii.Kernel.get(this, "bucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.IBucket.class));
            this.encryptionKey = software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.IKey.class));
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            // The kernel property name is "sessionTTL", not "sessionTtl"; it must match the key
            // written in $jsii$toJson.
            this.sessionTtl = software.amazon.jsii.Kernel.get(this, "sessionTTL", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Builder path: fields come straight from the builder with no kernel lookup.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.bucket = builder.bucket;
            this.encryptionKey = builder.encryptionKey;
            this.removalPolicy = builder.removalPolicy;
            this.sessionTtl = builder.sessionTtl;
        }

        @Override
        public final software.amazon.awscdk.services.s3.IBucket getBucket() {
            return this.bucket;
        }

        @Override
        public final software.amazon.awscdk.services.kms.IKey getEncryptionKey() {
            return this.encryptionKey;
        }

        @Override
        public final software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final software.amazon.awscdk.Duration getSessionTTL() {
            return this.sessionTtl;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null properties are omitted, so a props object with nothing set serializes to
            // "data": {}.
            if (this.getBucket() != null) {
                data.set("bucket", om.valueToTree(this.getBucket()));
            }
            if (this.getEncryptionKey() != null) {
                data.set("encryptionKey", om.valueToTree(this.getEncryptionKey()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getSessionTTL() != null) {
                // Written under "sessionTTL", the same key used when reading from the kernel.
                data.set("sessionTTL", om.valueToTree(this.getSessionTTL()));
            }

            // Wraps data as {"$jsii.struct": {"fqn": ..., "data": {...}}}; the fqn must equal the
            // @Jsii annotation's.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.S3SessionManagerProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Exact class match required; other implementations of S3SessionManagerProps never
            // compare equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Fields are compared in declaration order; null equals only null.
            if (this.bucket != null ? !this.bucket.equals(that.bucket) : that.bucket != null) return false;
            if (this.encryptionKey != null ? !this.encryptionKey.equals(that.encryptionKey) : that.encryptionKey != null) return false;
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            return this.sessionTtl != null ? this.sessionTtl.equals(that.sessionTtl) : that.sessionTtl == null;
        }

        @Override
        public final int hashCode() {
            // Combined in declaration order as ((bucket * 31 + key) * 31 + policy) * 31 + ttl,
            // with null counting as 0; all unset gives 0.
            int result = this.bucket != null ? this.bucket.hashCode() : 0;
            result = 31 * result + (this.encryptionKey != null ? this.encryptionKey.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.sessionTtl != null ? this.sessionTtl.hashCode() : 0);
            return result;
        }
    }
}

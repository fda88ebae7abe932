package io.github.vellefen.appmod.catalog.blueprints;

import software.amazon.jsii.Jsii;

/**
 * Represents the properties for log group data protection.
 */
@Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.LogGroupDataProtectionProps")
@software.amazon.jsii.Jsii.Proxy(LogGroupDataProtectionProps.Jsii$Proxy.class)
public interface LogGroupDataProtectionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * A list of data protection identifiers.
     * <p>
     * These identifiers are used to define the data types that
     * should be protected in the log data.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.logs.DataIdentifier> getDataProtectionIdentifiers() {
        // Both getters default to null, which means unset. An implementation that does not
        // override them reports neither value.
        return null;
    }

    /**
     * The encryption key used to encrypt the log group.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.kms.Key getLogGroupEncryptionKey() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link LogGroupDataProtectionProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link LogGroupDataProtectionProps}
     */
    final class Builder implements software.amazon.jsii.Builder<LogGroupDataProtectionProps> {
        /**
         * These fields are package-private so that Jsii$Proxy(builder) can read them directly.
         */
        java.util.List<software.amazon.awscdk.services.logs.DataIdentifier> dataProtectionIdentifiers;
        software.amazon.awscdk.services.kms.Key logGroupEncryptionKey;

        /**
         * Sets the value of {@link LogGroupDataProtectionProps#getDataProtectionIdentifiers}
         * @param dataProtectionIdentifiers A list of data protection identifiers.
         * These identifiers are used to define the data types that
         * should be protected in the log data.
         * @return {@code this}
         */
        public Builder dataProtectionIdentifiers(final java.util.List<? extends software.amazon.awscdk.services.logs.DataIdentifier> dataProtectionIdentifiers) {
            // The list is stored as given, without a copy. Later changes the caller makes to it
            // are visible in props already built from this builder.
            this.dataProtectionIdentifiers = (java.util.List<software.amazon.awscdk.services.logs.DataIdentifier>) dataProtectionIdentifiers;
            return this;
        }

        /**
         * Sets the value of {@link LogGroupDataProtectionProps#getLogGroupEncryptionKey}
         * @param logGroupEncryptionKey The encryption key used to encrypt the log group.
         * @return {@code this}
         */
        public Builder logGroupEncryptionKey(final software.amazon.awscdk.services.kms.Key logGroupEncryptionKey) {
            this.logGroupEncryptionKey = logGroupEncryptionKey;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link LogGroupDataProtectionProps}
         */
        @Override
        public LogGroupDataProtectionProps build() {
            // Each call returns a new proxy, so the builder can be reused. Values set afterwards
            // do not affect objects already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link LogGroupDataProtectionProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements LogGroupDataProtectionProps {
        /**
         * The fields are final, so a proxy's values are fixed once it is constructed.
         */
        private final java.util.List<software.amazon.awscdk.services.logs.DataIdentifier> dataProtectionIdentifiers;
        private final software.amazon.awscdk.services.kms.Key logGroupEncryptionKey;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // When an existing jsii object is wrapped, both values are fetched once here and
            // cached. Later changes on the jsii side are not seen.
            this.dataProtectionIdentifiers = software.amazon.jsii.Kernel.get(this, "dataProtectionIdentifiers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.logs.DataIdentifier.class)));
            this.logGroupEncryptionKey = software.amazon.jsii.Kernel.get(this, "logGroupEncryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final LogGroupDataProtectionProps.Builder builder) {
            // This path creates no jsii object. The values stay in Java until $jsii$toJson
            // serializes them.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.dataProtectionIdentifiers = builder.dataProtectionIdentifiers;
            this.logGroupEncryptionKey = builder.logGroupEncryptionKey;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.logs.DataIdentifier> getDataProtectionIdentifiers() {
            return this.dataProtectionIdentifiers;
        }

        @Override
        public final software.amazon.awscdk.services.kms.Key getLogGroupEncryptionKey() {
            return this.logGroupEncryptionKey;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null values are left out of the output instead of being written as JSON null, so an
            // unset value stays absent on the other side.
            if (this.getDataProtectionIdentifiers() != null) {
                data.set("dataProtectionIdentifiers", om.valueToTree(this.getDataProtectionIdentifiers()));
            }
            if (this.getLogGroupEncryptionKey() != null) {
                data.set("logGroupEncryptionKey", om.valueToTree(this.getLogGroupEncryptionKey()));
            }

            // The result has the form {"$jsii.struct": {"fqn": ..., "data": {...}}}. For example,
            // with only a key set, data holds just logGroupEncryptionKey.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.LogGroupDataProtectionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Because of the getClass check, a proxy is equal only to another Jsii$Proxy. It is
            // never equal to another implementation holding the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final LogGroupDataProtectionProps.Jsii$Proxy that = (LogGroupDataProtectionProps.Jsii$Proxy) o;

            // Lists compare by element and order, and a null list equals only another null list.
            if (this.dataProtectionIdentifiers != null ? !this.dataProtectionIdentifiers.equals(that.dataProtectionIdentifiers) : that.dataProtectionIdentifiers != null) return false;
            return this.logGroupEncryptionKey != null ? this.logGroupEncryptionKey.equals(that.logGroupEncryptionKey) : that.logGroupEncryptionKey == null;
        }

        @Override
        public final int hashCode() {
            // Null counts as 0, so two unset values hash to 0. This keeps the hash consistent with
            // equals.
            int result = this.dataProtectionIdentifiers != null ? this.dataProtectionIdentifiers.hashCode() : 0;
            result = 31 * result + (this.logGroupEncryptionKey != null ? this.logGroupEncryptionKey.hashCode() : 0);
            return result;
        }
    }
}
